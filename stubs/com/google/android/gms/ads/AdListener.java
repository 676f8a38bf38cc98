// Stand-in for the Google Mobile Ads service, which is not rebuilt here: no ad ever loads, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdLoaded exists here; the real class also has failure, open and close callbacks.
     */
    public void onAdLoaded() {
    }
}
