/*
 * Tests the player screen against the ApiTest server: the title and view count it shows, the view
 * it reports to the server, the blurred background and its fallback colour, the favourite toggle,
 * the launch for each stream type, and the related row. play puts the given channels into
 * AppConfig.mediaItems with selectedIndex 0 before building PlayerActivity. channel gives each
 * item a picture URL on the same server. Favourites and recent channels are checked through an
 * AdLoader database opened on the activity.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import alvetec.onligne.italia.Activity.ExoPlayerActivity;
import alvetec.onligne.italia.Activity.PlayerActivity;
import alvetec.onligne.italia.Activity.WebviewActivity;
import app.shared.AppConfig;
import app.tv.core.database.AdLoader;
import app.tv.core.model.VideoItem;

public class PlayerActivityTest extends ApiTest {

    /**
     * The picture URL swaps the trailing speed_api.php of the API address for img/<id>.png, so
     * Picasso fetches the picture from the same server.
     */
    private VideoItem channel(String id, String title, String type, String views) {
        return new VideoItem(id, title, "https://" + id + ".example/live", type, api.url().replace("speed_api.php", "img/" + id + ".png"), views);
    }

    private PlayerActivity play(VideoItem... channels) {
        // The list is cleared first because AppConfig is static and still holds the previous
        // test's channels.
        AppConfig.mediaItems.clear();
        AppConfig.mediaItems.addAll(Arrays.asList(channels));
        AppConfig.selectedIndex = 0;
        return Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    private static String text(PlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheChannelAndTheStandInCountsItsView() throws Exception {
        // The count is read before the activity starts, so the later wait can look for exactly one
        // more view for channel 4.
        long views = api.views("4");
        PlayerActivity player = play(channel("4", "Sport Live", "myplayer", "2500000"));
        assertEquals("Sport Live", player.getTitle().toString());
        assertEquals("Sport Live", text(player, R.id.titel));
        // A count of 2500000 is shown as "2.5M views".
        assertEquals("2.5M views", text(player, R.id.view));
        waitUntil(() -> api.views("4") == views + 1);
        // the blurred background, from the picture that Picasso fetched from the stand-in
        ImageView background = player.findViewById(R.id.player_ima);
        waitUntil(() -> background.getDrawable() != null);
        // Opening the channel also records exactly one row for id 4 in the recent table.
        assertEquals(1, DatabaseUtils.queryNumEntries(new AdLoader(player).getReadableDatabase(), "recent", "id=?", new String[]{"4"}));
    }

    @Test
    public void aPictureThatFailsToLoadShowsThePlaceholderColour() throws Exception {
        // The picture URL is the API address itself, which the test expects to fail to load as a
        // picture, so the background falls back to the news1 colour as a ColorDrawable.
        VideoItem broken = new VideoItem("8", "Hit Musica", "https://8.example/live", "myplayer", api.url(), "1");
        ImageView background = play(broken).findViewById(R.id.player_ima);
        waitUntil(() -> background.getDrawable() != null);
        assertEquals(background.getContext().getColor(R.color.news1), ((ColorDrawable) background.getDrawable()).getColor());
    }

    @Test
    public void theFavouriteButtonAddsAndRemoves() {
        PlayerActivity player = play(channel("7", "Radio Musica", "myplayer", "12"));
        AdLoader favourites = new AdLoader(player);
        ImageView button = player.findViewById(R.id.imageView_fav_home);
        assertFalse(favourites.isFavorite("7"));

        // Each click toggles the database entry for id 7, recolours the button icon (read at pixel
        // 12,12) and shows a toast with the matching text.
        button.performClick();
        assertTrue(favourites.isFavorite("7"));
        assertEquals(0xFFFFC107, ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(12, 12));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("Added to favourites", toast.getText().toString());

        button.performClick();
        assertFalse(favourites.isFavorite("7"));
        assertEquals(0xFF9E9E9E, ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(12, 12));
        toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("Removed from favourites", toast.getText().toString());
    }

    @Test
    public void thePictureOpensTheStreamByItsType() {
        // There is one channel per type (Webview, browser, myplayer, exoplayer). Moving
        // selectedIndex before each click chooses which type the same picture click launches.
        PlayerActivity player = play(channel("1", "Notizie Uno", "Webview", "1"), channel("3", "Meteo Italia", "browser", "1"),
                channel("4", "Sport Live", "myplayer", "1"), channel("2", "Notizie Due", "exoplayer", "1"));
        ImageView picture = player.findViewById(R.id.player_ima2);

        picture.performClick();
        Intent web = shadowOf(player).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // WebviewActivity is built from the captured intent to check that the stream URL reached
        // its WebView, the first child of its content view.
        ViewGroup content = Robolectric.buildActivity(WebviewActivity.class, web).setup().get().findViewById(android.R.id.content);
        assertEquals("https://1.example/live", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

        AppConfig.selectedIndex = 1;
        picture.performClick();
        Intent browser = shadowOf(player).getNextStartedActivity();
        // The browser type opens the stream with an ACTION_VIEW intent that carries the URL as its
        // data.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://3.example/live", browser.getDataString());

        AppConfig.selectedIndex = 2;
        picture.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sport Live", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent video = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", video.getType());
        assertEquals("https://4.example/live", video.getDataString());

        AppConfig.selectedIndex = 3;
        picture.performClick();
        Intent exo = shadowOf(player).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), exo.getComponent().getClassName());
        // The exoplayer type goes to ExoPlayerActivity, where the first content child is a
        // VideoView set to the stream URI.
        content = Robolectric.buildActivity(ExoPlayerActivity.class, exo).setup().get().findViewById(android.R.id.content);
        assertEquals("https://2.example/live", shadowOf((VideoView) content.getChildAt(0)).getVideoURIString());
    }

    @Test
    public void aTapInTheRelatedRowShowsThatChannel() throws Exception {
        PlayerActivity player = play(channel("4", "Sport Live", "myplayer", "1"));
        RecyclerView related = player.findViewById(R.id.tv_cat_id);
        // The related row fills from the API after start. Waiting for a bound holder at position 0
        // makes sure the child exists before it is clicked.
        waitUntil(() -> related.getAdapter() != null && related.findViewHolderForAdapterPosition(0) != null);
        assertEquals(12, related.getAdapter().getItemCount());

        // A tap on the first related card replaces AppConfig.mediaItems with the row's 12 channels
        // and sets selectedIndex to 0. This same screen then shows "Notizie Uno" with its count
        // formatted as "1.5K views".
        childAt(related, 0).performClick();
        assertEquals(0, AppConfig.selectedIndex);
        assertEquals(12, AppConfig.mediaItems.size());
        assertEquals("Notizie Uno", text(player, R.id.titel));
        assertEquals("1.5K views", text(player, R.id.view));
    }
}
