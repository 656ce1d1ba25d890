package app.tv.core.model;

import java.util.ArrayList;

/**
 * A titled list of channels, handed to Banner_Activity through AppConfig.banners.
 */
public class Banner {

    private final String title;
    private final ArrayList<VideoItem> videos;

    /**
     * The list is kept as given, not copied, so later changes by the caller show here.
     */
    public Banner(String title, ArrayList<VideoItem> videos) {
        this.title = title;
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }
}
