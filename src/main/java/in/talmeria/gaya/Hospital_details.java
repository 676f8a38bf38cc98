/*
 * Shows one hospital chosen in Hospital. It loads a banner ad, reads the name and description
 * extras, and shows the name with " in Gaya" appended above the description.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Hospital_details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_details);

        MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String headline ="";
        String details ="";

        Intent refIntent = getIntent();
        if(refIntent !=null){
            // Reads through Hotel's key constants, which hold the same strings as Hospital's, so
            // these lookups match what Hospital wrote.
            headline = refIntent.getStringExtra(Hotel.KEY_HEADLINE);
            details = refIntent.getStringExtra(Hotel.KEY_DETAILS);

        }
        TextView headLineText= (TextView) findViewById(R.id.headlines);
        // For example, a name extra of "X" is displayed as "X in Gaya".
        headLineText.setText(headline+ " in Gaya");

        TextView detailsText= (TextView) findViewById(R.id.description);
        detailsText.setText(details);
    }
}
