/*
 * Shows a bundled local HTML page in a WebView with zoom controls and JavaScript turned on. Links
 * clicked in the page open in the same WebView, which uses its own client class.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PitruPaksha extends AppCompatActivity{


    WebView WebViewWithImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vishnupad);

        WebViewWithImages = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = WebViewWithImages.getSettings();

        webSettings.setBuiltInZoomControls(true);

        webSettings.setJavaScriptEnabled(true);

        // With a WebViewClient set, link clicks stay in this WebView rather than going to an
        // outside browser.
        WebViewWithImages.setWebViewClient(new WebClient());

        WebViewWithImages.loadUrl("file:///android_asset/pitru.html");
    }

    private class WebClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView myWebView, String url) {

            // Returning the default result, which is false, lets the WebView load the clicked URL
            // itself.
            return super.shouldOverrideUrlLoading(myWebView, url);

        }

    }
}
