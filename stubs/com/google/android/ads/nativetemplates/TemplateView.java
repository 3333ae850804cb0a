// Stand-in for Google's native-ads template view (not in a registry): a plain layout view that
// holds the native ad set on it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h3.b_2;

public class TemplateView extends FrameLayout {
    public b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
