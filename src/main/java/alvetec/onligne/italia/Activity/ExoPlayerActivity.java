package alvetec.onligne.italia.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.AppConfig;

/**
 * Plays the selected channel's stream full screen. ExoPlayer is not served, so the platform's
 * VideoView plays it.
 */
public class ExoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // The channel is the entry of AppConfig.mediaItems at AppConfig.selectedIndex, so both
        // must be set before this screen starts, or get throws.
        videoView.setVideoURI(Uri.parse(AppConfig.mediaItems.get(AppConfig.selectedIndex).getUrl()));
        videoView.start();
    }
}
