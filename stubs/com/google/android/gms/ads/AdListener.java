// Stand-in for the AdMob SDK: the ad loader's listener; only the failure callback is used.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
