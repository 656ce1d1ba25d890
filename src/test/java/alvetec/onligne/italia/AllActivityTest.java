/*
 * Runs All_Activity under Robolectric against the API and checks the launcher grid end to end: the
 * database tables, the titles and a tap through to the player, paging until an empty page ends the
 * list, the jump button, ad rows, the column option, and the alert for a refused request. Each
 * test uses waitUntil from ApiTest to wait for background loads before it asserts anything.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import alvetec.onligne.italia.Activity.All_Activity;
import alvetec.onligne.italia.Activity.MyApplication;
import alvetec.onligne.italia.Activity.PlayerActivity;
import app.shared.AppConfig;
import app.tv.core.database.AdLoader;

public class AllActivityTest extends ApiTest {

    /**
     * setup runs the activity through create, start and resume; the grid is returned once the
     * first page's "Notizie Uno" is listed.
     */
    private RecyclerView startGrid() throws Exception {
        All_Activity activity = Robolectric.buildActivity(All_Activity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.tv);
        waitUntil(() -> titles(grid).contains("Notizie Uno"));
        return grid;
    }

    @Test
    public void launcherShowsTheApisChannelsAndATapOpensThePlayer() throws Exception {
        // The host started MyApplication first, and it made the database's tables.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SQLiteDatabase db = new AdLoader(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Counts the sqlite_master rows named favourite or recent, so 2 means that both tables
        // exist.
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name IN ('favourite','recent')"));

        RecyclerView grid = startGrid();
        All_Activity activity = (All_Activity) grid.getContext();
        assertEquals("All TV", activity.getTitle().toString());
        // The first four rows keep the order the API returned them in.
        assertEquals(Arrays.asList("Notizie Uno", "Notizie Due", "Meteo Italia", "Sport Live"), titles(grid).subList(0, 4));

        // Tapping the third card should set AppConfig.selectedIndex to 2 and start PlayerActivity
        // with the full list in AppConfig.mediaItems.
        childAt(grid, 2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, AppConfig.selectedIndex);
        assertEquals("Meteo Italia", AppConfig.mediaItems.get(2).getTitle());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void scrollingPagesToTheEndAndTheButtonJumpsBack() throws Exception {
        RecyclerView grid = startGrid();
        FloatingActionButton jump = ((All_Activity) grid.getContext()).findViewById(R.id.fab);
        // 11 rows means 10 channels plus the footer.
        assertEquals(11, grid.getAdapter().getItemCount());

        grid.scrollBy(0, 100_000);
        // 13 rows means that the second page added 2 channels.
        waitUntil(() -> grid.getAdapter().getItemCount() == 13);
        // The third page is empty: the list ends and its spinner goes.
        grid.scrollBy(0, 100_000);
        assertTrue(jump.isOrWillBeShown());
        // Keeps scrolling until the footer at position 12 has lost its spinner, which happens only
        // after the empty page comes back.
        waitUntil(() -> {
            grid.scrollBy(0, 100_000);
            return spinnerGone(grid, 12);
        });
        // The empty page added no rows.
        assertEquals(13, grid.getAdapter().getItemCount());

        jump.performClick();
        // The button scrolls back to the first row and then hides.
        waitUntil(() -> ((GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertFalse(jump.isOrWillBeShown());
    }

    @Test
    public void adSlotFollowsEveryMaxRetriesChannelsButNotAPagesLast() throws Exception {
        AppConfig.enableAdmobAds = true;
        AppConfig.admobAdInterval = 3;
        RecyclerView grid = startGrid();
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        // 14 rows are 10 channels, 3 ad rows and the footer.
        assertEquals(14, adapter.getItemCount());
        for (int position = 0; position < 13; position++) {
            // With an interval of 3, each ad row follows three channels: positions 3, 7 and 11,
            // then channel 12 and the footer at 13.
            assertEquals("position " + position, position == 3 || position == 7 || position == 11,
                    adapter.getItemViewType(position) >= 1000);
        }
        // CategoryAdapter's ad code fills the row with a stand-in AdMob ad.
        TextView headline = childAt(grid, 3).findViewById(R.id.ad_headline);
        assertTrue(headline.getText().toString().startsWith("Ad "));
        // An ad row spans both columns, like the footer.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
    }

    @Test
    public void gridColumnsOptionSetsTheColumns() throws Exception {
        AppConfig.gridColumnsOption = 2;
        // Each assertion starts a new All_Activity, so each one reads the option when its grid is
        // built.
        assertEquals(4, ((GridLayoutManager) startGrid().getLayoutManager()).getSpanCount());
        AppConfig.gridColumnsOption = 7;
        assertEquals(3, ((GridLayoutManager) startGrid().getLayoutManager()).getSpanCount());
    }

    @Test
    public void refusedRequestShowsTheAlert() throws Exception {
        // Port 0 lets the system pick a free port; every request gets one entry with success "-1"
        // and a message.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] reply = "{\"nemosofts\":[{\"success\":\"-1\",\"MSG\":\"Key expired\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        refusing.start();
        // Points the app's requests at the local server.
        AppConfig.apiUrl = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/";
        try {
            Robolectric.buildActivity(All_Activity.class).setup();
            // The alert appears only after the background fetch returns.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog alert = ShadowDialog.getLatestDialog();
            assertEquals("Key expired", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // Runs in finally so the server stops even when an assertion fails.
            refusing.stop(0);
        }
    }
}
