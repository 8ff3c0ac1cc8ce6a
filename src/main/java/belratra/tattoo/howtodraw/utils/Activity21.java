/*
 * Pages through six drawables, u1 to u6, one at a time with next and previous image buttons, and
 * shows the position as "n/6" in a label. onCreate sets the layout, keeps the screen awake and
 * requests a banner ad only when a network is available. It then binds the views and points both
 * buttons at onClick. pageIndex, from 0 to 5, is the only navigation state and moves by one per
 * tap. The previous button is hidden at index 0 and the next button at index 5.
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

public class Activity21 extends Activity implements View.OnClickListener {
    public AdView adView;
    public TextView pageLabel;
    public TextView secondaryLabel;
    private ImageButton nextButton;
    private ImageButton prevButton;
    /**
     * Zero-based page position, 0 to 5; the label each tap writes is this value plus one over 6.
     */
    public int pageIndex = 0;
    private ImageView pageImage;
    public PageImageHelper imageHelper;

    private int spare = 0;

    /**
     * Returns true when there is an active network that is connected or still connecting.
     * getActiveNetworkInfo returns null when nothing is connected, and the null check makes that
     * case false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The default label is listed first, but a Java switch still matches the button ids exactly;
     * any other view id returns at once. In each button case one branch runs, selected by
     * pageIndex: it sets the image, rewrites the label and moves the index by one. For example, at
     * pageIndex 4, next shows u6, writes "6/6", hides next and stores 5. Next at 5 or previous at
     * 0 matches no branch and changes nothing.
     */
    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.bnext:
                if (this.pageIndex == 0) {
                    pageImage.setImageResource(R.drawable.u2);
                    this.pageLabel.setText("2/6");
                    // ImageButton.VISIBLE is the inherited View constant; leaving the first page
                    // reveals the previous button.
                    this.prevButton.setVisibility(ImageButton.VISIBLE);
                    this.pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.u3);
                    this.pageLabel.setText("3/6");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.u4);
                    this.pageLabel.setText("4/6");
                    this.pageIndex = 3;
                } else if (this.pageIndex == 3){
                    pageImage.setImageResource(R.drawable.u5);
                    this.pageLabel.setText("5/6");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.u6);
                    // The final page hides the next button, so forward steps stop at index 5.
                    this.nextButton.setVisibility(ImageButton.INVISIBLE);
                    this.pageLabel.setText("6/6");
                    pageIndex = 5;
                }

                return;
            case R.id.bprev:
                if (this.pageIndex == 5) {
                    pageImage.setImageResource(R.drawable.u5);
                    // Stepping back from the final page makes next visible again.
                    this.nextButton.setVisibility(ImageButton.VISIBLE);
                    this.pageLabel.setText("5/6");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.u4);
                    this.pageLabel.setText("4/6");
                    this.pageIndex = 3;
                } else if (this.pageIndex == 3){
                    pageImage.setImageResource(R.drawable.u3);
                    this.pageLabel.setText("3/6");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.u2);
                    this.pageLabel.setText("2/6");
                    pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.u1);
                    this.pageLabel.setText("1/6");
                    // Returning to the first page hides the previous button.
                    this.prevButton.setVisibility(ImageButton.INVISIBLE);
                    pageIndex = 0;
                }
                return;
            }
    }

    /**
     * setContentView must come before the findViewById calls. The click listeners are attached
     * last, after pageImage, pageLabel and both buttons are set, so onClick has every view it
     * touches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_21_2);

        // Keeps the screen on while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = (AdView) findViewById( R.id.banner_adView);

        // The ad request is skipped when no network is connected or connecting, so the banner is
        // left empty offline.
        if ( isNetworkAvailable() ) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        // Each callback is empty, so ad loading, failure, opening and closing do not affect the
        // page shown.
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

        imageHelper = new PageImageHelper( this.pageImage );
    }
}
