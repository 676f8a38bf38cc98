/*
 * Shows a local HTML page in a WebView and also loads a full-screen interstitial ad. onCreate
 * starts the ad SDK, requests the interstitial, and registers a listener that shows the ad as soon
 * as it has loaded. It then sets up the WebView with zoom controls and JavaScript and loads the
 * bundled page. Because of this, the ad can appear over the page at any moment after the screen
 * opens.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Vishnupad extends AppCompatActivity {

    WebView WebViewWithImages;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vishnupad);

        WebViewWithImages = (WebView) findViewById(R.id.webView1);

        MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.second_interstitial_full));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Once the load finishes, onAdLoaded calls displayInterstitial, so the ad is shown with no
        // user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        WebSettings webSettings = WebViewWithImages.getSettings();

        webSettings.setBuiltInZoomControls(true);

        webSettings.setJavaScriptEnabled(true);

        // The inner class is also named WebViewClient, and this qualified name picks the inner
        // class over the framework one.
        WebViewWithImages.setWebViewClient(new Vishnupad.WebViewClient());

        WebViewWithImages.loadUrl("file:///android_asset/vishanu.html");
    }

    public void displayInterstitial() {
        // Because of this check, show is only called on an ad that is ready; if it is called
        // earlier, nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView myWebView, String url) {

            // Returning the default result, which is false, keeps clicked links loading inside
            // this WebView.
            return super.shouldOverrideUrlLoading(myWebView, url);

        }

    }
}
