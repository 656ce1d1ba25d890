package app.adapter;

import android.content.Context;

import java.util.ArrayList;

import app.listener.BannerClickListener;
import app.tv.core.model.VideoItem;

/**
 * The player's row of related channels: the channel cards alone, with no footer.
 */
public class VideoAdapter2 extends BannerAdapter {

    public VideoAdapter2(Context context, ArrayList<VideoItem> items, BannerClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public int getItemCount() {
        // Without the +1 there is no footer row: isFooter never holds for a valid position, so
        // every row is a card.
        return items.size();
    }
}
