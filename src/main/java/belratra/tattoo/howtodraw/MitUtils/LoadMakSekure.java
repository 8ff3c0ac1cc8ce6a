package belratra.tattoo.howtodraw.MitUtils;

import android.app.Activity;

import belratra.tattoo.howtodraw.R;

/**
 * Gives the base URL of the ad service (MitAdsService), read from the ads_service_url setting.
 */
public class LoadMakSekure {
    private final Activity activity;

    public LoadMakSekure(Activity activity) {
        this.activity = activity;
    }

    /**
     * The base URL ends in "/", so callers append the endpoint name directly.
     */
    public String MitAdsService() {
        return activity.getString(R.string.ads_service_url);
    }
}
