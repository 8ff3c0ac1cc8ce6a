/*
 * Presents an eleven-page picture sequence page by page, with a "n/11" counter, forward and back
 * buttons and a banner ad. onCreate inflates the layout, keeps the screen on, requests an ad only
 * when isNetworkAvailable says a network is connected or connecting, then finds the views and
 * makes this activity the click listener of both buttons. onClick holds all navigation: it reads
 * pageIndex, shows the neighbouring y drawable, rewrites the label and stores the new index. Next
 * is hidden on the last page and previous on the first.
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

public class Activity25 extends Activity implements View.OnClickListener {
    public AdView adView;
    public TextView pageLabel;
    public TextView secondaryLabel;
    private ImageButton nextButton;
    private ImageButton prevButton;
    /**
     * Zero-based page index, from 0 to 10; the visible drawable is y(pageIndex + 1) and the label
     * reads "(pageIndex + 1)/11", for example index 7 with y8 and "8/11".
     */
    public int pageIndex = 0;
    private ImageView pageImage;
    public PageImageHelper imageHelper;

    private int spare = 0;

    /**
     * Returns false when getActiveNetworkInfo gives null, meaning no default network, and true
     * while a network is connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly rather than through the default back handling.
        finish();
    }

    @Override
    public void onClick(View paramView) {
        // Only bnext and bprev are registered with this listener; any other id returns at default
        // with no change.
        switch (paramView.getId()) {
            default:
                return;
            case R.id.bnext:
                // One page forward per click. For example, pageIndex 8 shows y10, sets "10/11" and
                // stores 9. Leaving index 0 shows previous. At index 10 no branch matches, so
                // further clicks on next do nothing.
                if (this.pageIndex == 0) {
                    pageImage.setImageResource(R.drawable.y2);
                    this.pageLabel.setText("2/11");
                    this.prevButton.setVisibility(ImageButton.VISIBLE);
                    this.pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.y3);
                    this.pageLabel.setText("3/11");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.y4);
                    this.pageLabel.setText("4/11");
                    this.pageIndex = 3;
                } else if (this.pageIndex == 3) {
                    pageImage.setImageResource(R.drawable.y5);
                    this.pageLabel.setText("5/11");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.y6);
                    this.pageLabel.setText("6/11");
                    this.pageIndex = 5;
                } else if (this.pageIndex == 5) {
                    pageImage.setImageResource(R.drawable.y7);
                    this.pageLabel.setText("7/11");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.y8);
                    this.pageLabel.setText("8/11");
                    this.pageIndex = 7;
                } else if (this.pageIndex == 7) {
                    pageImage.setImageResource(R.drawable.y9);
                    this.pageLabel.setText("9/11");
                    this.pageIndex = 8;
                } else if (this.pageIndex == 8) {
                    pageImage.setImageResource(R.drawable.y10);
                    this.pageLabel.setText("10/11");
                    this.pageIndex = 9;
                } else if (this.pageIndex == 9) {
                    pageImage.setImageResource(R.drawable.y11);
                    // The last page has nothing after it, so next is hidden.
                    this.nextButton.setVisibility(ImageButton.INVISIBLE);
                    this.pageLabel.setText("11/11");
                    this.pageIndex = 10;
                }

                return;
            case R.id.bprev:
                // One page back per click. From index 10 it shows y10, "10/11", makes next visible
                // again and stores 9. At index 0 nothing matches.
                if (this.pageIndex == 10) {
                    pageImage.setImageResource(R.drawable.y10);
                    this.nextButton.setVisibility(ImageButton.VISIBLE);
                    this.pageLabel.setText("10/11");
                    this.pageIndex = 9;
                } else if (this.pageIndex == 9) {
                    pageImage.setImageResource(R.drawable.y9);
                    this.pageLabel.setText("9/11");
                    this.pageIndex = 8;
                } else if (this.pageIndex == 8) {
                    pageImage.setImageResource(R.drawable.y8);
                    this.pageLabel.setText("8/11");
                    this.pageIndex = 7;
                } else if (this.pageIndex == 7) {
                    pageImage.setImageResource(R.drawable.y7);
                    this.pageLabel.setText("7/11");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.y6);
                    this.pageLabel.setText("6/11");
                    this.pageIndex = 5;
                } else if (this.pageIndex == 5){
                    pageImage.setImageResource(R.drawable.y5);
                    this.pageLabel.setText("5/11");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.y4);
                    this.pageLabel.setText("4/11");
                    pageIndex = 3;
                } else if (this.pageIndex == 3) {
                    pageImage.setImageResource(R.drawable.y3);
                    this.pageLabel.setText("3/11");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.y2);
                    this.pageLabel.setText("2/11");
                    pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.y1);
                    this.pageLabel.setText("1/11");
                    // On the first page previous is hidden again.
                    this.prevButton.setVisibility(ImageButton.INVISIBLE);
                    pageIndex = 0;
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to exist before the lookups below, or each findViewById returns
        // null.
        setContentView(R.layout.activity_25_2);

        // The screen stays awake for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = (AdView) findViewById( R.id.banner_adView);

        // Without a network no request is made, and the banner view remains empty.
        if ( isNetworkAvailable() ) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        // Attached whether or not a load started; each callback is empty, so ad events never
        // change the page state.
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
        this.nextButton.setOnClickListener(this);
        this.prevButton.setOnClickListener(this);

        // Created only after pageImage has been looked up, so it is given the inflated view and
        // not null.
        imageHelper = new PageImageHelper( this.pageImage );
    }
}
