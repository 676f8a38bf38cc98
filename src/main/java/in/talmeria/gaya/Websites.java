/*
 * Shows a screen of twelve buttons, each of which opens WebviewActivity with a fixed web address
 * passed in the "uri" extra. Every click is gated by a connectivity check, so when offline no page
 * is opened. onCreate also sets up the mobile ads library and starts loading a full-screen
 * interstitial ad. A listener shows that ad as soon as it finishes loading, through
 * displayInterstitial.
 */
package in.talmeria.gaya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import in.talmeria.gaya.utility.ConnectionUtility;

public class Websites extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created and loading starts in onCreate; displayInterstitial reads it whenever the load
     * listener fires.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds this activity so onClick can pass it to the connectivity check.
     */
    private Activity activity = this;
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_websites);

        btn1=(Button)findViewById(R.id.btn_bc_welfare);
        btn2=(Button)findViewById(R.id.btn_sc_welfare);
        btn3=(Button)findViewById(R.id.btn_rtps);
        btn4=(Button)findViewById(R.id.btn_e_aadhar);
        btn5=(Button)findViewById(R.id.btn_bhumi);
        btn6=(Button)findViewById(R.id.btn_revenue);
        btn7=(Button)findViewById(R.id.btn_education);
        btn8=(Button)findViewById(R.id.btn_all_results);
        btn9=(Button)findViewById(R.id.btn_tourism);
        btn10=(Button)findViewById(R.id.btn_transport);
        btn11=(Button)findViewById(R.id.btn_water);
        btn12=(Button)findViewById(R.id.btn_gaya);

        // All twelve buttons share this activity as their listener, and onClick dispatches on the
        // view ID.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btn10.setOnClickListener(this);
        btn11.setOnClickListener(this);
        btn12.setOnClickListener(this);

        //INTIALIZING THE MOBILE ADS
        MobileAds.initialize(getApplicationContext(), getString(R.string.gaya_app_ID));

        //Using Interstitial Full Screen Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from a string resource and has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.second_interstitial_full));

        //Requesting for a new Ad
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        // Loading is asynchronous; the AdListener attached below is told once the ad is ready.
        mInterstitialAd.loadAd(adRequest2);

        // Shows the ad as soon as it has loaded rather than waiting for a user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Every button needs the network, so one check guards the whole switch.
        if (ConnectionUtility.checkConnection(activity)) {
            switch (v.getId()) {
                case R.id.btn_all_results:
                    // The cases differ only in the address put under the "uri" key; each one
                    // starts a new WebviewActivity.
                    Intent intent = new Intent(Websites.this, WebviewActivity.class);
                    intent.putExtra("uri", "http://www.indiaresults.com/default.htm");
                    startActivity(intent);
                    break;

                case R.id.btn_bc_welfare:
                    Intent intent2 = new Intent(Websites.this, WebviewActivity.class);
                    intent2.putExtra("uri", "http://bcebcwelfare.bih.nic.in/");
                    startActivity(intent2);
                    break;

                case R.id.btn_bhumi:
                    Intent intent3 = new Intent(Websites.this, WebviewActivity.class);
                    intent3.putExtra("uri", "http://bhumijankari.gov.in/BiharPortal/Admin/AdvSearch/AdvSearch.aspx");
                    startActivity(intent3);
                    break;

                case R.id.btn_e_aadhar:
                    Intent intent4 = new Intent(Websites.this, WebviewActivity.class);
                    intent4.putExtra("uri", "https://eaadhaar.uidai.gov.in/");
                    startActivity(intent4);
                    break;

                case R.id.btn_education:
                    Intent intent5 = new Intent(Websites.this, WebviewActivity.class);
                    intent5.putExtra("uri", "http://educationbihar.gov.in/");
                    startActivity(intent5);
                    break;

                case R.id.btn_gaya:
                    Intent intent6 = new Intent(Websites.this, WebviewActivity.class);
                    intent6.putExtra("uri", "http://gaya.bih.nic.in/site/Default2.aspx");
                    startActivity(intent6);
                    break;

                case R.id.btn_revenue:
                    Intent intent7 = new Intent(Websites.this, WebviewActivity.class);
                    intent7.putExtra("uri", "http://lrc.bih.nic.in/");
                    startActivity(intent7);
                    break;

                case R.id.btn_rtps:
                    Intent intent8 = new Intent(Websites.this, WebviewActivity.class);
                    intent8.putExtra("uri", "http://210.212.23.51/RTPS/");
                    startActivity(intent8);
                    break;

                case R.id.btn_sc_welfare:
                    Intent intent9 = new Intent(Websites.this, WebviewActivity.class);
                    intent9.putExtra("uri", "http://scstwelfare.bih.nic.in/");
                    startActivity(intent9);
                    break;

                case R.id.btn_tourism:
                    Intent intent10 = new Intent(Websites.this, WebviewActivity.class);
                    intent10.putExtra("uri", "http://www.bihartourism.gov.in/");
                    startActivity(intent10);
                    break;

                case R.id.btn_transport:
                    Intent intent11 = new Intent(Websites.this, WebviewActivity.class);
                    intent11.putExtra("uri", "http://transport.bih.nic.in/");
                    startActivity(intent11);
                    break;

                case R.id.btn_water:
                    Intent intent12 = new Intent(Websites.this, WebviewActivity.class);
                    intent12.putExtra("uri", "http://wrd.bih.nic.in/");
                    startActivity(intent12);
                    break;
            }
        } else {
            MainActivity main = new MainActivity();
            main.showToast("No Internet Connection");
        }
    }

    //CUSTOM FUNCTION TO DISPLAY AD
    public void displayInterstitial() {
        // Shows the ad only when isLoaded reports it ready; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
