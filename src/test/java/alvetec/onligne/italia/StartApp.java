package alvetec.onligne.italia;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import alvetec.onligne.italia.Activity.All_Activity;
import app.shared.AppConfig;

/**
 * The start (not one of the tests): MyApplication and the launcher under Robolectric, against the
 * API stand-in that ApiTest starts on this machine, or the API that -Dapi.url names; it prints
 * what the launcher shows.   mvn -q test -Dtest=StartApp
 */
public class StartApp extends ApiTest {

    @Test
    public void start() throws Exception {
        // The api.url system property, when given, replaces the local server's address.
        AppConfig.apiUrl = System.getProperty("api.url", api.url());
        All_Activity launcher = Robolectric.buildActivity(All_Activity.class).setup().get();
        RecyclerView grid = launcher.findViewById(R.id.tv);
        // The grid fills asynchronously, so nothing is printed until it has titles.
        waitUntil(() -> !titles(grid).isEmpty());
        System.out.println("API: " + AppConfig.apiUrl);
        System.out.println("Screen: " + launcher.getTitle());
        for (String title : titles(grid)) {
            System.out.println("  " + title);
        }
    }
}
