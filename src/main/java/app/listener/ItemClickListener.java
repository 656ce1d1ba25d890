package app.listener;

/**
 * Receives a clicked item's position and type; showInterstitial calls it at once or after its
 * dialog closes.
 */
public interface ItemClickListener {
    void onItemClick(int position, String type);
}
