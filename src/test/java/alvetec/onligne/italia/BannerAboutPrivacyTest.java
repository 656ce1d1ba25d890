/*
 * Drives three screens under Robolectric against the API server that ApiTest starts: the banner
 * screen's channel grid, the about screen's four text fields, and the privacy page's web view.
 * Each test sets the shared AppConfig fields it needs before building its activity, then checks
 * the views, the next started intent, or the AppConfig fields that a tap writes back.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import alvetec.onligne.italia.Activity.AboutActivity;
import alvetec.onligne.italia.Activity.Banner_Activity;
import alvetec.onligne.italia.Activity.PlayerActivity;
import alvetec.onligne.italia.Activity.PrivacyActivity;
import app.shared.AppConfig;
import app.tv.core.model.Banner;
import app.tv.core.model.VideoItem;

public class BannerAboutPrivacyTest extends ApiTest {

    @Test
    public void bannerScreenShowsItsChannelsAndATapOpensThePlayer() throws Exception {
        ArrayList<VideoItem> videos = new ArrayList<>(Arrays.asList(
                new VideoItem("5", "Calcio Channel", "https://5.example/live", "exoplayer", "", "64000"),
                new VideoItem("9", "Hit Musica", "https://9.example/live", "exoplayer", "", "45000")));
        // AppConfig.banners is static and outlives each test, so it is cleared first. The empty
        // "Other" banner sits at index 0, so the extra "pos" of 1 must pick "Tonight" and not just
        // the first banner.
        AppConfig.banners.clear();
        AppConfig.banners.add(new Banner("Other", new ArrayList<>()));
        AppConfig.banners.add(new Banner("Tonight", videos));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Banner_Activity.class).putExtra("pos", 1);
        Banner_Activity activity = Robolectric.buildActivity(Banner_Activity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.tv);
        // Both fit on the screen: the end of the list is reached and the spinner goes.
        waitUntil(() -> spinnerGone(grid, 2));
        assertEquals("Tonight", activity.getTitle().toString());
        assertEquals(Arrays.asList("Calcio Channel", "Hit Musica"), titles(grid));

        // Position 1 is the second card, "Hit Musica". The tap is expected to copy the banner's
        // list into AppConfig.mediaItems and its index into selectedIndex, which is where the
        // player reads them.
        childAt(grid, 1).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(videos, AppConfig.mediaItems);
        assertEquals(1, AppConfig.selectedIndex);
    }

    @Test
    public void aboutShowsTheFourValuesAndTheArrowCloses() {
        // Each of the four AppConfig fields gets a distinct value, so a field shown in the wrong
        // view fails the matching assert below.
        AppConfig.userName = "Alvetec";
        AppConfig.userToken = "info@alvetec.example";
        AppConfig.appKey = "alvetec.example";
        AppConfig.appSecret = "+39 000";
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Alvetec", ((TextView) about.findViewById(R.id.company)).getText().toString());
        assertEquals("info@alvetec.example", ((TextView) about.findViewById(R.id.email)).getText().toString());
        assertEquals("alvetec.example", ((TextView) about.findViewById(R.id.website)).getText().toString());
        assertEquals("+39 000", ((TextView) about.findViewById(R.id.contact)).getText().toString());

        ((Toolbar) about.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        // The click above goes to the toolbar's second child, the navigation arrow, and finishing
        // the activity is the expected result.
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyLoadsThePolicyAndShowsItsTitleWhenDone() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.privacy_policy);
        Toolbar toolbar = privacy.findViewById(R.id.toolbar_about);
        // Robolectric's WebView records the address it was given without fetching it, so only that
        // fixed URL and the JavaScript setting are checked.
        assertEquals("https://policy-host.example/tv01/wp-admin/wp-admin/privacy_policy.php", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // The chrome client is called directly with 40 and then 100 percent: below 100 the toolbar
        // shows "Loading..." with the bar visible, and at 100 it switches to the page title and
        // hides the bar.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals("Loading...", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.progressBar_policy).getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals("Privacy policy", toolbar.getTitle().toString());
        assertEquals(View.GONE, privacy.findViewById(R.id.progressBar_policy).getVisibility());
    }
}
