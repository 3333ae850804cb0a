// Stand-in for Facebook Audience Network (not in a registry here): a banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
