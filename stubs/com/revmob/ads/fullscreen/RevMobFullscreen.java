// Stand-in for the RevMob SDK's fullscreen ad: show logs.
package com.revmob.ads.fullscreen;

import android.util.Log;

public class RevMobFullscreen {
    public void show() {
        Log.i("RevMobFullscreen", "show");
    }
}
