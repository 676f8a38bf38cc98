/*
 * Displays a bundled HTML page in a WebView inside the activity_vishnupad layout, with zoom
 * controls and JavaScript turned on.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Maa_mangla extends AppCompatActivity {
    WebView WebViewWithImages;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vishnupad);

        WebViewWithImages = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = WebViewWithImages.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Installing a WebViewClient keeps links opened from the page inside this WebView instead
        // of handing them to another app; the nested subclass only defers to the default
        // behaviour.
        WebViewWithImages.setWebViewClient(new WebViewClient());


        WebViewWithImages.loadUrl("file:///android_asset/Maa.html");

    }
    private class WebViewClient extends android.webkit.WebViewClient{
        public boolean shouldOverrideUrlLoading(WebView view,String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
