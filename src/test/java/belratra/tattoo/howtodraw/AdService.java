/*
 * JUnit rule for the Robolectric tests: running() starts MitAdsServer in before() and stops it in
 * after(), while down() starts no server, so ad requests fail but are still counted. write changes
 * the copied data and needs the running form, because data stays null otherwise. launch waits on
 * the shared finished counter, measuring from a snapshot rather than from zero.
 */
package belratra.tattoo.howtodraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;
import mitads.MitAdsServer;

/**
 * Starts the ad-service stand-in on the port of the app's service-URL setting, over a copy of its
 * data files, and counts the requests that AppController's queue finishes.
 */
public class AdService extends ExternalResource {
    private final AtomicInteger finished = new AtomicInteger();
    private final boolean running;
    private MitAdsServer server;
    private Path data;

    private AdService(boolean running) {
        this.running = running;
    }

    public static AdService running() {
        return new AdService(true);
    }

    public static AdService down() {
        return new AdService(false);
    }

    @Override
    protected void before() throws IOException {
        // Registered before any server starts, so every request sent during launch reaches the
        // counter; after() does not remove it.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                finished.incrementAndGet();
            }
        });
        if (running) {
            // A fresh temporary copy lets write change the data without touching the files under
            // stubs/adservice/data.
            data = Files.createTempDirectory("mitads");
            for (String file : new String[]{"apps.txt", "versions.txt"}) {
                Files.copy(Paths.get("stubs/adservice/data", file), data.resolve(file));
            }
            server = new MitAdsServer(data);
            // Only the port is taken from the app's configured service URL.
            server.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.ads_service_url)).getPort());
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    public void write(String file, String content) throws IOException {
        Files.write(data.resolve(file), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the activity and runs the main looper until the requests it sends have finished. */
    public <T extends Activity> T launch(Class<T> type, int requests) throws InterruptedException {
        int before = finished.get();
        // setup takes the activity through create, start and resume before the wait begins.
        T activity = Robolectric.buildActivity(type).setup().get();
        awaitFinished(before + requests);
        return activity;
    }

    /** Runs the main looper until AppController's queue has finished this many requests in all. */
    private void awaitFinished(int count) throws InterruptedException {
        // Polls at most 1000 times with 10 ms sleeps, about ten seconds, idling the main looper
        // each round so Volley's main-thread callbacks run.
        for (int wait = 0; wait < 1000 && finished.get() < count; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs the callbacks of the final finished request before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (finished.get() < count) {
            throw new AssertionError("only " + finished.get() + " of " + count + " requests finished");
        }
    }
}
