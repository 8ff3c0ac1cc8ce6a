/*
 * A six-page picture viewer. Next and previous buttons step pageIndex between 0 and 5, and each
 * step shows drawable j1 to j6 with a matching "N/6" counter. onCreate sets the layout, keeps the
 * screen on, loads a banner ad only when isOnline reports a network, and registers this activity
 * as click listener for both buttons. onClick uses the views found in onCreate, so taps are
 * handled only after that setup.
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

public class Activity10 extends Activity implements View.OnClickListener {

    private ImageView pageImage;
    public TextView pageCounter,titleText;
    public PageImageHelper pageImageHelper;
    /**
     * Shown page, 0 to 5. After each tap the counter reads pageIndex + 1 over 6.
     */
    public int pageIndex = 0;
    private int pageStep = 0;
    private ImageButton nextButton, prevButton;

    /**
     * True only for an active network that is connected or connecting. With no active network,
     * getActiveNetworkInfo gives null and the result is false.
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
        // The layout comes first, since every findViewById call below depends on it.
        setContentView(R.layout.activity_10_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bannerAdView = (AdView)findViewById (R.id.banner_adView);

        // No ad is requested when offline, and the banner view stays in the layout without
        // content.
        if(isOnline()) {
            AdRequest bannerAdRequest = new AdRequest.Builder().build();

            /* ==== Load ad into Banner Ad ==== */
            bannerAdView.loadAd(bannerAdRequest);
        }

        // The callbacks do nothing, so ad events never alter the page state.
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

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // The helper gets the same image view that pageImage refers to, looked up again by id.
        this.pageImageHelper = new PageImageHelper (
                (ImageView) this.findViewById(R.id.idImageViewPic));
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity, and a new instance starts again at index 0.
        finish();
    }

    @Override
    public void onClick(View v) {

        // Taps beyond either end match no branch. Next at index 5 and prev at index 0 leave image,
        // label and buttons as they are.
        switch (v.getId())
        {
            case R.id.bnext:
                if(pageIndex == 0)
                {
                    pageImage.setImageResource(R.drawable.j2);
                    pageCounter.setText("2/6");
                    // The previous button reappears once the first page is left.
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;

                }
                else if(pageIndex == 1)
                {
                    pageImage.setImageResource(R.drawable.j3);
                    pageCounter.setText("3/6");
                    pageIndex = 2;

                }
                else if(pageIndex == 2)
                {
                    // For example, from index 2 a next tap shows j4, sets "4/6" and moves to index
                    // 3.
                    pageImage.setImageResource(R.drawable.j4);
                    pageCounter.setText("4/6");
                    pageIndex = 3;

                }
                else if(pageIndex == 3)
                {
                    pageImage.setImageResource(R.drawable.j5);
                    pageCounter.setText("5/6");
                    pageIndex = 4;

                }
                else if(pageIndex == 4)
                {
                    pageImage.setImageResource(R.drawable.j6);
                    // On the last page, index 5, next is hidden.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageCounter.setText("6/6");
                    pageIndex = 5;
                }
                break;
            case R.id.bprev:
                if(pageIndex == 5)
                {
                    pageImage.setImageResource(R.drawable.j5);
                    // Stepping back from the last page makes next visible again.
                    nextButton.setVisibility(View.VISIBLE);
                    pageCounter.setText("5/6");
                    pageIndex = 4;
                }
                else if(pageIndex == 4)
                {
                    pageImage.setImageResource(R.drawable.j4);
                    pageCounter.setText("4/6");
                    pageIndex = 3;

                }
                else if(pageIndex == 3)
                {
                    pageImage.setImageResource(R.drawable.j3);
                    pageCounter.setText("3/6");
                    pageIndex = 2;

                }
                else if(pageIndex == 2)
                {
                    pageImage.setImageResource(R.drawable.j2);
                    pageCounter.setText("2/6");
                    pageIndex = 1;

                }
                else if(pageIndex == 1)
                {
                    pageImage.setImageResource(R.drawable.j1);
                    pageCounter.setText("1/6");
                    // Reaching index 0 hides previous, since there is no earlier page.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;

                }
        }
    }
}
