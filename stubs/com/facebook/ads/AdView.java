// Stand-in for Facebook Audience Network (not in a registry here): the banner view. A plain view;
// a load reports the offline outcome, an error, to its listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import u3.v30;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        v30.b.post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("Network Error: ads are not available offline"));
            }
        });
    }

    /** Destroys the view: a pending outcome is no longer told. */
    public void destroy() {
        listener = null;
    }

    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        public final AdListener listener;

        public LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
