package app.listener;

import java.util.ArrayList;

import app.tv.core.model.VideoItem;

/**
 * VideoFetchTask calls onStart on the starting thread, then onEnd with the status, verification
 * status, message and channels.
 */
public interface OnVideoListListener {
    void onStart();

    void onEnd(String status, String verifyStatus, String message, ArrayList<VideoItem> videos);
}
