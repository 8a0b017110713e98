// Stand-in for the AdMob SDK's AdListener: no ads are fetched.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
