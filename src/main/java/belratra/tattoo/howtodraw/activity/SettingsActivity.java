/*
 * Settings screen with rate and more-apps buttons, a back button, a privacy policy link and a grid
 * of promoted apps. onCreate looks up the views first, then creates the AdsDataHolder and
 * SettingsHelper with this activity and wires up the back button and privacy link. onClick tells
 * the rate and more-apps buttons apart by view id and passes each to AppLinkHelper. The promoted
 * grid is filled only when onAdsLoaded runs with a non-empty settingAdsList, and a tapped entry
 * then opens that app's store page.
 */
package belratra.tattoo.howtodraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import belratra.tattoo.howtodraw.MitUtils.UnderlineTextView;
import belratra.tattoo.howtodraw.R;
import belratra.tattoo.howtodraw.TextFont;
import belratra.tattoo.howtodraw.utils.SettingsHelper;
import belratra.tattoo.howtodraw.utils.AdsDataHolder;
import belratra.tattoo.howtodraw.utils.AppLinkHelper;
import belratra.tattoo.howtodraw.utils.AdsGridAdapter;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsDataHolder.AdsLoadListener {

    public TextFont rateNowButton;
    public LinearLayout moreAppsButton;
    public ImageView backButton;
    public LinearLayout adsLayout;
    public GridView adsGridView;
    public RelativeLayout adsTextLayout;
    public Activity activity;
    public AdsDataHolder adsLoader;
    public SettingsHelper settingsHelper;
    public UnderlineTextView privacyText;

    /**
     * Must run before the back button listener is set in onCreate, because that listener goes on
     * the view looked up here.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.action_bar_back);
        rateNowButton = (TextFont) findViewById(R.id.btn_ratenowST);
        moreAppsButton = (LinearLayout) findViewById(R.id.btn_moreappsST);
        adsLayout = (LinearLayout) findViewById(R.id.layout_adsview_setting);
        adsGridView = (GridView) findViewById(R.id.ads_gridview);
        adsTextLayout = (RelativeLayout) findViewById(R.id.layout_adstext);
        rateNowButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
    }

    @Override
    public void onAdsLoaded() {
        // With an empty list, the ads layout and grid keep the visibility set in the layout file.
        if (adsLoader.settingAdsList.size() != 0) {
            adsLayout.setVisibility(View.VISIBLE);
            adsGridView.setVisibility(View.VISIBLE);
            AdsGridAdapter gridAdapter = new AdsGridAdapter(activity, R.layout.ads_griditem, adsLoader.settingAdsList);
            adsGridView.setAdapter(gridAdapter);
            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String appPackage = adsLoader.settingAdsList.get(position).getAppPackage();
                    // Builds a market details link for the tapped package, with a referrer
                    // parameter naming this app, and views it directly. The position indexes
                    // settingAdsList, the same list the adapter was built from.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage + "&&referrer=belratra.tattoo.howtodraw")));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the rate and more-apps buttons use this listener. Back and privacy have their own
        // listeners set in onCreate.
        switch (v.getId()) {
            case R.id.btn_ratenowST:
                AppLinkHelper.rateApp(this);
                break;
            case R.id.btn_moreappsST:
                AppLinkHelper.openMoreApps(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
        // Set after initViews, and read by the holders and listeners created below.
        activity = this;
        adsLoader = new AdsDataHolder(activity);
        settingsHelper = new SettingsHelper(activity);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        privacyText = (UnderlineTextView) findViewById(R.id.privacy);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkHelper.openPrivacyPolicy(activity);
            }
        });

    }
}
