/*
 * Steps through a nine-page picture sequence with next and previous buttons and a "n/9" counter,
 * and shows a banner ad above it. onCreate sets the layout, keeps the screen awake, loads an ad
 * only if isNetworkAvailable finds a connection, then binds the views and wires both buttons to
 * onClick. onClick keeps pageIndex, the shown drawable and the label in step, one page per click.
 * The buttons are hidden at the ends of the range.
 */
package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import belratra.tattoo.howtodraw.R;

public class Activity24 extends Activity implements View.OnClickListener {
    public AdView adView;
    public TextView pageLabel;
    public TextView secondaryLabel;
    private ImageButton nextButton;
    private ImageButton prevButton;
    /**
     * Zero-based page index, from 0 to 8. Page pageIndex shows drawable x(pageIndex + 1) and label
     * "(pageIndex + 1)/9", for example index 2 pairs with x3 and "3/9".
     */
    public int pageIndex = 0;
    private ImageView pageImage;
    public PageImageHelper imageHelper;

    private int spare = 0;

    /**
     * Treats a connection that is still being set up as available. A null result from
     * getActiveNetworkInfo, meaning no default network, yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity instead of using the default back behaviour.
        finish();
    }

    @Override
    public void onClick(View paramView) {
        // Ids other than bnext and bprev fall to default and leave the page unchanged.
        switch (paramView.getId()) {
            default:
                return;
            case R.id.bnext:
                // Forward chain: pageIndex 0 shows x2, sets "2/9", reveals previous and stores 1.
                // pageIndex 8 matches no branch, so next on the last page does nothing.
                if (this.pageIndex == 0) {
                    pageImage.setImageResource(R.drawable.x2);
                    this.pageLabel.setText("2/9");
                    this.prevButton.setVisibility(ImageButton.VISIBLE);
                    this.pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.x3);
                    this.pageLabel.setText("3/9");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.x4);
                    this.pageLabel.setText("4/9");
                    this.pageIndex = 3;
                } else if (this.pageIndex == 3) {
                    pageImage.setImageResource(R.drawable.x5);
                    this.pageLabel.setText("5/9");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.x6);
                    this.pageLabel.setText("6/9");
                    this.pageIndex = 5;
                } else if (this.pageIndex == 5) {
                    pageImage.setImageResource(R.drawable.x7);
                    this.pageLabel.setText("7/9");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.x8);
                    this.pageLabel.setText("8/9");
                    this.pageIndex = 7;
                } else if (this.pageIndex == 7) {
                    pageImage.setImageResource(R.drawable.x9);
                    // On the ninth page next is hidden, since there is no page after it.
                    this.nextButton.setVisibility(ImageButton.INVISIBLE);
                    this.pageLabel.setText("9/9");
                    this.pageIndex = 8;
                }

                return;
            case R.id.bprev:
                // Backward chain: pageIndex 8 shows x8, sets "8/9", shows next again and stores 7.
                // pageIndex 0 matches no branch, so previous does nothing there.
                if (this.pageIndex == 8) {
                    pageImage.setImageResource(R.drawable.x8);
                    this.nextButton.setVisibility(ImageButton.VISIBLE);
                    this.pageLabel.setText("8/9");
                    this.pageIndex = 7;
                } else if (this.pageIndex == 7) {
                    pageImage.setImageResource(R.drawable.x7);
                    this.pageLabel.setText("7/9");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.x6);
                    this.pageLabel.setText("6/9");
                    this.pageIndex = 5;
                } else if (this.pageIndex == 5){
                    pageImage.setImageResource(R.drawable.x5);
                    this.pageLabel.setText("5/9");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.x4);
                    this.pageLabel.setText("4/9");
                    pageIndex = 3;
                } else if (this.pageIndex == 3) {
                    pageImage.setImageResource(R.drawable.x3);
                    this.pageLabel.setText("3/9");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.x2);
                    this.pageLabel.setText("2/9");
                    pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.x1);
                    this.pageLabel.setText("1/9");
                    // Returning to page 1 hides previous once more.
                    this.prevButton.setVisibility(ImageButton.INVISIBLE);
                    pageIndex = 0;
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view lookup below so that findViewById can find the views.
        setContentView(R.layout.activity_24_2);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = (AdView) findViewById( R.id.banner_adView);

        // A load is started only when a network is up or coming up.
        if ( isNetworkAvailable() ) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        // Set regardless of whether loadAd ran; every override is empty, so ad events do not
        // affect the pages.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad( int errorCode ) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        } );

        this.pageLabel = ((TextView)findViewById(R.id.textview));
        this.secondaryLabel = ((TextView)findViewById(R.id.textView1));
        this.pageImage = ((ImageView)findViewById(R.id.idImageViewPic));
        this.nextButton = ((ImageButton)findViewById(R.id.bnext));
        this.prevButton = ((ImageButton)findViewById(R.id.bprev));
        // Routing both buttons to this activity makes onClick the single place where page state
        // changes.
        this.nextButton.setOnClickListener(this);
        this.prevButton.setOnClickListener(this);

        imageHelper = new PageImageHelper( this.pageImage );
    }
}
