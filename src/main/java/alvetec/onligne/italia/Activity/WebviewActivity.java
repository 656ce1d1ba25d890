/*
 * Loads the URL of the item at AppConfig.selectedIndex in AppConfig.mediaItems into a WebView that
 * fills the screen, with JavaScript enabled.
 */
package alvetec.onligne.italia.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.AppConfig;

/**
 * Shows the selected channel's page (stream type "Webview") in a WebView.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AppConfig.mediaItems.get(AppConfig.selectedIndex).getUrl());
    }
}
