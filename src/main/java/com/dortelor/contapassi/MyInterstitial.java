/*
 * Full-screen activity that requests one interstitial ad and displays it as soon as loading
 * finishes. onCreate sets up the window and layout, creates the ad with this activity as its
 * context, starts a load with a request built for a test device, and registers a listener whose
 * onAdLoaded callback shows the ad.
 */
package com.dortelor.contapassi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyInterstitial extends Activity{
    private InterstitialAd interstitialAd;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_interstitial);

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        
     // Set the Ad Listener to use the callbacks below.
        interstitialAd.setAdListener(new AdListener() {
        	
        	@Override
            public void onAdLoaded() {
            	
            	
            	// Called from the loaded callback because an interstitial can only be displayed
            	// once its content is ready.
            	interstitialAd.show();
                // Show the ad.
            }

       });
    }
}
