package belratra.tattoo.howtodraw.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * Volley StringRequest taking the app's listener types. Callers override getParams and
 * getBodyContentType to post a form.
 */
public class StringRequestWrapper extends StringRequest {

    public StringRequestWrapper(int method, String url, RequestQueueWrapper.ResponseListener<String> listener,
                                final RequestQueueWrapper.ErrorListener errorListener) {
        super(method, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(new VolleyErrorWrapper(error));
            }
        });
    }
}
