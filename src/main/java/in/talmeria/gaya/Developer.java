/*
 * Shows two image buttons that open a Facebook page or an email composer. It also loads a
 * full-screen interstitial ad, which appears as soon as it finishes loading. Each button's
 * listener calls a private helper that builds an Android view or send intent. The ad listener
 * calls displayInterstitial.
 */
package in.talmeria.gaya;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Developer extends AppCompatActivity {

    ImageButton fb;
    ImageButton gm;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fb = (ImageButton) findViewById(R.id.deve_facebook);
        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Facebook();
            }
        });
        gm = (ImageButton) findViewById(R.id.deve_gmail);
        gm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Email();
            }
        });

        MobileAds.initialize(getApplicationContext(), getString(R.string.gaya_app_ID));

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        mInterstitialAd.setAdUnitId(getString(R.string.first_interstitial_full));
        AdRequest interrequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(interrequest);

        // The listener fires once loading succeeds, so the ad appears without any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Checking isLoaded before show means a call made while no ad is ready does nothing.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * getFacebookPageURL starts the viewing activity itself while it works out its result.
     */
    private void Facebook() {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookPageURL(this);
        facebookIntent.setData(Uri.parse(facebookUrl));
    }
    /**
     * Prefers the Facebook app when it is installed. getPackageInfo throws NameNotFoundException
     * if the app is absent, and the catch block then opens the web URL in whatever app handles it.
     */
    public String getFacebookPageURL(Context context) {
        String FACEBOOK_URL = "https://www.facebook.com/sample.developer.page";
        String FACEBOOK_PAGE_ID = "sample.developer.page";
        try {
            int versionCode = getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (!FACEBOOK_PAGE_ID.isEmpty()) { // page ID from Facebook.
                Uri uri = Uri.parse("fb://page/" + FACEBOOK_PAGE_ID);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else if (versionCode >= 3002850 && !FACEBOOK_URL.isEmpty()) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + FACEBOOK_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else { //older versions of fb app
                Uri uri = Uri.parse(FACEBOOK_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Uri uri = Uri.parse(FACEBOOK_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // The web URL is returned whichever branch ran.
        return FACEBOOK_URL;
    }
    private void Email() {
        Intent i = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL and EXTRA_CC take String arrays, even for a single recipient.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        i.putExtra(Intent.EXTRA_CC,new String[]{"info@mail.example"});
        // The message/rfc822 type narrows the chooser to apps that handle email.
        i.setType("message/rfc822");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No email app is installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
