/*
 * Extends the card grid so that null entries in the list show as ad rows. The holders for those
 * rows are created and bound by a CategoryAdapter held in adRows. Cards and the footer still go
 * through BannerAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.tv.core.model.VideoItem;

/**
 * The channel grid with ad rows: a null entry is an ad row, made and filled by CategoryAdapter's
 * own ad code (its loaders start with it).
 */
public class VideoAdapter extends BannerAdapter {
    private final CategoryAdapter adRows;

    public interface VideoClickListener {
        void onVideoClick(VideoItem video, int position);
    }

    public VideoAdapter(Context context, ArrayList<VideoItem> items, VideoClickListener listener) {
        // Turns the position-only click into a call carrying the item at that position.
        super(context, items, position -> listener.onVideoClick(items.get(position), position));
        // Gets its own empty list; it is used only to create and bind ad holders.
        adRows = new CategoryAdapter(context, new ArrayList<>(), null);
    }

    @Override
    public int getItemViewType(int position) {
        if (!isFooter(position) && items.get(position) == null) {
            // Each ad row gets its own type: a null at position 3 gives 1003. This keeps ad types
            // apart from the footer's -1 and the cards' 0.
            return position + 1000;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType >= 1000 ? adRows.onCreateViewHolder(parent, viewType) : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type again so that ad rows and other rows bind through the matching adapter.
        if (getItemViewType(position) >= 1000) {
            adRows.onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void releaseAds() {
        adRows.releaseAds();
    }
}
