/*
 * Shows one entry picked in Historical_G. After requesting a banner ad, it reads the headline,
 * timing and description extras under Historical_G's keys and fills the three TextViews of the
 * shared details layout.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Historical_G_Details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same details layout as Historical_BG_Details, so both screens depend on its
        // headlines, pub_date and description views.
        setContentView(R.layout.activity_histotical__bg__details);

        MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String headline ="";
        String details ="";
        String pubdate="";
        Intent refIntent = getIntent();
        // A missing extra yields null, which the TextView shows as empty text.
        if(refIntent !=null){
            headline = refIntent.getStringExtra(Historical_G.KEY_HEADLINE);
            details = refIntent.getStringExtra(Historical_G.KEY_DETAILS);
            pubdate = refIntent.getStringExtra(Historical_G.KEY_PUBDATE);
        }
        TextView headLineText= (TextView) findViewById(R.id.headlines);
        headLineText.setText(headline);

        TextView pubdateText= (TextView) findViewById(R.id.pub_date);
        pubdateText.setText(pubdate);

        TextView detailsText= (TextView) findViewById(R.id.description);
        detailsText.setText(details);
    }
}
