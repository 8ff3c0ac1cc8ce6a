/*
 * Runs the home, settings and exit screens in two failure cases: an ad service that cannot be
 * reached, and a local server that answers every path with an HTML page. Both cases must give the
 * same result: no update dialog, each screen's ad area hidden, and the start button still opening
 * the tutorial list. The AdService rule supplies the service that is down. The second test binds
 * its own HttpServer on the port of the app's configured service URL.
 */
package belratra.tattoo.howtodraw;

import static belratra.tattoo.howtodraw.HomeTest.dialogTitled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import belratra.tattoo.howtodraw.activity.ExitActivity;
import belratra.tattoo.howtodraw.activity.Main2Activity;
import belratra.tattoo.howtodraw.activity.SettingsActivity;
import belratra.tattoo.howtodraw.activity.SplashActivity;

/** A service that is down, or answers with something that is not JSON, leaves every screen working. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDownTest {
    @Rule
    public AdService service = AdService.down();

    /**
     * Home is launched with 2 and settings and exit with 1; UpdateCheckTest's helper ties home's 2
     * to its ads and version requests.
     */
    private void assertScreensWork() throws InterruptedException {
        SplashActivity home = service.launch(SplashActivity.class, 2);
        SettingsActivity settings = service.launch(SettingsActivity.class, 1);
        ExitActivity exit = service.launch(ExitActivity.class, 1);

        assertNull(dialogTitled("New update available!"));
        assertEquals(View.GONE, home.findViewById(R.id.ads_gridview).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_adsview_setting).getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.ads_gridview).getVisibility());
        home.findViewById(R.id.btn_start).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableService() throws Exception {
        assertScreensWork();
    }

    @Test
    public void replyThatIsNotJson() throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.ads_service_url)).getPort();
        // Binding the loopback address on the URL's own port lets the app's requests reach this
        // server without touching the resource. URI.getPort gives -1 when the URL names no port,
        // so the string must carry an explicit one for this bind to work.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html>maintenance</html>".getBytes();
            // The length sent matches the bytes written, and the status is 200. Any failure
            // therefore comes from reading the body, not from the HTTP status.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            assertScreensWork();
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so a later test can
            // bind it again.
            server.stop(0);
        }
    }
}
