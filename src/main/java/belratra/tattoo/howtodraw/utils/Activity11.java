/*
 * An eight-page picture viewer. Next and previous taps step pageIndex between 0 and 7, and each
 * step shows one of drawables k1 to k8 with a counter label reading the page number over 8.
 * onCreate sets the layout, keeps the screen on, and requests a banner ad only when isOnline finds
 * a network. It then finds the image, label and buttons and registers this activity as their click
 * listener. onClick writes to those views, so it depends on onCreate having run first.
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

public class Activity11 extends Activity implements View.OnClickListener {

    private ImageView pageImage;
    public TextView pageCounter,titleText;
    public PageImageHelper pageImageHelper;
    /**
     * Shown page, 0 to 7. Each tap leaves the label at pageIndex + 1 over 8, so index 4 shows
     * "5/8".
     */
    public int pageIndex = 0;
    private int pageStep = 0;
    private ImageButton nextButton, prevButton;

    /**
     * Counts a network as online while it is still connecting. A null active network, meaning none
     * at all, gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public AdView bannerAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view must be set before the lookups below. Without it findViewById returns
        // null, and the listener calls that follow would throw.
        setContentView(R.layout.activity_11_2);
        // Keeps the screen from turning off while this page is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bannerAdView = (AdView)findViewById (R.id.banner_adView);

        // An ad is requested only with a network. Offline, the banner simply stays empty.
        if(isOnline()) {
            AdRequest bannerAdRequest = new AdRequest.Builder().build();

            /* ==== Load ad into Banner Ad ==== */
            bannerAdView.loadAd(bannerAdRequest);
        }

        // All five callbacks are empty, so no ad event affects paging.
        bannerAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
            }

            @Override
            public void onAdOpened(){
            }

            @Override
            public void onAdClosed(){
            }

            @Override
            public void onAdLeftApplication(){
            }
        });

//---  Reference to the GUI componenents
        pageCounter = (TextView) this.findViewById(R.id.textview);
        titleText = (TextView) this.findViewById(R.id.textView1);
        pageImage = (ImageView) this.findViewById(R.id.idImageViewPic);
        nextButton = (ImageButton) this.findViewById(R.id.bnext);
        prevButton = (ImageButton) this.findViewById(R.id.bprev);

        // Both buttons route to onClick on this activity, which tells them apart by view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Built on the same image view as pageImage, found again by its id.
        this.pageImageHelper = new PageImageHelper (
                (ImageView) this.findViewById(R.id.idImageViewPic));
    }

    @Override
    public void onBackPressed() {
        // Back ends the activity. Reopening creates a new instance that starts at index 0.
        finish();
    }

    @Override
    public void onClick(View v) {

        // Next and prev each move exactly one page. At index 7 next matches no branch, and at
        // index 0 prev matches none, so those taps change nothing.
        switch (v.getId())
        {
            case R.id.bnext:
                if(pageIndex == 0)
                {
                    pageImage.setImageResource(R.drawable.k2);
                    pageCounter.setText("2/8");
                    // Leaving page one shows the previous button, which returning to index 0
                    // hides.
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;

                }
                else if(pageIndex == 1)
                {
                    pageImage.setImageResource(R.drawable.k3);
                    pageCounter.setText("3/8");
                    pageIndex = 2;

                }
                else if(pageIndex == 2)
                {
                    pageImage.setImageResource(R.drawable.k4);
                    pageCounter.setText("4/8");
                    pageIndex = 3;

                }
                else if(pageIndex == 3)
                {
                    // For example, from index 3 a next tap shows k5, sets "5/8" and moves to index
                    // 4.
                    pageImage.setImageResource(R.drawable.k5);
                    pageCounter.setText("5/8");
                    pageIndex = 4;

                }
                else if(pageIndex == 4)
                {
                    pageImage.setImageResource(R.drawable.k6);
                    pageCounter.setText("6/8");
                    pageIndex = 5;

                }
                else if(pageIndex == 5)
                {
                    pageImage.setImageResource(R.drawable.k7);
                    pageCounter.setText("7/8");
                    pageIndex = 6;
                }
                else if(pageIndex == 6)
                {
                    pageImage.setImageResource(R.drawable.k8);
                    // The last page, index 7, hides next, since there is no page after it.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageCounter.setText("8/8");
                    pageIndex = 7;
                }
                break;
            case R.id.bprev:
                if(pageIndex == 7)
                {
                    pageImage.setImageResource(R.drawable.k7);
                    // Stepping back from the last page brings next back.
                    nextButton.setVisibility(View.VISIBLE);
                    pageCounter.setText("7/8");
                    pageIndex = 6;
                }
                else if(pageIndex == 6)
                {
                    pageImage.setImageResource(R.drawable.k6);
                    pageCounter.setText("6/8");
                    pageIndex = 5;

                }
                else if(pageIndex == 5)
                {
                    pageImage.setImageResource(R.drawable.k5);
                    pageCounter.setText("5/8");
                    pageIndex = 4;

                }
                else if(pageIndex == 4)
                {
                    pageImage.setImageResource(R.drawable.k4);
                    pageCounter.setText("4/8");
                    pageIndex = 3;

                }
                else if(pageIndex == 3)
                {
                    pageImage.setImageResource(R.drawable.k3);
                    pageCounter.setText("3/8");
                    pageIndex = 2;

                }
                else if(pageIndex == 2)
                {
                    pageImage.setImageResource(R.drawable.k2);
                    pageCounter.setText("2/8");
                    pageIndex = 1;

                }
                else if(pageIndex == 1)
                {
                    pageImage.setImageResource(R.drawable.k1);
                    pageCounter.setText("1/8");
                    // Returning to index 0 hides previous again.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;

                }
        }
    }
}
