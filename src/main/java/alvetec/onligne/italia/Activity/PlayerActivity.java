/*
 * Screen that shows one item from the shared AppConfig.mediaItems list at AppConfig.selectedIndex:
 * its title, view count, a thumbnail, a blurred backdrop and a bookmark state, plus a horizontal
 * row of related items fetched once. showVideo reads the shared list and index on every call, so
 * tapping a row item copies the row into the shared list, moves the index and redraws the same
 * views. Tapping the thumbnail opens the selected item's stream, and the bookmark icon toggles its
 * favourite state in the local database.
 */
package alvetec.onligne.italia.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nemosofts.library.BitmapBlur;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import app.loader.VideoFetchTask;
import app.shared.AppConfig;
import app.shared.PlayerLauncher;

import app.adapter.VideoAdapter2;
import app.ads.ActivityHelper;
import app.listener.BannerClickListener;
import app.listener.OnVideoListListener;
import app.tv.core.database.AdLoader;
import app.tv.core.api.ApiClient;
import app.tv.core.model.VideoItem;
import app.tv.core.setting.Setting;

import java.util.ArrayList;

import alvetec.onligne.italia.R;

public class PlayerActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private VideoAdapter2 adapter;
    private ArrayList<VideoItem> videoList;
    private RecyclerView catRecycler;
    private LinearLayoutManager layoutManager;
    private TextView titleView, viewsView;
    private ImageView thumbImage, playerImage, favImage;
    private AdLoader favoriteDb;
    private ActivityHelper uiHelper;
    /**
     * Kept so onDestroy can cancel the row fetch.
     */
    private VideoFetchTask loadTask;
    /**
     * Blur radius passed to BitmapBlur.blur, with a scale of 1.0, for the backdrop image.
     */
    private int blurRadius = 55;
    /**
     * Redraws every per-item view from the current selection, records the item as recent and
     * reports a view to the server; titleView, viewsView, thumbImage, playerImage and favImage
     * must already be bound.
     */
    private void showVideo() {
        String thumb = uiHelper.getImageUrl(AppConfig.mediaItems.get(AppConfig.selectedIndex).getImage(), "");
        // An empty resolved URL is swapped for the text "null" before loading, because Picasso
        // throws on an empty path.
        if (thumb.equals("")) {
            thumb = "null";
        }

        setTitle(AppConfig.mediaItems.get(AppConfig.selectedIndex).getTitle());
        RequestCreator load = Picasso.get().load(thumb);
        load.placeholder(R.color.news1);
        load.into(thumbImage);

        try {
            // The Target is stored as the view's tag below because Picasso holds targets weakly;
            // without that strong reference it could be collected before the bitmap arrives.
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    playerImage.setImageBitmap(BitmapBlur.blur(bitmap, 1.0F, blurRadius));
                }

                @Override
                public void onBitmapFailed(Exception e2, Drawable errorDrawable) {
                    // On failure the image field is parsed as a drawable resource id; a URL or
                    // other text gets the placeholder colour instead. The surrounding try does not
                    // reach here, because the callback runs later.
                    try {
                        playerImage.setImageResource(Integer.parseInt(AppConfig.mediaItems.get(AppConfig.selectedIndex).getImage()));
                    } catch (NumberFormatException notAnId) {
                        playerImage.setImageResource(R.color.news1);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };
            playerImage.setTag(target);
            // The backdrop loads the raw image field, not the resolved URL used for the thumbnail.
            RequestCreator load2 = Picasso.get().load(AppConfig.mediaItems.get(AppConfig.selectedIndex).getImage());
            load2.placeholder(R.color.news1);
            load2.into(target);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The view report runs on a background thread and its result is ignored; only the selected
        // item's id is sent with the tv action.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                ApiClient.fetchJson(AppConfig.apiUrl, uiHelper.buildRequest("tv", 0, "", AppConfig.mediaItems.get(AppConfig.selectedIndex).getId(), "", "", "", "", "", "", "", "", "", "", "", "", "", null));
                return null;
            }
        }.execute();

        titleView.setText(AppConfig.mediaItems.get(AppConfig.selectedIndex).getTitle());
        // getViews is parsed as a double before formatting, so a count that is not a number throws
        // NumberFormatException here.
        viewsView.setText(uiHelper.formatCount(Double.parseDouble(AppConfig.mediaItems.get(AppConfig.selectedIndex).getViews())) + " views");

        // The favourite check picks ic_bookmark when the item is saved and ic_bookmark2 otherwise;
        // the item is added to recents on every call.
        Boolean favorite = favoriteDb.isFavorite(AppConfig.mediaItems.get(AppConfig.selectedIndex).getId());
        favoriteDb.addRecent(AppConfig.mediaItems.get(AppConfig.selectedIndex));
        if (favorite) {
            favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark2));
        }
    }
    /**
     * The adapter is built only when items exist; an empty list leaves the recycler without an
     * adapter.
     */
    private void setupAdapter() {
        if (videoList.size() != 0) {
            adapter = new VideoAdapter2(this, videoList, new BannerClickListener() {
                @Override
                public void onClick(int position) {
                    // The shared list is replaced by the row's items and the index set to the
                    // tapped position, so showVideo and the thumbnail and bookmark listeners all
                    // act on the tapped item from then on.
                    AppConfig.mediaItems.clear();
                    AppConfig.selectedIndex = position;
                    AppConfig.mediaItems.addAll(videoList);
                    showVideo();
                }
            });
            catRecycler.setAdapter(adapter);
        }
    }
    private void loadCategories() {
        // Requests cat_tv2 items once; the results are appended to videoList and the row adapter
        // is rebuilt.
        loadTask = new VideoFetchTask(new OnVideoListListener() {
            @Override
            public void onStart() {
                videoList.size();
            }
            @Override
            public void onEnd(String status, String code, String msg, ArrayList<VideoItem> videos) {
                // Status 1 with code -1 shows the unauthorised-access alert with the server
                // message; any other status, or an empty list, leaves the row unchanged.
                if (status.equals("1")) {
                    if (code.equals("-1")) {
                        uiHelper.showAlert(getString(R.string.error_unauth_access), msg);
                    } else if (videos.size() != 0) {
                        videoList.addAll(videos);
                        setupAdapter();
                    }
                }
            }
        }, uiHelper.buildRequest("cat_tv2", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null));
        loadTask.execute();
    }
    private void applyTheme(int themeId) {
        setTheme(themeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme, the no-title feature and the fullscreen flag are applied before
        // super.onCreate and setContentView, so they take effect on the inflated layout.
        applyTheme( AppConfig.useAltTheme ? R.style.AppTheme2 : R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        favoriteDb = new AdLoader(this);

        uiHelper = new ActivityHelper(this);
        uiHelper.attachWindow(getWindow());

        toolbar = findViewById(R.id.toolbar_player);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout adView = findViewById(R.id.adView);
        uiHelper.loadBanner(adView);

        videoList = new ArrayList<>();
        catRecycler = findViewById(R.id.tv_cat_id);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        catRecycler.setLayoutManager(layoutManager);
        catRecycler.setItemAnimator(new DefaultItemAnimator());
        catRecycler.setHasFixedSize(true);
        // adapter is still null here; the real adapter is attached by setupAdapter once the fetch
        // returns items.
        catRecycler.setAdapter(adapter);

        // Without a connection the related row is not requested, and this screen does not retry it
        // later.
        if (uiHelper.isConnected()) {
            loadCategories();
        }

        findViewById(R.id.view_2).setBackgroundResource(Setting.useAltBackground ? R.drawable.bg_gradient_white2 : R.drawable.bg_gradient_white);
        titleView = findViewById(R.id.titel);
        viewsView = findViewById(R.id.view);
        favImage = findViewById(R.id.imageView_fav_home);
        thumbImage = findViewById(R.id.player_ima2);
        playerImage = findViewById(R.id.player_ima);
        // showVideo runs after all views are bound; AppConfig.mediaItems and selectedIndex must
        // already hold the chosen item when the screen opens.
        showVideo();
        thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openStream(PlayerActivity.this, AppConfig.mediaItems.get(AppConfig.selectedIndex).getVideoKey());
            }
        });
        favImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value toggleFavorite returns gives the new state: true shows ic_bookmark and
                // the add message, false shows ic_bookmark2 and the remove message.
                if (favoriteDb.toggleFavorite(AppConfig.mediaItems.get(AppConfig.selectedIndex))) {
                    favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
                    uiHelper.showToast(PlayerActivity.this.getString(R.string.add_to_fav), "success");
                } else {
                    favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark2));
                    uiHelper.showToast(PlayerActivity.this.getString(R.string.remove_from_fav), "success");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The related row still loading is cancelled, so its callback no longer reaches this screen.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
