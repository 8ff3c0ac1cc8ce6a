/*
 * Builds the grid screen and creates an AdsDataHolder, passing itself. The grid stays empty until
 * onAdsLoaded runs. That callback then sets an adapter over adsLoader.mainAds and a click handler
 * that reads the same list. A tap at position n opens the store page for the package of entry n.
 */
package belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import belratra.tattoo.howtodraw.R;
import belratra.tattoo.howtodraw.utils.AdsDataHolder;
import belratra.tattoo.howtodraw.utils.AdsGridAdapter;
import belratra.tattoo.howtodraw.utils.AppLinkHelper;

/**
 * Grid of the ad service's apps (mainAds). A tap opens that app in the store.
 */
public class TrendingAppActivity extends AppCompatActivity implements AdsDataHolder.AdsLoadListener {

    public GridView adsGridView;
    public AdsDataHolder adsLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_app);
        adsGridView = (GridView) findViewById(R.id.ads_gridview);
        // Created after the grid lookup, so adsGridView is already set when onAdsLoaded uses it.
        adsLoader = new AdsDataHolder(this);
    }

    @Override
    public void onAdsLoaded() {
        // A repeated callback replaces the earlier adapter and listener.
        adsGridView.setAdapter(new AdsGridAdapter(this, R.layout.ads_griditem, adsLoader.mainAds));
        adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same mainAds list the adapter shows, so both must keep
                // the same order.
                AppLinkHelper.openAppInStore(TrendingAppActivity.this, adsLoader.mainAds.get(position).getAppPackage());
            }
        });
    }
}
