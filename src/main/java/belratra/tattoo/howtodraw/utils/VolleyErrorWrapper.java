package belratra.tattoo.howtodraw.utils;

import com.android.volley.VolleyError;

/**
 * The Volley error handed to a RequestQueueWrapper.ErrorListener.
 */
public class VolleyErrorWrapper extends VolleyError {

    public VolleyErrorWrapper(VolleyError cause) {
        super(cause);
    }
}
