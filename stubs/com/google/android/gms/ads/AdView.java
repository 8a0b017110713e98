// Stand-in for the AdMob SDK's banner: once loaded, a plain grey strip of banner height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private int height;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        height = (int) (size.height * getResources().getDisplayMetrics().density);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing is requested; AdMob's loadAd fetches an ad over the network.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.GRAY);
        setMinimumHeight(height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
