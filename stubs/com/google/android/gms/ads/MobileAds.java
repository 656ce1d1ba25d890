// Stand-in for the AdMob SDK (not served by Maven Central): no ad network runs here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /**
     * Initialises the SDK with the app id: the stand-in only notes it.
     */
    public static void initialize(Context context, String appId) {
        // Logs only; starts nothing.
        Log.i("MobileAds", "stand-in initialised for " + appId);
    }
}
