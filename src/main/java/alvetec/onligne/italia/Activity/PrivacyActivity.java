/*
 * Screen that shows the privacy policy page in a WebView with JavaScript on, under a toolbar whose
 * title reads Loading... while the page loads. The page's progress callback restores the title and
 * hides the progress bar when the page is complete, and the toolbar home button acts as back.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.shared.AppConfig;

import app.ads.ActivityHelper;

import alvetec.onligne.italia.R;

public class PrivacyActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private WebView webView;
    private ProgressBar progressBar;
    private ActivityHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the layout inflates with it.
        setTheme(AppConfig.useAltTheme ? R.style.AppTheme3 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        helper = new ActivityHelper(this);
        helper.attachWindow(getWindow());

        toolbar = findViewById(R.id.toolbar_about);
        toolbar.setTitle(getString(R.string.privacypolicy));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The back icon is picked to match the theme, one per value of AppConfig.useAltTheme.
        if (AppConfig.useAltTheme) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_black_24dp);
        }else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_black_24dp2);
        }

        progressBar = findViewById(R.id.progressBar_policy);
        webView = findViewById(R.id.privacy_policy);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress step resets the title, so it stays Loading... until the step that
                // reaches 100.
                toolbar.setTitle("Loading...");
                // Activity.setProgress takes 0 to 10000, so the 0 to 100 value is scaled by 100;
                // for example 45 becomes 4500.
                PrivacyActivity.this.setProgress(newProgress * 100);
                if (newProgress == 100) {
                    toolbar.setTitle(R.string.privacypolicy);
                    progressBar.setVisibility( View.GONE );
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled( true);
        webView.loadUrl( "https://policy-host.example/tv01/wp-admin/wp-admin/privacy_policy.php");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here, by acting like the back key; other items go
        // to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
