/*
 * Binds a channel list to a grid of cards followed by one footer row. The list belongs to the
 * caller, so channels the caller adds show up after a notify call. isFooter marks the last
 * position, view type -1 selects the spinner layout, and 0 selects a card.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import alvetec.onligne.italia.R;
import app.listener.BannerClickListener;
import app.tv.core.model.VideoItem;

/**
 * The plain channel grid: a card (title, image) per channel, then a footer spinner that
 * hideProgress hides at the end of the list.
 */
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final ArrayList<VideoItem> items;
    private final BannerClickListener listener;
    /**
     * Only ever changes from true to false, through hideProgress.
     */
    private boolean showProgress = true;

    public BannerAdapter(Context context, ArrayList<VideoItem> items, BannerClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 10 channels give 11 rows, with the footer at position 10.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? -1 : 0;
    }

    public boolean isFooter(int position) {
        // With an empty list, position 0 is the footer.
        return position == items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses an anonymous subclass because RecyclerView.ViewHolder is abstract.
        int layout = viewType == -1 ? R.layout.layout_progressbar : R.layout.card_category;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            // The spinner also goes when the list is empty: nothing is left to load.
            holder.itemView.findViewById(R.id.progressBar)
                    .setVisibility(showProgress && !items.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        VideoItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.cat_text)).setText(item.getTitle());
        String image = item.getImage();
        // Picasso rejects an empty path but accepts null, showing only the placeholder, so an
        // empty image becomes null.
        Picasso.get().load(image == null || image.isEmpty() ? null : image)
                .placeholder(R.color.colorAccent_Light)
                .into((ImageView) holder.itemView.findViewById(R.id.cat_image));
        // Reads the holder's position at tap time rather than the bound one, so it stays right
        // after rows shift.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    public void hideProgress() {
        showProgress = false;
        // Rebinds only the footer, which always sits at items.size().
        notifyItemChanged(items.size());
    }
}
