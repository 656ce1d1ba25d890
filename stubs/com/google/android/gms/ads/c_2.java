// Stand-in for the AdMob SDK: the ad loader's failure listener.
package com.google.android.gms.ads;

public interface c_2 {
    void G(int error);
}
