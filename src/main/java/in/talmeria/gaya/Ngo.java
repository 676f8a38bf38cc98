/*
 * Shows a scrollable list of NGOs, each with its address, under a banner ad. In onCreate the
 * layout is set, the ad SDK is started and a banner request is loaded, then getData builds the
 * rows from two string-array resources and hands them to the list adapter. The two arrays are
 * paired by index, so entry i of the name array goes with entry i of the address array.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Ngo extends AppCompatActivity {


    private Education_list_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical__bg);

        // Initializes the Mobile Ads SDK with the app ID from resources before any ad on this
        // screen is requested.
        MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));

        AdView adView = (AdView) findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The adapter is created once, from a list built in full before it is attached to the
        // ListView.
        adapter = new Education_list_Adapter(this, getData());

        ListView listView = (ListView) findViewById(R.id.newsList);
        listView.setAdapter(adapter);


    }
    /**
     * Builds one row per NGO name, putting the name in the headline and the address in the pubDate
     * field; empty name arrays give an empty list.
     */
    private ArrayList<Historical_item> getData() {
        final ArrayList<Historical_item> News_item_data = new ArrayList<>();

        final String[] NGO_name = getResources().getStringArray(R.array.ngo_name);
        final String[] auto_add = getResources().getStringArray(R.array.ngo_address);
        // The loop follows the name array's length, so the address array needs at least as many
        // entries or auto_add[i] throws.
        for (int i = 0; i < NGO_name.length; i++) {
            Historical_item data_values = new Historical_item();
            data_values.setHeadline(NGO_name[i]);
            data_values.setPubDate(auto_add[i]);

            News_item_data.add(data_values);
        }
        return News_item_data;
    }
}
