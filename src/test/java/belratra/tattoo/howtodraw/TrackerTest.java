/*
 * Checks the install-referrer receiver. A com.android.vending.INSTALL_REFERRER broadcast with a
 * referrer extra must put one form POST on AppController's Volley queue, naming the referring
 * package and the installed one. Any other broadcast must put nothing there. queuedBy sends the
 * broadcast, runs the main looper so the receiver acts, then collects and cancels whatever the
 * queue holds.
 */
package belratra.tattoo.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    /** Sends the broadcast and takes every request it left on AppController's queue, cancelling them. */
    private static List<Request<?>> queuedBy(Intent broadcast) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers. Idling the main looper is what
        // delivers it before the queue is read.
        app.sendBroadcast(broadcast.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        final List<Request<?>> queued = new ArrayList<>();
        // The filter is applied to each request the queue holds. ArrayList.add always returns
        // true, so every request is both recorded and cancelled, and none goes out on the network.
        AppController.getInstance().getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return queued.add(request);
            }
        });
        return queued;
    }

    @Test
    public void installReferrerQueuesTheReferralPost() throws Exception {
        List<Request<?>> queued = queuedBy(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "com.example.drawcars"));
        assertEquals(1, queued.size());
        Request<?> post = queued.get(0);
        assertEquals(Request.Method.POST, post.getMethod());
        assertEquals("http://referrals.example/appmaster/api/v1/referal_downloads", post.getUrl());
        // The body is form-encoded, so the checks look for key=value pairs. The body is also
        // passed as the assertion message, which shows what was actually sent.
        String body = new String(post.getBody(), "UTF-8");
        assertTrue(body, body.contains("from_package_name=com.example.drawcars"));
        assertTrue(body, body.contains("to_package_name=belratra.tattoo.howtodraw"));
    }

    @Test
    public void otherBroadcastsQueueNothing() {
        assertEquals(0, queuedBy(new Intent("com.android.vending.OTHER")).size());
        // An intent with no action at all must also queue nothing.
        assertEquals(0, queuedBy(new Intent()).size());
    }
}
