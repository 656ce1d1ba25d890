/*
 * Application subclass that runs once per process before any screen: it enables multidex, prepares
 * the local database, then starts push messaging, analytics and two ad SDKs in that order. A
 * database failure is only logged, so the later SDK setup still runs.
 */
package alvetec.onligne.italia.Activity;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import app.tv.core.database.AdLoader;

import alvetec.onligne.italia.R;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed right after the base context is attached, so classes in secondary
        // dex files can load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // A writable database is opened and passed to the helper's onCreate, so schema
            // creation runs at every launch; any exception is printed and start-up goes on.
            AdLoader helper = new AdLoader(getApplicationContext());
            SQLiteDatabase db = helper.getWritableDatabase();
            helper.onCreate(db);
        } catch (Exception e){
            e.printStackTrace();
        }

        // A builder with no detections set installs a VM policy that checks nothing, replacing any
        // earlier VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(getApplicationContext());
        OneSignal.setAppId(getApplicationContext().getString(R.string.ONESIGNAL_APP_ID));

        FirebaseAnalytics.getInstance(getApplicationContext());

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext(), getApplicationContext().getString(R.string.admob_app_id));

    }
}
