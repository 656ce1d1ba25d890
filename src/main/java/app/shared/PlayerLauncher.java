/*
 * Starts playback screens. openPlayer copies the chosen list into AppConfig.mediaItems, records
 * the position in AppConfig.selectedIndex, and opens PlayerActivity. openStream later reads that
 * shared state to launch the player matching a stream type. The browser and myplayer branches of
 * openStream therefore need mediaItems filled and selectedIndex in range beforehand.
 */
package app.shared;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.tv.core.model.VideoItem;
import alvetec.onligne.italia.Activity.ExoPlayerActivity;
import alvetec.onligne.italia.Activity.PlayerActivity;
import alvetec.onligne.italia.Activity.WebviewActivity;

/**
 * Hjelpeklasse for å åpne spilleren og stream-valget.
 */
public class PlayerLauncher {

    public static void openPlayer(Activity activity, String activity_name, int position, ArrayList<VideoItem> arrayList) {
        Intent playIntent = new Intent(activity, PlayerActivity.class);
        // Clearing before addAll makes the new list replace the previous queue rather than append
        // to it.
        AppConfig.mediaItems.clear();
        AppConfig.selectedIndex = position;
        AppConfig.mediaItems.addAll(arrayList);
        ContextCompat.startActivity(activity, playIntent, null);
    }

    /**
     * Åpne valgt stream-type.
     *
     * @param activity Aktiviteten som starter streamen
     * @param type     Type stream (Webview, browser, myplayer; ellers ExoPlayer)
     */
    public static void openStream(Activity activity, String type) {
        Intent activityIntent;

        // The type comparisons are case-sensitive. Any unmatched value, such as "webview", falls
        // through to ExoPlayer, and a null type throws.
        if (type.equals("Webview")) {
            activityIntent = new Intent(activity, WebviewActivity.class);
        } else if (type.equals("browser")) {
            activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.mediaItems.get(AppConfig.selectedIndex).getUrl()));
        } else if (type.equals("myplayer")) {
            activityIntent = new Intent(Intent.ACTION_VIEW);
            activityIntent.setDataAndType(Uri.parse(AppConfig.mediaItems.get(AppConfig.selectedIndex).getUrl()), "video/*");
            // myplayer shows a chooser titled with the item's title. It returns early, so it skips
            // the shared startActivity call below.
            activity.startActivity(Intent.createChooser(activityIntent,
                    AppConfig.mediaItems.get(AppConfig.selectedIndex).getTitle()));
            return;
        } else {
            activityIntent = new Intent(activity, ExoPlayerActivity.class);
        }

        // This is reached by the Webview, browser and ExoPlayer branches. The browser intent is
        // handled by whichever app accepts ACTION_VIEW for the URL.
        ContextCompat.startActivity(activity, activityIntent, null);
    }

}
