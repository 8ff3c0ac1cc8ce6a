/*
 * Exit confirmation screen that lets the user either quit the app or go back to it, while also
 * showing a banner ad and a grid of promoted apps. onCreate sets the status bar colour and
 * requests the banner only when a network is reported. It then looks up the views, creates the
 * AdsDataHolder and wires up the privacy link and a popup menu. The grid is filled only when
 * onAdsLoaded runs with a non-empty exitAdsList, and each tap on it opens that app's store page.
 * The yes button broadcasts SplashActivity.CLOSE_ACTION before finishing, while the no button and
 * the back key only finish this screen.
 */
package belratra.tattoo.howtodraw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import belratra.tattoo.howtodraw.MitUtils.UnderlineTextView;
import belratra.tattoo.howtodraw.R;
import belratra.tattoo.howtodraw.utils.AdsDataHolder;
import belratra.tattoo.howtodraw.utils.AppLinkHelper;
import belratra.tattoo.howtodraw.utils.AdsGridAdapter;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener, AdsDataHolder.AdsLoadListener {

    public TextView txtYes, txtNo;
    public GridView adsGridView;
    public LinearLayout adsTextLayout;
    /**
     * Supplies exitAdsList to onAdsLoaded. It is created in onCreate after initViews.
     */
    public AdsDataHolder adsLoader;
    /**
     * Refers to this screen once onCreate has run. The anonymous listeners use it as their
     * context.
     */
    public Activity activity;
    public ImageView optionMenu;
    public UnderlineTextView privacyText;
    public AdView adView;

    /**
     * Looks up the grid, its caption and both answer buttons. onClick tells the two buttons apart
     * by view id.
     */
    private void initViews() {
        adsGridView = findViewById(R.id.ads_gridview);
        adsTextLayout = findViewById(R.id.layout_adstext);
        txtNo = findViewById(R.id.txt_no);
        txtYes = findViewById(R.id.txt_yes);
        txtYes.setOnClickListener(this);
        txtNo.setOnClickListener(this);
    }

    /**
     * Returns true when there is an active network that is connected or still connecting.
     * getActiveNetworkInfo returns null when there is no default network, which yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onAdsLoaded() {
        // With an empty list nothing changes, so the grid and its caption keep the visibility set
        // in the layout.
        if (adsLoader.exitAdsList.size() != 0) {
            adsGridView.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
            AdsGridAdapter gridAdapter = new AdsGridAdapter(activity, R.layout.ads_griditem, adsLoader.exitAdsList);
            adsGridView.setAdapter(gridAdapter);
            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes exitAdsList directly, which lines up because the
                    // adapter was built from that same list.
                    String appPackage = adsLoader.exitAdsList.get(position).getAppPackage();
                    AppLinkHelper.openAppInStore(activity, appPackage);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the no button: it closes only this screen and sends no broadcast.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_yes:
                // Reaches any receiver registered for SplashActivity.CLOSE_ACTION. It is sent before
                // this screen goes away.
                sendBroadcast(new Intent(SplashActivity.CLOSE_ACTION));
                // activity is this screen, so after the broadcast the exit screen finishes too.
                activity.finish();
                break;
            case R.id.txt_no:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // setStatusBarColor exists from API 21 on. Adding the flag lets the window draw the bar
        // background, and clearing translucent status lets the colour show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // Set before anything reads it, because the ad holder constructor and every click listener
        // below use activity.
        activity = this;

        adView = (AdView) findViewById(R.id.adView);

        //loading the ads if an internet connection is available
        if (isNetworkAvailable()) {

            // Without a reported network no request is made, and nothing in this screen asks for
            // the banner again later.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        //setting the ad listener for the ad view
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        initViews();
        // Created after initViews, so the grid views that onAdsLoaded updates have already been
        // looked up.
        adsLoader = new AdsDataHolder(activity);
        privacyText = (UnderlineTextView) findViewById(R.id.privacy);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkHelper.openPrivacyPolicy(activity);
            }
        });

        optionMenu = (ImageView) findViewById(R.id.option_menu);
        optionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu is built on every tap of the options icon and is anchored to that
                // icon.
                PopupMenu popupMenu = new PopupMenu(ExitActivity.this, v);
                popupMenu.getMenuInflater().inflate(R.menu.main_page_menu, popupMenu.getMenu());
                SpannableString adsString = new SpannableString("More Apps" + "<font color='#EE0000'>(Ads)</font>");
                adsString.setSpan(new StyleSpan(Typeface.BOLD), 0, adsString.length(), 0);
                MenuItem moreAppsItem = popupMenu.getMenu().findItem(R.id.menu_moreapp);
                // Html.fromHtml renders the font tag, so the title reads More Apps, then two
                // non-breaking spaces, then a red (Ads).
                moreAppsItem.setTitle(Html.fromHtml("More Apps" + "&nbsp;&nbsp;" + "<font color='#EE0000'>(Ads)</font>"));
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_privacy_policy:
                                AppLinkHelper.openPrivacyPolicy(ExitActivity.this);
                                break;
                            case R.id.menu_moreapp:
                                // When offline, the more apps and rate items do nothing. The
                                // privacy policy item has no such check.
                                if (ConnectivityReceiver.isConnected()) {
                                    AppLinkHelper.openMoreApps(activity);
                                }
                                break;
                            case R.id.menu_rateus:
                                if (ConnectivityReceiver.isConnected()) {
                                    AppLinkHelper.rateApp(activity);
                                }
                                break;
                        }
                        // Returns true for every item, including unmatched ids and the offline
                        // cases, so the click is always reported as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }
}
