// Stand-in for the AdMob SDK: the native ad loader and its builder a_2. It delivers stand-in ads
// at once, as no ad network runs here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.k_2;

public class d_2 {
    private final String adUnitId;
    private final k_2.a_2 listener;

    private d_2(String adUnitId, k_2.a_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Loads the given number of native ads, each handed to the listener.
     */
    public void b(e_2 request, int count) {
        for (int i = 1; i <= count; i++) {
            listener.o(new k_2("Ad " + i + " (" + adUnitId + ")"));
        }
    }

    public static class a_2 {
        private final String adUnitId;
        private k_2.a_2 listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 e(k_2.a_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 f(c_2 failureListener) {
            return this;
        }

        public d_2 a() {
            return new d_2(adUnitId, listener);
        }
    }
}
