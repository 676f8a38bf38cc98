/*
 * Shows a bundled map image in a WebView with built-in zoom controls. It reuses the
 * activity_vishnupad layout's webView1 and loads the asset path that mapUrl returns.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Map_Hin extends AppCompatActivity {
    WebView WebViewWithImages;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vishnupad);

        WebViewWithImages = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = WebViewWithImages.getSettings();
        webSettings.setBuiltInZoomControls(true);

        WebViewWithImages.loadUrl(mapUrl());
    }

    /**
     * onCreate reads this once; a subclass overrides it to show another asset.
     */
    String mapUrl() {
        return "file:///android_asset/map_hindi.png";
    }
}
