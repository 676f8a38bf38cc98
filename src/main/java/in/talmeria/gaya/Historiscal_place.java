/*
 * Shows a banner ad and two buttons that lead to the two historical place listings. The activity
 * is the click listener for both buttons. onClick starts Historical_BG or Historical_G depending
 * on the id of the button that was pressed.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Historiscal_place extends AppCompatActivity implements View.OnClickListener {
    Button imgbtn,imgbtn1;
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_historiscal_place);

            // Enables the up arrow; this needs a theme with an action bar, because
            // getSupportActionBar() is null otherwise.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));
            AdView adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            imgbtn = (Button) findViewById(R.id.imgbtn_boadgaya);
            imgbtn1 = (Button)findViewById(R.id.imgbtn_gaya);

            imgbtn.setOnClickListener(this);
            imgbtn1.setOnClickListener(this);

        }

    @Override
    public void onClick(View v) {
        // Only the two registered ids are handled; any other id falls through the switch and does
        // nothing.
        switch (v.getId()){
            case R.id.imgbtn_boadgaya:{
                Intent intent = new Intent(this,Historical_BG.class);
                startActivity(intent);
                break;
            }
        case R.id.imgbtn_gaya:{
            Intent intent = new Intent(this,Historical_G.class);
    startActivity(intent);
    break;
}
        }
    }
}
