// Stand-in for the AdMob SDK: the native ad loader and its builder. It delivers stand-in ads
// at once, as no ad network runs here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Loads the given number of native ads, each handed to the listener.
     */
    public void loadAds(AdRequest request, int count) {
        for (int i = 1; i <= count; i++) {
            listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Ad " + i + " (" + adUnitId + ")"));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            // The listener is dropped, so failure is never reported, unlike the SDK.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
