package belratra.tattoo.howtodraw.utils;

import com.android.volley.Response;

/**
 * Listener types for requests on AppController's Volley queue.
 */
public class RequestQueueWrapper {

    public interface ResponseListener<T> extends Response.Listener<T> {
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyErrorWrapper error);
    }
}
