/*
 * Search screen that sends the text in its box as a tv_search request and shows the returned items
 * in a grid. The first text comes from the launching intent's text extra, and a search runs once
 * at start; each press of the search button runs a new search that clears the earlier results
 * first. A search that returns no items marks the end of data. A tap on an item goes to the
 * helper's showInterstitial, and the helper is built with an item listener that opens the player
 * with the item's URL, its position and the whole result list.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nemosofts.library.scroll.EndlessScrollListener;

import app.loader.VideoFetchTask;
import app.shared.AppConfig;
import app.shared.PlayerLauncher;

import app.adapter.BannerAdapter;
import app.tv.core.model.VideoItem;
import app.ads.ActivityHelper;
import app.listener.BannerClickListener;
import app.listener.ItemClickListener;
import app.listener.OnVideoListListener;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

public class SearchActivity extends AppCompatActivity {

    private FrameLayout loadingView;
    private RecyclerView recycler;
    private GridLayoutManager layoutManager;
    private BannerAdapter adapter;
    private ArrayList<VideoItem> videoList;
    /**
     * reloading decides in updateAdapter whether a new adapter is built (false) or the current one
     * refreshed (true); noMoreData is set once a fetch returns no items and changes what the
     * scroll listener does.
     */
    private Boolean reloading = Boolean.FALSE, noMoreData = Boolean.FALSE;
    private VideoFetchTask fetchTask;
    private String query = "";
    private Toolbar toolbar;
    private EditText searchView;
    private ImageView searchButton;
    private ActivityHelper helper;

    private void loadData() {
        // The query is read from the box before the request is built, so each search sends the
        // text shown at the time of the press.
        this.query = this.searchView.getText().toString().replace(" ", "%20");
        this.fetchTask = new VideoFetchTask(new OnVideoListListener() {

            @Override
            public void onStart() {
                // The list is cleared at the start of every fetch, so each search replaces the
                // results instead of adding to them; the shown adapter is told.
                SearchActivity.this.videoList.clear();
                if (SearchActivity.this.adapter != null) {
                    SearchActivity.this.adapter.notifyDataSetChanged();
                }
                SearchActivity.this.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String status, String code, String msg, ArrayList<VideoItem> videos) {
                // An empty page marks the end of data, so later scrolls stop asking; the loading
                // overlay is hidden, also when the adapter does not exist yet and the throw is caught.
                if (videos.size() == 0) {
                    SearchActivity.this.noMoreData = Boolean.TRUE;
                    try {
                        SearchActivity.this.adapter.hideProgress();
                    } catch (Exception e) {
                        SearchActivity.this.loadingView.setVisibility(View.INVISIBLE);
                        e.printStackTrace();
                        return;
                    }
                    SearchActivity.this.loadingView.setVisibility(View.INVISIBLE);
                    return;
                }
                SearchActivity.this.videoList.addAll(videos);
                SearchActivity.this.loadingView.setVisibility(View.INVISIBLE);
                SearchActivity.this.updateAdapter();
            }
        }, this.helper.buildRequest("tv_search", 0, "", "", this.query, "", "", "", "", "", "", "", "", "", "", "", "", null));
        this.fetchTask.execute();
    }

    /**
     * While reloading is false, a new BannerAdapter over the current list replaces the old one,
     * and each tap calls the helper's showInterstitial with the position.
     */
    public void updateAdapter() {
        if (!this.reloading) {
            this.adapter = new BannerAdapter(this, this.videoList, new BannerClickListener() {
                public void onClick(int position) {
                    SearchActivity.this.helper.showInterstitial(position, "");
                }
            });
            this.recycler.setAdapter(this.adapter);
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // This first helper only applies the window setup; it is then replaced by one that holds
        // the item listener, and all later helper calls go to that one.
        this.helper = new ActivityHelper(this);
        this.helper.attachWindow(getWindow());
        this.helper = new ActivityHelper(this, new ItemClickListener() {

            @Override
            public void onItemClick(int position, String elementName) {
                PlayerLauncher.openPlayer(SearchActivity.this, SearchActivity.this.videoList.get(position).getUrl(), position, SearchActivity.this.videoList);
            }
        });
        this.toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(this.toolbar);
        setTitle("Search");
        // getExtras is read without a null check, so the screen must be started with an intent
        // that carries a text extra.
        this.query = getIntent().getExtras().getString("text");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SearchActivity.this.onBackPressed();
            }
        });
        this.searchView = findViewById(R.id.search_view);
        this.searchView.setText(this.query);
        this.searchButton = findViewById(R.id.search);
        this.searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SearchActivity.this.loadData();
            }
        });
        this.videoList = new ArrayList<>();
        this.loadingView = findViewById(R.id.load_video);
        this.recycler = findViewById(R.id.recycler);
        this.recycler.setHasFixedSize(true);
        // gridColumnsOption 0 gives 2 columns, 2 gives 4, and 1 or any other value gives 3.
        int i = AppConfig.gridColumnsOption;
        if (i == 0) {
            this.layoutManager = new GridLayoutManager(this, 2);
        } else if (i == 1) {
            this.layoutManager = new GridLayoutManager(this, 3);
        } else if (i != 2) {
            this.layoutManager = new GridLayoutManager(this, 3);
        } else {
            this.layoutManager = new GridLayoutManager(this, 4);
        }
        // Footer rows span the whole width and every other cell takes one column; on a 3-column
        // grid, for example, a footer spans 3.
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return SearchActivity.this.adapter.isFooter(position) ? SearchActivity.this.layoutManager.getSpanCount() : 1;
            }
        });
        this.recycler.setLayoutManager(this.layoutManager);
        // Once noMoreData is set, each further load request only hides the adapter's footer
        // progress; before that, a zero-delay post clears reloading and hides the footer, and
        // hides the loading view instead if the adapter call throws.
        this.recycler.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!SearchActivity.this.noMoreData.booleanValue()) {
                    new Handler().postDelayed(new Runnable() {

                        public void run() {
                            SearchActivity.this.reloading = Boolean.FALSE;
                            try {
                                SearchActivity.this.adapter.hideProgress();
                            } catch (Exception e) {
                                SearchActivity.this.loadingView.setVisibility(View.INVISIBLE);
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                } else {
                    SearchActivity.this.adapter.hideProgress();
                }
            }
        });
        // The first search runs with the intent's text already placed in the box.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // A search still loading is cancelled, so its callback no longer reaches this screen.
        if (this.fetchTask != null) {
            this.fetchTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
