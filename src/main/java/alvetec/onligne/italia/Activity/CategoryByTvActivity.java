/*
 * Shows one category's channels in a two-column grid that grows one page at a time. onCreate wires
 * up the grid, the adapter and the scroll listener, then calls loadVideos. loadVideos starts a
 * VideoFetchTask that posts a "cat_tv" request for the current page and cid. The task's onEnd
 * appends the channels to items, a list the adapter shares, and advances page. The scroll listener
 * calls loadVideos again until an empty page sets noMoreData. A tap goes through
 * adManager.showInterstitial, whose listener opens the player with the tapped position and the
 * whole list.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nemosofts.library.scroll.EndlessScrollListener;

import app.adapter.VideoAdapter;
import app.ads.ActivityHelper;
import app.listener.OnVideoListListener;
import app.loader.VideoFetchTask;
import app.shared.AppConfig;
import app.shared.PlayerLauncher;
import app.tv.core.model.VideoItem;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

/**
 * Paged grid of the channels of one category, started by CategoryActivity with the extras name,
 * cid and image.
 */
public class CategoryByTvActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    private ArrayList<VideoItem> items;
    private FrameLayout loadingLayout;
    /**
     * Set by the first empty page; after that, scrolling starts no more requests.
     */
    private Boolean noMoreData = false;
    private ActivityHelper adManager;
    private VideoFetchTask loadTask;
    private String cid;
    /**
     * The next page to request, starting at 1. It advances only after a page with channels, so a
     * failed request is repeated on the next scroll.
     */
    private int page = 1;

    /**
     * Reads page and cid at call time and replaces loadTask, so onDestroy cancels only the newest
     * request.
     */
    private void loadVideos() {
        loadTask = new VideoFetchTask(new OnVideoListListener() {
            @Override
            public void onStart() {
                // The full-screen loader shows only before the first page; later pages rely on the
                // adapter's footer spinner.
                if (items.size() == 0) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnd(String status, String verificationStatus, String message, ArrayList<VideoItem> videos) {
                // A status of "0" (no reply, or JSON that could not be read) skips all of this and
                // changes no state.
                if (status.equals("1")) {
                    // Verification status "-1" means the server refused the request: its message
                    // goes into an alert and the list is left as it is.
                    if (verificationStatus.equals("-1")) {
                        adManager.showAlert(getString(R.string.error_unauth_access), message);
                    } else if (videos.size() == 0) {
                        // An empty page ends the list.
                        noMoreData = true;
                        adapter.hideProgress();
                    } else {
                        items.addAll(videos);
                        // For example, a first page of 10 channels makes items 10 long and page 2.
                        page = page + 1;
                        // The grid gets its adapter with the first page, so that scrolling only
                        // asks for more once there is a list.
                        if (recyclerView.getAdapter() == null) {
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Runs for every outcome, failures included.
                loadingLayout.setVisibility(View.GONE);
            }
        }, adManager.buildRequest("cat_tv", page, cid, "", "", "", "", "", "", "", "", "", "", "", "", "", "", null));
        // execute runs onStart on this thread before the fetch starts in the background.
        loadTask.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Called when the ad dialog closes, or at once when ads are off; it opens the player for
        // the tapped item.
        adManager = new ActivityHelper(this, (position, ads_type) ->
                PlayerLauncher.openPlayer(CategoryByTvActivity.this, items.get(position).getVideoKey(), position, items));
        adManager.attachWindow(getWindow());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("name"));
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        cid = getIntent().getStringExtra("cid");

        items = new ArrayList<>();
        loadingLayout = findViewById(R.id.load_video);
        recyclerView = findViewById(R.id.tv);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        adapter = new VideoAdapter(this, items, (video, position) -> adManager.showInterstitial(position, ""));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer takes the whole row: with 2 columns it spans 2, while a card spans 1.
                return adapter.isFooter(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItems) {
                // The library's own page count is ignored; the page field decides what is loaded.
                if (!noMoreData) {
                    loadVideos();
                }
            }
        });

        // Requests the first page; the adapter is attached to the grid only when that page
        // arrives.
        loadVideos();

        final LinearLayout adView = findViewById(R.id.adView);
        // Adds a banner only when an ad flag is on.
        adManager.loadBanner(adView);
    }

    @Override
    protected void onDestroy() {
        // A page still loading is cancelled, so its callback no longer reaches this screen.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
