// Stand-in for the AdMob SDK: a native ad with a headline, a body and a call to action; its other
// assets are absent, which the app's ad rows allow for.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class k_2 {
    private final String headline;

    public k_2(String headline) {
        this.headline = headline;
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    /** Body. */
    public String c() {
        return "Stand-in native ad";
    }

    /** Call to action. */
    public String d() {
        return "Open";
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Icon. */
    public b_2 f() {
        return null;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    /** Told of each loaded ad. */
    public interface a_2 {
        void o(k_2 ad);
    }

    /** An image asset. */
    public interface b_2 {
        Drawable a();
    }
}
