/*
 * Lists railway contacts, each row pairing a name with its number, plus a banner ad. getData
 * builds items from two parallel string-array resources, and Emergency_list_Adapter shows them.
 */
package in.talmeria.gaya;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Emergency_rail extends AppCompatActivity {

    private Emergency_list_Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the historical list layout, which provides the adView and newsList views looked
        // up below.
        setContentView(R.layout.activity_historical__bg);

        MobileAds.initialize(getApplicationContext(), getString(R.string.gaya_app_ID));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adapter =  new Emergency_list_Adapter(this,getData());
        final ListView newsList = (ListView) findViewById(R.id.newsList);
        newsList.setAdapter(adapter);
    }
    private ArrayList<Historical_item> getData(){
        ArrayList<Historical_item> data = new ArrayList<>();
        String[] headlines = getResources().getStringArray(R.array.railway_name);
        String[] pubDateArray = getResources().getStringArray(R.array.railway_number);

        // Entries pair by index over the names array, so the numbers array needs at least as many
        // elements; surplus numbers are ignored. Each name becomes the headline and each number
        // the pubDate.
        for (int i=0; i<headlines.length;i++){
            Historical_item item = new Historical_item();
            item.setHeadline(headlines[i]);
            item.setPubDate(pubDateArray[i]);
            data.add(item);
        }
        return data;
    }
}
