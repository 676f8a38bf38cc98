/*
 * Lists places from string resources and opens a detail screen for the tapped entry. onCreate
 * loads a banner ad, builds the Historical_item list with getData, wraps it in an adapter and
 * installs an item click handler. The handler copies the tapped item's three text fields into
 * intent extras under the KEY_ constants, and Historical_BG_Details reads them back by the same
 * keys.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Historical_BG extends AppCompatActivity {
    private Historical_bodhgaya_list_Adapter adapter;
    /**
     * Extra keys read by Historical_BG_Details; the other listing screens define the same string
     * values, so extras written under one class's constants can be read back under another's.
     */
    public static final String KEY_HEADLINE= "news_headline";
    public static final String KEY_PUBDATE= "news_pub_date";
    public static final String KEY_DETAILS= "news_details";
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical__bg);

        MobileAds.initialize(getApplicationContext(),getString(R.string.gaya_app_ID));
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        adapter = new Historical_bodhgaya_list_Adapter(this,getData());

        ListView list = (ListView) findViewById(R.id.newsList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter returning the Historical_item objects it was
                // given from getData.
                Historical_item item = (Historical_item) adapter.getItem(position);
                Intent detailIntent = new Intent(getApplicationContext(), Historical_BG_Details.class);
                detailIntent.putExtra(KEY_HEADLINE,item.getHeadline());
                detailIntent.putExtra(KEY_PUBDATE,item.getPubDate());
                detailIntent.putExtra(KEY_DETAILS,item.getDetails());
                startActivity(detailIntent);
            }
        });
    }

    private ArrayList<Historical_item> getData() {
        ArrayList<Historical_item> list = new ArrayList<>();

        String[] headlines = getResources().getStringArray(R.array.list_historical_BG_Place);
        String[] opentiming = getResources().getStringArray(R.array.open_time);
        String[] details = getResources().getStringArray(R.array.bd_description);
        // The three arrays are read in parallel by position, so entry i of each describes the same
        // place. opentiming and details need at least as many entries as headlines, or the lookup
        // throws ArrayIndexOutOfBoundsException; any extra trailing entries are ignored.
        int index =0;
        for (String headline: headlines){


            Historical_item newsData = new Historical_item();
            newsData.setHeadline(headline);

            newsData.setPubDate(opentiming[index]);


            newsData.setDetails(details[index]);

            list.add(newsData);
            index++;
        }
        return list;
    }
}
