/*
 * Shows one hotel chosen in Hotel by reading the name, address and description extras under
 * Hotel's keys into three TextViews. Unlike the other detail screens, it requests no ad.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Hotel_details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel__details);

        String headline ="";
        String details ="";
        String pubdate="";
        Intent refIntent = getIntent();
        if(refIntent !=null){
            headline = refIntent.getStringExtra(Hotel.KEY_HEADLINE);
            details = refIntent.getStringExtra(Hotel.KEY_DETAILS);
            // The KEY_PUBDATE extra holds the hotel address, because Hotel stores the address in
            // the item's pubDate field.
            pubdate = refIntent.getStringExtra(Hotel.KEY_PUBDATE);
        }
        TextView headLineText= (TextView) findViewById(R.id.headlines);
        headLineText.setText(headline);

        TextView pubdateText= (TextView) findViewById(R.id.pub_date);
        pubdateText.setText(pubdate);

        TextView detailsText= (TextView) findViewById(R.id.description);
        detailsText.setText(details);
    }
}
