// Stand-in for Facebook's Audience Network SDK: loads the asked number of stand-in native ads at
// once and hands them out in turn.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next = 0;

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        for (int i = 1; i <= count; i++) {
            ads.add(new NativeAd("Ad " + i + " (" + placementId + ")"));
        }
        // Called synchronously here; the SDK calls it after a network load.
        listener.onAdsLoaded();
    }

    public NativeAd nextNativeAd() {
        return ads.get(next++ % ads.size());
    }
}
