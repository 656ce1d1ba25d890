// Stand-in for Facebook's Audience Network SDK (not served by Maven Central): no ad network runs here.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        // Only logs; the real call initialises the ad SDK.
        Log.i("AudienceNetworkAds", "stand-in initialised");
    }
}
