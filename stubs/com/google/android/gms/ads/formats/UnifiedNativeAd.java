// Stand-in for the AdMob SDK: a native ad with a headline, a body and a call to action; its other
// assets are absent, which the app's ad rows allow for.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public void destroy() {
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        // Fixed text; a real ad returns its own.
        return "Stand-in native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return headline;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** Told of each loaded ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
