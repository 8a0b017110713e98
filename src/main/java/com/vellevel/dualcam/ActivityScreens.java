/*
 * Steps a shared index through five positions (0 to 4) with next and previous buttons, swapping
 * the background image and showing full-screen ads from three ad SDKs at some positions. Both
 * click listeners change the same screenIndex and wrap it at each end, so the two directions keep
 * one position between them. Position 3, reached by next, hides next and shows previous, and
 * position 0, reached by previous, does the reverse. Position 4 matches no branch in either
 * listener, so reaching it changes nothing. Pressing back opens MiddleaboutActivity and closes
 * this screen.
 */
package com.vellevel.dualcam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.fullscreen.RevMobFullscreen;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ActivityScreens extends Activity
{

	

	Button btn_home;

	RelativeLayout rel_play;
	Button btn_next_screen, btn_prev_screen;

	

	private RevMob revmob;

	// Store the revmob ad here
	private RevMobFullscreen fullscreen;

	
	private AlphaAnimation buttonClickeffect; // fade effect on button click

	
	private InterstitialAd interstitial;

	/**
	 * Built with this during field initialisation, before onCreate runs and before
	 * StartAppSDK.init is called.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Read and written by both button listeners; after each click it lies in 0..4.
	 */
	int screenIndex = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);
		
		StartAppSDK.init(this, "APP_ID", true);
		

		
		// Initialize RevMob SDK
		revmob = RevMob.start(this);
		// Created once with a null listener; the previous button shows this same object at
		// positions 2 and 3.
		fullscreen = revmob.createFullscreen(this, null);

		rel_play = (RelativeLayout) findViewById(R.id.screens_play_id);

		btn_next_screen = (Button) findViewById(R.id.btn_next_home_screen_id);
		btn_prev_screen = (Button) findViewById(R.id.btn_prev_home_screen_id);

		// Fades a clicked button from full opacity to 20 percent.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);

		
		rel_play.setBackgroundResource(R.drawable.sca);

		btn_next_screen.setOnClickListener(new View.OnClickListener()
		{

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v)
			{
				v.startAnimation(buttonClickeffect);

				

				// Example: at 4, next gives 5, which wraps to 0 and restores the sca background.
				screenIndex = screenIndex + 1;
				if (screenIndex > 4)
					screenIndex = 0;
				if (screenIndex == 0)
				{
					rel_play.setBackgroundResource(R.drawable.sca);
				}
				else if (screenIndex == 1)
				{
					// The ad already loaded is shown, then the next one is requested so a later
					// visit has one ready.
					startAppAd.showAd(); // show the ad
					startAppAd.loadAd(); // load the next ad
					rel_play.setBackgroundResource(R.drawable.sc);
				}
				else if (screenIndex == 2)
				{

					rel_play.setBackgroundResource(R.drawable.splaas);
					// Requests a fresh interstitial, which appears only once it has loaded.
					admobInterstitial();
				}
				else if (screenIndex == 3)
				{
					// Hiding next here means next clicks stop at 3 until previous is used.
					btn_next_screen.setVisibility(Button.INVISIBLE);
					btn_prev_screen.setVisibility(Button.VISIBLE);

				}

			}

		}

		);

		// To Go to prev home Screen

		btn_prev_screen.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				v.startAnimation(buttonClickeffect);

				// Example: at 0, previous gives -1, which wraps to 4; that value hits no branch
				// below, so nothing visible changes.
				screenIndex = screenIndex - 1;
				if (screenIndex < 0)
					screenIndex = 4;

				if (screenIndex == 0)
				{
					btn_prev_screen.setVisibility(Button.INVISIBLE);
					btn_next_screen.setVisibility(Button.VISIBLE);
				}
				else if (screenIndex == 1)
				{
					admobInterstitial();
					// Going back, each position gets the background that next gives the position
					// before it: previous to 1 shows sca, while next to 1 shows sc.
					rel_play.setBackgroundResource(R.drawable.sca);

				}
				else if (screenIndex == 2)
				{
					fullscreen.show();
					rel_play.setBackgroundResource(R.drawable.sc);

				}
				else if (screenIndex == 3)
				{
					fullscreen.show();
					rel_play.setBackgroundResource(R.drawable.splaas);

				}

			}
		});

	}

	@Override
	public void onBackPressed()
	{
		// Return to the middle screen
		Intent intent = new Intent(getApplicationContext(), MiddleaboutActivity.class);
		// The middle screen is started before super.onBackPressed finishes this activity, so
		// returning leaves that screen on top.
		startActivity(intent);
		super.onBackPressed();
	}

	

	/**
	 * Makes a new InterstitialAd on each call and shows it from onAdLoaded, so the ad appears
	 * asynchronously after loading.
	 */
	private void admobInterstitial()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				interstitial.show();
			}
		});

	}

}
