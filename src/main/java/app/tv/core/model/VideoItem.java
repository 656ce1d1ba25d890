package app.tv.core.model;

/**
 * One channel of the API: its stream URL, its stream type (the video key that picks the player)
 * and its view count as text.
 */
public class VideoItem {

    /**
     * All values are text as the API sends them, the view count too; parse it before comparing
     * counts. There is no equals override, so two items are equal only when they are the same
     * object.
     */
    private final String id, title, url, videoKey, image, views;

    public VideoItem(String id, String title, String url, String videoKey, String image, String views) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.videoKey = videoKey;
        this.image = image;
        this.views = views;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getImage() {
        return image;
    }

    public String getViews() {
        return views;
    }
}
