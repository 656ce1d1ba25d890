/*
 * Shows every video in a paged grid. Each page comes from one VideoFetchTask and is appended to a
 * list that the adapter reads directly. When AdMob or Facebook ads are on, null entries are
 * inserted into that list as ad slots, and the layout manager gives those rows and the footer the
 * full width. The first page is requested from onCreate, and later pages come from the endless
 * scroll listener until an empty page sets noMoreData. A tap is handed to the ad helper, and the
 * helper's item-click listener opens the player with the tapped position and the whole list.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nemosofts.library.scroll.EndlessScrollListener;

import app.ads.ActivityHelper;
import app.adapter.VideoAdapter;
import app.listener.ItemClickListener;
import app.listener.OnVideoListListener;
import app.loader.VideoFetchTask;
import app.tv.core.model.VideoItem;
import app.shared.AppConfig;
import app.shared.PlayerLauncher;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

public class All_Activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private VideoAdapter adapter;
    private VideoFetchTask loadTask;
    /**
     * items is what the adapter shows: videos mixed with null ad markers. allItems receives only
     * the fetched videos.
     */
    private ArrayList<VideoItem> items, allItems;
    private FrameLayout loadingLayout;
    /**
     * isLoading stays false until the first scroll-triggered load. updateAdapter uses it to choose
     * between building a new adapter and notifying the existing one.
     */
    private Boolean isLoading = false, noMoreData = false;
    private ActivityHelper adManager;
    private FloatingActionButton scrollTopButton;
    /**
     * Page number sent with the next request. It advances only after a non-empty page arrives.
     */
    private int page = 1;
    private int spanCount = 0;

    /**
     * The request is built when this method runs, so it carries the page number current at that
     * moment.
     */
    private void loadVideos() {
        loadTask = new VideoFetchTask(new OnVideoListListener() {
            @Override
            public void onStart() {
                if (items.size() == 0) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnd(String status, String verificationStatus, String message, ArrayList<VideoItem> videos) {
                // Only status "1" is handled. For any other status the overlay is simply hidden at
                // the end.
                if (status.equals("1")) {
                    if (!verificationStatus.equals("-1")) {
                        // An empty page ends the paging. hideProgress sits in a try because no
                        // adapter exists yet when the very first page is empty.
                        if (videos.size() == 0) {
                            noMoreData = true;
                            try {
                                adapter.hideProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            allItems.addAll(videos);
                            for (int i=0; i<videos.size(); i++) {
                                items.add(videos.get(i));
                                if (AppConfig.enableAdmobAds || AppConfig.enableFacebookAds) {
                                    // a null entry marks an ad slot after every spanCount items
                                    int lastItemIndex = items.lastIndexOf(null)+1;
                                    // With spanCount 4 and an empty list, lastIndexOf(null) is -1,
                                    // so the count starts at 0. After the fourth video, 4 % 4 is 0
                                    // and a null goes in at index 4; the next count then starts at
                                    // index 5. No marker is added after a page's last video, even
                                    // when the count lands on a multiple.
                                    if ((items.size() - lastItemIndex) % spanCount == 0 && (videos.size()-1) != i ) {
                                        items.add(null);
                                    }
                                }
                            }
                            page = page + 1;
                            loadingLayout.setVisibility(View.INVISIBLE);
                            updateAdapter();
                        }
                    } else {
                        adManager.showAlert(getString(R.string.error_unauth_access), message);
                    }
                }
                // This runs for every outcome, so the overlay ends up GONE even after the
                // INVISIBLE above.
                loadingLayout.setVisibility(View.GONE);
            }
        }, adManager.buildRequest("all", page, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null));
        loadTask.execute();
    }

    /**
     * The first call builds an adapter over items and attaches it. Once isLoading is true, later
     * pages only notify that adapter, because it already reads the same list.
     */
    public void updateAdapter() {
        if (!isLoading) {
            adapter = new VideoAdapter(All_Activity.this, items, new VideoAdapter.VideoClickListener() {
                @Override
                public void onVideoClick(VideoItem video, int position) {
                    // Only the ad helper receives the click here. The player is opened by the
                    // ItemClickListener registered with the helper in onCreate.
                    adManager.showInterstitial(position,"");
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // AdMob takes precedence over Facebook when both are on; the ad-slot spacing comes from the
        // matching config value.
        if (AppConfig.enableAdmobAds) {
            spanCount = AppConfig.admobAdInterval;
        } else if (AppConfig.enableFacebookAds) {
            spanCount = AppConfig.facebookAdInterval;
        }

        adManager = new ActivityHelper(this);
        adManager.attachWindow(getWindow());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("All TV");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        items = new ArrayList<>();
        allItems = new ArrayList<>();

        loadingLayout = findViewById(R.id.load_video);
        scrollTopButton = findViewById(R.id.fab);
        recyclerView = findViewById(R.id.tv);
        // gridColumnsOption 0, 1 and 2 give 2, 3 and 4 columns; any other value falls back to 3.
        switch (AppConfig.gridColumnsOption) {
            case 0:
                layoutManager = new GridLayoutManager(this, 2);
                // Each setSpanCount call repeats the value already passed to the constructor.
                layoutManager.setSpanCount(2);
                break;
            case 1:
                layoutManager = new GridLayoutManager(this, 3);
                layoutManager.setSpanCount(3);
                break;
            case 2:
                layoutManager = new GridLayoutManager(this, 4);
                layoutManager.setSpanCount(4);
                break;
            default:
                layoutManager = new GridLayoutManager(this, 3);
                layoutManager.setSpanCount(3);
                break;
        }
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ad slots (view type 1000 or more) and the footer span all columns; each video
                // takes one.
                return (adapter.getItemViewType(position) >= 1000 || adapter.isFooter(position)) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // load more items while scrolling
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItems) {
                // After an empty page, further scroll triggers only hide the footer progress.
                if (!noMoreData) {
                    int delayTimeout = 0;
                    Handler handler = new Handler();
                    Runnable handlerRunnable = () -> {
                        // isLoading is set before the fetch so that the next updateAdapter call
                        // notifies rather than rebuilds. The zero-delay post runs the load on a
                        // later turn of the main thread's message queue.
                        isLoading = true;
                        loadVideos();
                    };
                    handler.postDelayed(handlerRunnable, delayTimeout);
                } else {
                    adapter.hideProgress();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible item is past position 6 and hides
                // again nearer the top.
                if (layoutManager.findFirstVisibleItemPosition() > 6) {
                    scrollTopButton.show();
                } else {
                    scrollTopButton.hide();
                }
            }
        });
        scrollTopButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        // This first request is built with the helper created above. The callbacks read adManager
        // only when they fire, so by then they use the replacement helper built next.
        loadVideos();

        // This replaces the helper that attachWindow was called on. The new one carries the click
        // listener and also loads the banner below.
        adManager = new ActivityHelper(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position, String ads_type) {
                // position indexes items, which also holds null ad markers, so it must point at a
                // video entry.
                PlayerLauncher.openPlayer(All_Activity.this, items.get(position).getVideoKey(), position, items);
            }
        });

        final LinearLayout adView = findViewById(R.id.adView);
        adManager.loadBanner(adView);
    }

    @Override
    public void onDestroy() {
        // Ads held by the adapter are released only if an adapter was ever built.
        if (adapter != null) {
            adapter.releaseAds();
        }
        // A page still loading is cancelled, so its callback no longer reaches this screen.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
