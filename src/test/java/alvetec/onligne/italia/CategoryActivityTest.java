/*
 * Tests the category grid and the per-category channel grid against the ApiTest server: the listed
 * titles, paging that ends on an empty second page, the ad row placed between categories, and
 * where a tap leads. startGrid builds the activity and waits for "Kids", the last of the four
 * categories, so every later check runs on a fully bound first page.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import alvetec.onligne.italia.Activity.CategoryActivity;
import alvetec.onligne.italia.Activity.CategoryByTvActivity;
import alvetec.onligne.italia.Activity.PlayerActivity;
import app.shared.AppConfig;

public class CategoryActivityTest extends ApiTest {

    private RecyclerView startGrid() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.tv);
        waitUntil(() -> titles(grid).contains("Kids"));
        return grid;
    }

    @Test
    public void showsTheApisCategoriesAndATapOpensItsChannels() throws Exception {
        RecyclerView grid = startGrid();
        assertEquals(Arrays.asList("News", "Sport", "Music", "Kids"), titles(grid));

        // Position 1 is "Sport"; its name, id "2" and image path are passed as extras to
        // CategoryByTvActivity.
        childAt(grid, 1).performClick();
        Intent started = shadowOf((CategoryActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(CategoryByTvActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sport", started.getStringExtra("name"));
        assertEquals("2", started.getStringExtra("cid"));
        assertTrue(started.getStringExtra("image").endsWith("/img/sport.png"));
    }

    @Test
    public void theEmptySecondPageEndsTheList() throws Exception {
        // All four categories fit on the screen, so the next page is asked for at once.
        RecyclerView grid = startGrid();
        // Position 4 is the footer after the four categories. Its spinner going means the empty
        // second page has arrived, and the count of 5 is the four categories plus that footer.
        waitUntil(() -> spinnerGone(grid, 4));
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    @Test
    public void adRowFollowsEveryTimeoutSecondsCategoriesWithTheDebugFlag() throws Exception {
        // With the interval at 2, an ad row follows every second category of a page but none
        // follows the page's last, which gives one ad at position 2.
        AppConfig.enableFacebookAds = true;
        AppConfig.facebookAdInterval = 2;
        RecyclerView grid = startGrid();
        // News, Sport, ad, Music, Kids (no ad after a page's last), footer
        assertEquals(6, grid.getAdapter().getItemCount());
        // Ad rows use view types of 1000 and up, and the grid's span lookup gives them a span of
        // 2.
        assertTrue(grid.getAdapter().getItemViewType(2) >= 1000);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(2));
        TextView title = childAt(grid, 2).findViewById(R.id.native_ad_title);
        assertTrue(title.getText().toString().startsWith("Ad "));
    }

    @Test
    public void categoryScreenShowsOnlyItsChannelsAndATapOpensThePlayer() throws Exception {
        // The image extra is left empty. The name becomes the title, and cid "2" picks the three
        // Sport channels, so position 3 is the footer after them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryByTvActivity.class)
                .putExtra("name", "Sport").putExtra("cid", "2").putExtra("image", "");
        CategoryByTvActivity activity = Robolectric.buildActivity(CategoryByTvActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.tv);
        waitUntil(() -> spinnerGone(grid, 3));
        assertEquals("Sport", activity.getTitle().toString());
        assertEquals(Arrays.asList("Sport Live", "Calcio Channel", "Motori TV"), titles(grid));

        childAt(grid, 1).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The chosen channel is read through selectedIndex rather than a fixed index, so the check
        // holds wherever the list puts "Calcio Channel".
        assertEquals("Calcio Channel", AppConfig.mediaItems.get(AppConfig.selectedIndex).getTitle());
    }
}
