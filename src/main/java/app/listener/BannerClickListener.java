/*
 * Receives the adapter position of a tapped card.
 */
package app.listener;

public interface BannerClickListener {
    void onClick(int position);
}
