/*
 * Tests the search screen against the ApiTest server: the first query comes from the "text" extra,
 * and later words are typed into the field and sent with the search button. It also checks that a
 * tap opens the player and covers words with no matches. A search with no matches after earlier
 * results empties the grid, while a first search with no matches leaves the recycler without an
 * adapter.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import alvetec.onligne.italia.Activity.PlayerActivity;
import alvetec.onligne.italia.Activity.SearchActivity;
import app.shared.AppConfig;

public class SearchActivityTest extends ApiTest {

    private SearchActivity search(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("text", text);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMatchesAndANewWordSearchesAtOnce() throws Exception {
        // The lower-case word finds both titles that contain "Notizie", in the order the grid
        // lists them.
        SearchActivity activity = search("notizie");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        waitUntil(() -> titles(grid).contains("Notizie Uno"));
        assertEquals(Arrays.asList("Notizie Uno", "Notizie Due"), titles(grid));

        ((EditText) activity.findViewById(R.id.search_view)).setText("hit musica");
        // The button starts the search at once. Afterwards the grid holds only the new match, with
        // nothing left over from the earlier results.
        activity.findViewById(R.id.search).performClick();
        waitUntil(() -> titles(grid).contains("Hit Musica"));
        assertEquals(Collections.singletonList("Hit Musica"), titles(grid));

        childAt(grid, 0).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Hit Musica", AppConfig.mediaItems.get(AppConfig.selectedIndex).getTitle());

        // A word that no title has, after results: the grid empties and nothing stays loading.
        View loading = activity.findViewById(R.id.load_video);
        ((EditText) activity.findViewById(R.id.search_view)).setText("zzz");
        activity.findViewById(R.id.search).performClick();
        waitUntil(() -> titles(grid).isEmpty() && loading.getVisibility() != View.VISIBLE);
        // Position 0 is then the footer on its own, with its spinner gone.
        assertTrue(spinnerGone(grid, 0));
        ((EditText) activity.findViewById(R.id.search_view)).setText("meteo");
        activity.findViewById(R.id.search).performClick();
        // A later word still finds its match, so the empty result leaves the screen able to search
        // again.
        waitUntil(() -> titles(grid).equals(Collections.singletonList("Meteo Italia")));
    }

    @Test
    public void aWordThatNoTitleHasShowsNothing() throws Exception {
        SearchActivity activity = search("zzz");
        View loading = activity.findViewById(R.id.load_video);
        waitUntil(() -> loading.getVisibility() != View.VISIBLE);
        assertNotEquals(View.VISIBLE, loading.getVisibility());
        // When the first search has no match, no adapter is ever set; this differs from the
        // emptied grid in the test above.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter());
    }
}
