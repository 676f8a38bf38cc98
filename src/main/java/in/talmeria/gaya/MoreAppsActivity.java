/*
 * Opens the store search page through an ACTION_VIEW intent and finishes at once, so it shows
 * nothing of its own and Back does not return to it.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Talmeria")));
        finish();
    }
}
