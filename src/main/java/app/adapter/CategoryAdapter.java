/*
 * Drives a RecyclerView list of category cards, with a native ad row wherever the list holds null
 * and one progress footer after the last entry. The constructor starts loading AdMob or Facebook
 * native ads unless the trial flag is set, and the ad callbacks turn adsLoaded on; ad rows bound
 * before that stay empty until a later bind finds them empty and fills them. getItemViewType
 * encodes each row's kind in its type number, and onCreateViewHolder decodes that number to pick a
 * layout and holder. Category cards load their image twice through Picasso, once for palette
 * colours and once for display, and report clicks to the listener. The owner calls hideProgress
 * and releaseAds.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.shared.AppConfig;
import app.ads.ActivityHelper;
import app.tv.core.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import alvetec.onligne.italia.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, stored without copying; null entries mark ad slots, and the footer
     * sits at index items.size().
     */
    private ArrayList<Category> items;
    private Context context;
    private CategoryClickListener categoryListener;
    /**
     * Used only to turn a category's image value into a URL, through getImageUrl with the "home"
     * argument.
     */
    private ActivityHelper storage;
    /**
     * Set true by whichever ad callback fires and never reset; while it is false, ad rows are left
     * empty.
     */
    private Boolean adsLoaded = false;
    private NativeAdsManager fbAdsManager;
    private com.google.android.gms.ads.AdLoader adMobLoader = null;
    /**
     * Every AdMob ad the loader delivers is appended here, and releaseAds destroys them.
     */
    private List<UnifiedNativeAd> adMobAds = new ArrayList<>();
    /**
     * Facebook ads already pulled from the manager; once it holds five, later ad rows reuse one of
     * the first five at random.
     */
    private ArrayList<NativeAd> fbAds = new ArrayList<>();
    /**
     * The most recently created footer holder; hideProgress hides its progress bar.
     */
    private ProgressViewHolder footer;

    /**
     * Receives the clicked category and its adapter position at the moment of the click.
     */
    public interface CategoryClickListener {
        void onCategoryClick(Category category, int pos);
    }

    /**
     * Ad loading starts right here, so an adapter made while enableTrial is set never loads ads.
     */
    public CategoryAdapter(Context context, ArrayList<Category> items, CategoryClickListener categoryListener) {
        this.items = items;
        this.context = context;
        this.categoryListener = categoryListener;
        storage = new ActivityHelper(context);

        if (!AppConfig.enableTrial) {
            loadAds();
        }
    }

    private void loadAds() {
        // enableAdmobAds selects the AdMob path and enableFacebookAds the Facebook path. With neither flag
        // set, nothing loads and adsLoaded stays false.
        if (AppConfig.enableAdmobAds) {
            // The loader is built with the AdMob native ad unit id from AppConfig.
            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, AppConfig.admobNativeAdId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    adMobAds.add(ad);
                    adsLoaded = true;
                }
            });
            builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                // Load failures are ignored and leave adsLoaded as it was.
                @Override
                public void onAdFailedToLoad(int error) {
                }
            });
            adMobLoader = builder.build();
            // Asks for up to five ads, each arriving separately through the listener above, so
            // adsLoaded turns true with the first one; onBindViewHolder shows AdMob ads only once
            // five have arrived.
            adMobLoader.loadAds(new com.google.android.gms.ads.AdRequest.Builder().build(), 5);
        } else if (AppConfig.enableFacebookAds) {
            // The manager is asked for five ads; adsLoaded becomes true once it reports them
            // loaded, and errors are ignored.
            fbAdsManager = new NativeAdsManager(context, AppConfig.facebookNativeAdId, 5);
            fbAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    adsLoaded = true;
                }

                @Override
                public void onAdError(AdError adError) {
                }
            });
            fbAdsManager.loadAds();
        }
    }

    /**
     * Registers each asset view with the ad view, then fills it from the ad. A missing body, call
     * to action, price, store, rating or advertiser makes its view INVISIBLE, so the layout keeps
     * its space, while a missing icon becomes GONE. The layout must contain every id looked up
     * here, because the getters' results are used without null checks.
     */
    private void bindAdMobView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is attached to the
        // finished view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: three categories give a count of 4, with the footer at
        // position 3.
        return (items.size() + 1);
    }

    @Override
    public long getItemId(int position) {
        // The id is the slot position and carries nothing from the category itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer gets type -1. Null entries in items get position + 1000 so that onCreateViewHolder treats
        // them as ad rows. Any other row's type is its own position.
        if (isFooter(position)) {
            return -1;
        } else {
            // For example, a null entry at position 4 gets type 1004.
            if (items.get(position) == null) {
                return position + 1000;
            }
            // A category row's type equals its position, so rows 0, 2 and 3 get types 0, 2 and 3.
            return position;
        }
    }

    public boolean isFooter(int position) {
        // The footer is the slot just past the last entry, so with an empty list position 0 is the
        // footer.
        return (position == items.size());
    }

    /**
     * Holder for the footer row's progress spinner.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holder for an ad row; ad views are added to adContainer, and its child count tells
     * onBindViewHolder whether the row is already filled.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout adContainer;

        private AdViewHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.rl_native_ad);
        }
    }

    /**
     * Holder for a category card: title, image, a colour overlay view and the clickable layout.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image, imageColor;
        public RelativeLayout categoryLayout;
        /**
         * Picasso holds a Target only weakly; the holder keeps the latest one until its bitmap arrives.
         */
        private Target paletteTarget;

        private CategoryViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.cat_text);
            image = v.findViewById(R.id.cat_image);
            imageColor = v.findViewById(R.id.cat_image_color);
            categoryLayout = v.findViewById(R.id.layout_cat);
        }

        /**
         * Replaces the layout's click listener on each bind; getAdapterPosition is read when the
         * click happens, so it gives the row's current slot.
         */
        public void bind(final Category category, final CategoryClickListener listener) {
            categoryLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onCategoryClick(category, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            // Null entries never reach this branch, because getItemViewType gives them the ad row type.
            final Category category = items.get(position);
            final CategoryViewHolder mHolder = (CategoryViewHolder) holder;
            mHolder.title.setText(category.getName());

            // An empty URL from getImageUrl is replaced by the text "null" before either Picasso
            // load below.
            String image_url = storage.getImageUrl(category.getImage(), "home");
            if (image_url.equals("")) {
                image_url = "null";
            }

            // First load: a 100 by 100 center-cropped bitmap goes to a Target used only to derive
            // colours, and assigning it to the holder replaces that holder's previous Target.
            Picasso.get().load(image_url)
                    .centerCrop()
                    .resize(100, 100)
                    .into(mHolder.paletteTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Colour the title and the overlay from the image's palette.
                            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                                @SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
                                @Override
                                public void onGenerated(Palette p) {
                                    Palette.Swatch swatch = p.getVibrantSwatch();
                                    // Without a vibrant swatch, the title and the overlay keep the
                                    // colours they already had.
                                    if (swatch == null) return;
                                    // The title takes the swatch's body text colour, and the
                                    // overlay is tinted with the swatch colour itself.
                                    mHolder.title.setTextColor(ColorStateList.valueOf(swatch.getBodyTextColor()));
                                    mHolder.imageColor.setBackgroundTintList(ColorStateList.valueOf(swatch.getRgb()));
                                }
                            });
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                        }
                    });

            // Second load of the same URL, into the visible image, which shows the accent colour
            // until the bitmap arrives.
            Picasso.get().load(image_url)
                    .placeholder(R.color.colorAccent_Light)
                    .into(mHolder.image);
            mHolder.bind(category, categoryListener);
        } else if (holder instanceof AdViewHolder) {
            // Before any ad callback fires, ad rows stay empty; the child count check below lets a
            // later bind of the same row still fill it.
            if (adsLoaded) {
                AdViewHolder viewHolder = (AdViewHolder) holder;
                if (viewHolder.adContainer.getChildCount() == 0) {
                    if (AppConfig.enableAdmobAds) {
                        // AdMob rows are filled only once at least five ads have arrived, then
                        // with any one of them at random; with fewer, the row stays empty.
                        if (adMobAds.size() >= 5) {
                            Random rand = new Random();
                            int random = rand.nextInt(adMobAds.size());
                            // The context passed to the constructor must be an Activity for this
                            // cast to succeed.
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) ((Activity) context).getLayoutInflater()
                                    .inflate(R.layout.layout_native_ad_admob, null);
                            bindAdMobView(adMobAds.get(random), adView);
                            viewHolder.adContainer.removeAllViews();
                            viewHolder.adContainer.addView(adView);
                            viewHolder.adContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // This branch serves Facebook ads and is reached whenever adsLoaded is
                        // true and enableAdmobAds is not set.
                        LinearLayout adView = (LinearLayout) ((Activity) context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_fb, null);

                        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                        LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
                        NativeAd ad_to_show;
                        // Each of the first five ad rows pulls a new ad from the manager and
                        // caches it; after that, rows reuse a cached ad at random, so the sixth ad
                        // row picks an index from 0 to 4.
                        if (fbAds.size() >= 5) {
                            Random rand = new Random();
                            int random = rand.nextInt(5);
                            ad_to_show = fbAds.get(random);
                        } else {
                            // Reached only when adsLoaded is true. Without enableAdmobAds, that means
                            // the manager was created and reported its ads loaded.
                            ad_to_show = fbAdsManager.nextNativeAd();
                            // The ad is cached before the null check below, so it counts toward
                            // the five either way.
                            fbAds.add(ad_to_show);
                        }
                        // With no ad, the inflated view is dropped and the row stays empty, so a
                        // later bind can try again.
                        if (ad_to_show != null) {
                            nativeAdTitle.setText(ad_to_show.getAdvertiserName());
                            nativeAdBody.setText(ad_to_show.getAdBodyText());
                            nativeAdSocialContext.setText(ad_to_show.getAdSocialContext());
                            sponsoredLabel.setText(ad_to_show.getSponsoredTranslation());
                            nativeAdCallToAction.setText(ad_to_show.getAdCallToAction());
                            nativeAdCallToAction
                                    .setVisibility(ad_to_show.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdIcon);
                            clickableViews.add(nativeAdMedia);
                            clickableViews.add(nativeAdCallToAction);

                            // The whole row is registered, with the icon, the media and the
                            // call-to-action button as the views that respond to clicks.
                            ad_to_show.registerViewForInteraction(
                                    viewHolder.itemView, nativeAdMedia, nativeAdIcon, clickableViews);
                            viewHolder.adContainer.addView(adView);
                        }
                    }
                }
            }
        } else {
            // getItemCount() equals 1 only when items is empty, leaving the footer as the only row, so the
            // spinner is hidden.
            if (getItemCount() == 1) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Type values come from getItemViewType: -1 is the footer, 1000 and up are ad rows, and anything else
        // is a category.
        if (viewType == -1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            // Each new footer holder replaces the one that hideProgress will use.
            vh = footer = new ProgressViewHolder(v);
        } else if (viewType >= 1000) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ads, parent, false);
            vh = new AdViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_category, parent, false);
            vh = new CategoryViewHolder(v);
        }
        return vh;
    }

    public void releaseAds() {
        try {
            // Destroys every AdMob ad delivered so far; an exception is printed and ends the loop,
            // and Facebook ads are not touched.
            for (int i = 0; i < adMobAds.size(); i++) {
                adMobAds.get(i).destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        // Call only after a footer holder has been created; until then footer is null.
        footer.progressBar.setVisibility(View.GONE);
    }
}
