// Stand-in for the RevMob SDK: no ads are fetched.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {
    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    /**
     * The listener is ignored; RevMob notifies it of ad events.
     */
    public RevMobFullscreen createFullscreen(Activity activity, Object listener) {
        return new RevMobFullscreen();
    }
}
