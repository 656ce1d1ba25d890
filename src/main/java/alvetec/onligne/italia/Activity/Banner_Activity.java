/*
 * Shows the videos of one entry of AppConfig.banners in a grid, chosen by the "pos" intent extra,
 * with no network fetch. loadItems takes the list from the banner and hands it to a BannerAdapter
 * in one step. The endless scroll listener only hides the footer progress. A tap is handed to the
 * ad helper, and its item-click listener opens the player with the tapped position and the list.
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

import app.adapter.BannerAdapter;
import app.ads.ActivityHelper;
import app.listener.BannerClickListener;
import app.listener.ItemClickListener;
import app.tv.core.model.VideoItem;
import app.shared.AppConfig;
import app.shared.PlayerLauncher;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

public class Banner_Activity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private BannerAdapter adapter;
    private GridLayoutManager layoutManager;
    private ArrayList<VideoItem> items;
    private FrameLayout loadingLayout;
    /**
     * isAdapterReady is never set to true in this class, so updateAdapter always builds and
     * attaches a new adapter.
     */
    private Boolean isLoading = false, isAdapterReady = false;
    int position;
    private ActivityHelper adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // This first helper receives the window. The field is then replaced by a second helper
        // carrying the click listener, and that helper serves the banner load and the taps.
        adManager = new ActivityHelper(this);
        adManager.attachWindow(getWindow());

        adManager = new ActivityHelper(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position, String ads_type) {
                PlayerLauncher.openPlayer(Banner_Activity.this, items.get(position).getVideoKey(), position, items);
            }
        });

        // Defaults to 0 when the extra is absent. It indexes AppConfig.banners for both the title
        // and the videos, so it must be in range.
        position = getIntent().getIntExtra("pos", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(AppConfig.banners.get(position).getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        loadingLayout = findViewById(R.id.load_video);
        recyclerView = findViewById(R.id.tv);
        recyclerView.setHasFixedSize(true);
        switch (AppConfig.gridColumnsOption) {
            case 0:
                layoutManager = new GridLayoutManager(this, 2);
                break;
            case 1:
                layoutManager = new GridLayoutManager(this, 3);
                break;
            case 2:
                layoutManager = new GridLayoutManager(this, 4);
                break;
            default:
                layoutManager = new GridLayoutManager(this, 3);
                break;
        }
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the footer spans the whole row. No ad markers are inserted into this list,
                // so every other cell takes one column.
                return (adapter.isFooter(position)) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // load more items while scrolling
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItems) {
                // isLoading is never reset in this class, so hideProgress is asked for only once.
                if (!isLoading) {
                    isLoading = true;
                    try {
                        adapter.hideProgress();
                    } catch (Exception e) {
                        // If hideProgress fails, the overlay is hidden and the error is only logged.
                        loadingLayout.setVisibility(View.INVISIBLE);
                        e.printStackTrace();
                    }
                }
            }
        });

        loadItems();

        final LinearLayout adView = findViewById(R.id.adView);
        adManager.loadBanner(adView);
    }

    private void loadItems() {
        items = AppConfig.banners.get(position).getVideos();
        // All data is already in memory, so the overlay is hidden right after the adapter is
        // built, in the same call.
        updateAdapter();
        loadingLayout.setVisibility(View.GONE);
    }

    public void updateAdapter() {
        if (!isAdapterReady) {
            adapter = new BannerAdapter(Banner_Activity.this, items, new BannerClickListener() {
                @Override
                public void onClick(int position) {
                    // The helper only receives the position. The player is opened by the
                    // ItemClickListener registered with it in onCreate.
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
}
