// Stand-in for the StartApp SDK: no ads are fetched.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing here; StartApp's init registers the app id.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
