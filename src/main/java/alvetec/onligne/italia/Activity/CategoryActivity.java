/*
 * Lists categories in a two-column grid. Each page comes from one CategoryLoader and is appended
 * to the list the adapter reads, with null entries inserted as ad slots when AdMob or Facebook ads
 * are on. The first page is requested from onCreate, and later ones come from the endless scroll
 * listener until an empty page sets noMoreData. A tap goes to the ad helper, and its item-click
 * listener opens CategoryByTvActivity with the category's name, cid and image as extras.
 */
package alvetec.onligne.italia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nemosofts.library.scroll.EndlessScrollListener;

import app.adapter.CategoryAdapter;
import app.ads.ActivityHelper;
import app.listener.CategoryListener;
import app.listener.ItemClickListener;
import app.loader.CategoryLoader;
import app.tv.core.model.Category;
import app.shared.AppConfig;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

public class CategoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private CategoryAdapter adapter;
    private Toolbar toolbar;
    private CategoryLoader loadTask;
    private ArrayList<Category> categories;
    private FrameLayout loadingLayout;
    /**
     * isLoading stays false until the first scroll-triggered load. updateAdapter uses it to choose
     * between building the adapter and notifying it.
     */
    private Boolean isLoading = false, noMoreData = false;
    private ActivityHelper adManager;
    /**
     * Page number sent with each request. It advances only after a non-empty page.
     */
    private int page = 1;
    private int spanCount = 0;

    private void loadCategories() {
        loadTask = new CategoryLoader(new CategoryListener() {
            @Override
            public void onStart() {
                if (categories.size() == 0) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnd(String status, ArrayList<Category> categoryArrayList) {
                // The status argument is not checked. Only the size of the returned list decides
                // between ending the paging and appending.
                if (categoryArrayList.size() == 0) {
                    noMoreData = true;
                    try {
                        adapter.hideProgress();
                    } catch (Exception e) {
                        // The overlay is hidden only when hideProgress fails, which happens when
                        // no adapter exists because the first page was empty.
                        loadingLayout.setVisibility(View.INVISIBLE);
                        e.printStackTrace();
                    }
                } else {
                    for (int i = 0; i < categoryArrayList.size(); i++) {
                        categories.add(categoryArrayList.get(i));
                        if (AppConfig.enableAdmobAds || AppConfig.enableFacebookAds) {
                            // a null entry marks an ad slot after every spanCount items
                            int lastItemIndex = categories.lastIndexOf(null) + 1;
                            // With spanCount 2 and an empty list, the count starts at 0 because
                            // lastIndexOf(null) is -1. After two categories, 2 % 2 is 0 and a null
                            // goes in at index 2; the count then restarts at index 3. No marker
                            // follows the last category of a page.
                            if ((categories.size() - lastItemIndex) % spanCount == 0 && (categoryArrayList.size() - 1) != i) {
                                categories.add(null);
                            }
                        }
                    }
                    page = page + 1;
                    updateAdapter();
                }
            }
        }, adManager.buildRequest("cat_list", page, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null));
        loadTask.execute();
    }

    /**
     * The first build also hides the loading overlay. Later pages only notify the adapter, which
     * reads the same categories list.
     */
    public void updateAdapter() {
        if (!isLoading) {
            adapter = new CategoryAdapter(CategoryActivity.this, categories, new CategoryAdapter.CategoryClickListener() {
                @Override
                public void onCategoryClick(Category category, int position) {
                    adManager.showInterstitial(position,"");
                }
            });
            recyclerView.setAdapter(adapter);
            loadingLayout.setVisibility(View.INVISIBLE);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // AdMob wins over Facebook for the ad spacing; spanCount stays 0 when neither is on, and it
        // is then never used.
        if (AppConfig.enableAdmobAds) {
            spanCount = AppConfig.admobAdInterval;
        } else if (AppConfig.enableFacebookAds) {
            spanCount = AppConfig.facebookAdInterval;
        }

        adManager = new ActivityHelper(this);
        adManager.attachWindow(getWindow());

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Category");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow calls finish directly rather than going through onBackPressed.
        toolbar.setNavigationOnClickListener(v -> finish());

        // This replaces the helper that received the window. The new one carries the click
        // listener, builds the page requests and loads the banner at the end of onCreate.
        adManager = new ActivityHelper(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position, String ads_type) {
                Intent intent = new Intent(CategoryActivity.this, CategoryByTvActivity.class);
                // position indexes categories, which also holds null ad markers, so it must point
                // at a category entry.
                intent.putExtra("name", categories.get(position).getName());
                intent.putExtra("cid", categories.get(position).getCid());
                intent.putExtra("image", categories.get(position).getImage());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        categories = new ArrayList<>();

        loadingLayout = findViewById(R.id.load_video);
        recyclerView = findViewById(R.id.tv);
        recyclerView.setHasFixedSize(true);
        // The column count here is fixed at 2 and does not follow gridColumnsOption.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanCount(2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ad slots with view type 1000 or more and the footer take both columns; each
                // category takes one.
                return (adapter.getItemViewType(position) >= 1000 || adapter.isFooter(position)) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // load more items while scrolling
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItems) {
                // After the last page, further scroll triggers only hide the footer progress.
                if (!noMoreData) {
                    int delayTimeout = 0;
                    Handler handler = new Handler();
                    Runnable handlerRunnable = () -> {
                        // isLoading is set before the fetch so that the resulting updateAdapter
                        // call notifies the existing adapter. The zero-delay post runs the load on
                        // a later turn of the main thread's queue.
                        isLoading = true;
                        loadCategories();
                    };
                    handler.postDelayed(handlerRunnable, delayTimeout);
                } else {
                    adapter.hideProgress();
                }
            }
        });

        // The first page is requested only after the list, overlay and scroll listener exist,
        // since onStart reads categories and the overlay.
        loadCategories();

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
