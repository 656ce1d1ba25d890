// Stand-in for the OneSignal push SDK (not served by Maven Central): no push service runs here.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    private static Context context;

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL level, LOG_LEVEL visualLevel) {
        // Ignores visualLevel, OneSignal's on-screen alert level.
        logLevel = level;
    }

    /** Initialises with the app's context. */
    public static void initWithContext(Context appContext) {
        context = appContext;
    }

    /** Sets the app id. */
    public static void setAppId(String appId) {
        if (logLevel == LOG_LEVEL.VERBOSE) {
            Log.v("OneSignal", "stand-in started for " + appId + " in " + context.getPackageName());
        }
    }
}
