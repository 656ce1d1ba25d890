package alvetec.onligne.italia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiServer;
import app.shared.AppConfig;

/**
 * Runs the app under Robolectric against the API stand-in, which is started once per class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {
    /**
     * Shared by every test of the class.
     */
    protected static ApiServer api;

    @BeforeClass
    public static void startApi() throws IOException {
        // Port 0 picks a free port; api.url() gives the resulting address.
        api = ApiServer.start(0);
    }

    @Before
    public void pointAtApi() {
        // AppConfig is static and outlives each test, so every test starts from these values.
        AppConfig.apiUrl = api.url();
        AppConfig.enableAdmobAds = false;
        AppConfig.enableFacebookAds = false;
        AppConfig.gridColumnsOption = 0;
        // Robolectric makes no <provider> of the manifest; Picasso needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Lets the requests still under way end in this test, not in the next one with other flags.
     */
    @After
    public void finishRequests() throws InterruptedException {
        // Each round waits for the serial AsyncTask queue and then runs the main looper, where a
        // finished task can start another. Three rounds allow for that many such steps.
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            // Queued behind every earlier task on the serial executor, so the countdown means
            // those tasks have run.
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // The wait's outcome is ignored: after 10 seconds the round goes on anyway.
            done.await(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Runs the main looper (and its clock) until the condition holds: the API's replies arrive on
     * other threads.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            // Moves the paused main looper's clock on by 50 ms, so posted and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The titles of the cards that the grid shows now.
     */
    public static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so cards scrolled off screen are left out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.cat_text);
            // Rows without a cat_text view are skipped.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Whether the footer at the position is laid out with its spinner gone.
     */
    public static boolean spinnerGone(RecyclerView grid, int position) {
        // Null while the footer is not laid out, which counts as not gone.
        RecyclerView.ViewHolder footer = grid.findViewHolderForAdapterPosition(position);
        return footer != null && footer.itemView.findViewById(R.id.progressBar).getVisibility() == View.GONE;
    }

    public static View childAt(RecyclerView grid, int position) {
        // Throws NullPointerException when the position is not laid out.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
