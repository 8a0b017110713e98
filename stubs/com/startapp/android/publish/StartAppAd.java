// Stand-in for the StartApp SDK's ad: showAd logs.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /**
     * Empty here; StartApp's loadAd fetches an ad.
     */
    public void loadAd() {
    }

    public void showAd() {
        Log.i("StartAppAd", "show");
    }
}
