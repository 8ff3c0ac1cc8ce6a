/*
 * Steps through eight drawables, v1 to v8, one per screen, with next and previous image buttons
 * and a label that shows the position as "n/8". onCreate applies the layout, keeps the screen on,
 * requests a banner ad when a network is up, binds the views and routes both buttons to onClick.
 * All navigation state lives in pageIndex, which starts at 0 and moves by one per tap between 0
 * and 7. The previous button is hidden when the index returns to 0 and the next button when it
 * reaches 7, and each is shown again when the index leaves that end.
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

public class Activity22 extends Activity implements View.OnClickListener {
    public AdView adView;
    public TextView pageLabel;
    public TextView secondaryLabel;
    private ImageButton nextButton;
    private ImageButton prevButton;
    /**
     * Zero-based page position, 0 to 7; after every tap the label shows this value plus one over
     * 8.
     */
    public int pageIndex = 0;
    private ImageView pageImage;
    public PageImageHelper imageHelper;

    private int spare = 0;

    /**
     * True when a default network exists and is connected or connecting. A null from
     * getActiveNetworkInfo, which means no active network, gives false instead of an exception.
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
     * Only the two button ids do anything; other ids hit default and return, whatever order the
     * labels are written in. Within a case, the branch matching pageIndex sets the image and the
     * label, then the new index, so the label number is always the new index plus one. For
     * example, with pageIndex 2, next shows v4, writes "4/8" and stores 3; previous from 3 shows
     * v3, writes "3/8" and stores 2. At either end, a tap with no matching branch changes nothing.
     */
    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.bnext:
                if (this.pageIndex == 0) {
                    pageImage.setImageResource(R.drawable.v2);
                    this.pageLabel.setText("2/8");
                    // Moving off the first page makes the previous button visible.
                    this.prevButton.setVisibility(ImageButton.VISIBLE);
                    this.pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.v3);
                    this.pageLabel.setText("3/8");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.v4);
                    this.pageLabel.setText("4/8");
                    this.pageIndex = 3;
                } else if (this.pageIndex == 3){
                    pageImage.setImageResource(R.drawable.v5);
                    this.pageLabel.setText("5/8");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.v6);
                    this.pageLabel.setText("6/8");
                    pageIndex = 5;
                }else if (this.pageIndex == 5) {
                    pageImage.setImageResource(R.drawable.v7);
                    this.pageLabel.setText("7/8");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.v8);
                    // On the last page the next button is hidden, so forward steps stop at index
                    // 7.
                    this.nextButton.setVisibility(ImageButton.INVISIBLE);
                    this.pageLabel.setText("8/8");
                    pageIndex = 7;
                }

                return;
            case R.id.bprev:
                if (this.pageIndex == 7) {
                    pageImage.setImageResource(R.drawable.v7);
                    // Stepping back from the last page restores the next button.
                    this.nextButton.setVisibility(ImageButton.VISIBLE);
                    this.pageLabel.setText("7/8");
                    this.pageIndex = 6;
                } else if (this.pageIndex == 6) {
                    pageImage.setImageResource(R.drawable.v6);
                    this.pageLabel.setText("6/8");
                    this.pageIndex = 5;
                } else if (this.pageIndex == 5){
                    pageImage.setImageResource(R.drawable.v5);
                    this.pageLabel.setText("5/8");
                    this.pageIndex = 4;
                } else if (this.pageIndex == 4) {
                    pageImage.setImageResource(R.drawable.v4);
                    this.pageLabel.setText("4/8");
                    pageIndex = 3;
                } else if (this.pageIndex == 3) {
                    pageImage.setImageResource(R.drawable.v3);
                    this.pageLabel.setText("3/8");
                    this.pageIndex = 2;
                } else if (this.pageIndex == 2) {
                    pageImage.setImageResource(R.drawable.v2);
                    this.pageLabel.setText("2/8");
                    pageIndex = 1;
                } else if (this.pageIndex == 1) {
                    pageImage.setImageResource(R.drawable.v1);
                    this.pageLabel.setText("1/8");
                    // At the first page the previous button is hidden again.
                    this.prevButton.setVisibility(ImageButton.INVISIBLE);
                    pageIndex = 0;
                }
                return;
        }
    }

    /**
     * The layout must be in place before findViewById can return the ad view, labels, image and
     * buttons. Listeners are registered only after those fields are filled, so onClick never reads
     * an unassigned view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_22_2);

        // Keeps the display on while this window is visible, so it does not dim during a step.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = (AdView) findViewById( R.id.banner_adView);

        // An ad is requested only when a network is connected or connecting; offline, loadAd is
        // never called.
        if ( isNetworkAvailable() ) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        // The listener's callbacks are all empty, so ad events such as a failed load or a closed
        // ad leave the page state and views unchanged.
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

        // The helper receives the same image view that onClick updates.
        imageHelper = new PageImageHelper( this.pageImage );
    }
}
