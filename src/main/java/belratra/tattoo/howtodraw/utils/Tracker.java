/*
 * Handles the Play Store install-referrer broadcast and reports it as a form POST through the
 * app's shared Volley queue. onReceive checks the action and reads the referrer extra. It enqueues
 * a StringRequest whose params carry the referrer and this app's package name. The reply arrives
 * later on the listener and is stored in response.
 */
package belratra.tattoo.howtodraw.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;

import java.util.HashMap;
import java.util.Map;

public class Tracker extends BroadcastReceiver {
    /**
     * Written asynchronously by the success listener after onReceive has returned; stays null
     * until a request succeeds.
     */
    public String response;

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();
        if (action != null) {
            if(TextUtils.equals(action, "com.android.vending.INSTALL_REFERRER")) {

                String referrerString = null;
                try {
                    try {
                        referrerString = intent.getStringExtra("referrer");

                        try {
                            // Anonymous classes can only capture effectively final locals, and
                            // referrerString is reassigned above, so getParams reads this copy.
                            final String finalReferrerString = referrerString;

                            // Posts the install referrer to the referral endpoint
                            StringRequest dataRequest = new StringRequest(Request.Method.POST, "http://referrals.example/appmaster/api/v1/referal_downloads", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String string) {
                                    response = string;
                                }
                            }, new Response.ErrorListener() {
                                // Errors are ignored: nothing is logged and response keeps its
                                // earlier value.
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {

                                }
                            }) {
                                @Override
                                public Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<String, String>();
                                    // A broadcast without a referrer extra makes getStringExtra
                                    // return null, and that null goes into the map.
                                    params.put("from_package_name", finalReferrerString);
                                    params.put("to_package_name", "belratra.tattoo.howtodraw");
                                    return params;
                                }

                                @Override
                                public String getBodyContentType() {
                                    // Matches the form encoding Volley applies to getParams when
                                    // building the POST body.
                                    return "application/x-www-form-urlencoded; charset=UTF-8";
                                }
                            };
                            // Enqueuing returns at once, so onReceive finishes before any reply
                            // arrives.
                            AppController.getInstance().addToRequestQueue(dataRequest);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
