/*
 * Lists the names of online services for one group, chosen by the integer "CHECK" extra, with a
 * banner ad, and opens the URL of the tapped entry in WebviewActivity. The names and URLs sit in
 * two parallel arrays filled together in onCreate. Because of that, the list position of a tapped
 * row is also the index of its URL.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CategoryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    /**
     * Row labels shown by the list; mData[k] is the label for the URL in files[k].
     */
    String [] mData;
    /**
     * URLs opened for each row, matched to mData by index, so both arrays must keep the same
     * length and order.
     */
    String [] files;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        MobileAds.initialize(getApplicationContext(), getString(R.string.gaya_app_ID));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        int check=0;
        Intent i = getIntent();
        // An intent without the extra yields 0, which selects the first group.
        check=i.getIntExtra("CHECK",0);
        listView = (ListView) findViewById(R.id.cat_listview);

        // A value other than 0 or 1 matches no case and leaves both arrays unassigned.
        switch (check) {
            case 0:
                mData = new String[]{"Download Aadhaar", "Check Aadhaar Status",
                        "Verify your Aadhaar", "Check your Aadhaar and Bank Account Linking Status",
                        "Get Aadhaar on Mobile Number", "Verify Email/Mobile Number",
                        "Update Aadhaar Details (Online)", "Complaint Status"};
                files = new String[]{"https://eaadhaar.uidai.gov.in/",
                        "https://resident.uidai.gov.in/check-aadhaar-status",
                        "https://resident.uidai.gov.in/aadhaarverification",
                        "https://resident.uidai.gov.in/bank-mapper",
                        "https://resident.uidai.gov.in/web/resident/get-aadhaar-no",
                        "https://resident.uidai.gov.in/web/resident/verify-email-mobile",
                        "https://ssup.uidai.gov.in/web/guest/update",
                        "https://resident.uidai.gov.in/web/resident/complaint-status"};
                break;
            case 1:
                mData = new String[]{"Ticket Assistant", "PNR Status",
                        "Train Running Status"};
                files = new String[]{"http://ticket.uodoo.com",
                        "https://www.trainspnrstatus.com/",
                        "https://www.trainspnrstatus.com/train-running-status"};
                break;
        }
        // Each row inflates list_view_layout and writes its label into the menuListOfTopics text
        // view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_view_layout, R.id.menuListOfTopics, mData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped row fades in from 30% to full opacity over four seconds while the next screen
        // starts.
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(4000);
        view.startAnimation(animation);
        Intent intent = new Intent(this,WebviewActivity.class);
        // Position i indexes files directly; for example, tapping the second row of group 1 sends
        // the "PNR Status" URL under the key "uri".
        intent.putExtra("uri",files[i]);
        startActivity(intent);
    }

}
