package belratra.tattoo.howtodraw.utils;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;
import belratra.tattoo.howtodraw.MitUtils.LoadMakSekure;

/**
 * Asks the ad service for its apps and fills the ad lists of every screen. The answer arrives
 * later on the main thread; the activity, when it is an AdsLoadListener, is then told. If the
 * service cannot be reached or answers badly, the lists stay empty and nobody is told.
 */
public class AdsDataHolder {
    public List<AdApp> mainAds = new ArrayList<AdApp>();
    public List<AdApp> backDialogAds = new ArrayList<AdApp>();
    public List<AdApp> settingAdsList = new ArrayList<AdApp>();
    public List<AdApp> exitAdsList = new ArrayList<AdApp>();

    public interface AdsLoadListener {
        void onAdsLoaded();
    }

    public AdsDataHolder(final Activity activity) {
        String url = new LoadMakSekure(activity).MitAdsService() + "get_apps";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray apps = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        AdApp item = new AdApp(app.getString("app_name"), app.getString("package_name"));
                        mainAds.add(item);
                        backDialogAds.add(item);
                        settingAdsList.add(item);
                        exitAdsList.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (activity instanceof AdsLoadListener) {
                    ((AdsLoadListener) activity).onAdsLoaded();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The lists stay empty, so every grid stays hidden.
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("package_name", activity.getPackageName());
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * One app of the ad service. A grid tile shows its name.
     */
    public static class AdApp {
        private final String appName;
        private final String packageName;

        public AdApp(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAppPackage() {
            return getPackageName();
        }

        @Override
        public String toString() {
            return appName;
        }
    }
}
