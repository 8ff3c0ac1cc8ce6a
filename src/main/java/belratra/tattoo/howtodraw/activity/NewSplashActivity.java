/*
 * Ad-first launch screen that initialises the Mobile Ads SDK, requests an interstitial and then
 * hands over to SplashActivity. After splashDelay milliseconds the ad is shown if it has loaded.
 * Otherwise a second wait of the same length runs, after which the ad is shown or SplashActivity
 * opens directly. With 4000 ms, the hand-off without an ad therefore comes after about 8 seconds.
 * Once the ad is shown, SplashActivity opens when the ad is closed.
 */
package belratra.tattoo.howtodraw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import belratra.tattoo.howtodraw.R;

public class NewSplashActivity extends AppCompatActivity {


    public InterstitialAd interstitialAd;
    /**
     * Used for both the first wait and the second one, so the longest stay without an ad is twice
     * this value.
     */
    private static int splashDelay = 4000;
    // Holds both waits, so that leaving or recreating the screen can cancel them.
    private final Handler handler = new Handler();

    private void openSplashActivity() {
        startActivity(new Intent(this, SplashActivity.class));
       // Finishing removes this screen from the back stack, so backing out of SplashActivity does
       // not return here.
       finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Once the interstitial has been shown, closing it is the only way forward, because
        // neither wait opens SplashActivity when the ad has loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openSplashActivity();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(interstitialAd.isLoaded()){
                                interstitialAd.show();
                            }else {
                                openSplashActivity();
                            }
                        }
                    },splashDelay);
                }
            }
        }, splashDelay);

    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending Runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
