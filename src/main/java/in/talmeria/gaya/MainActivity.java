/*
 * Hosts the weather fragment and routes the options menu. The city item goes through an input
 * dialog, then to the fragment and to the saved preference. Every other listed item starts one
 * section activity. onCreate also stores the application context in a static field that showToast
 * reads.
 */
package in.talmeria.gaya;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    /**
     * Set on every onCreate and null until one has run; showToast depends on it.
     */
    private static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();

        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new WeatherFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.change_city:
                showInputDialog();
                return true;
            case R.id.action_emergency:
                startActivity(new Intent(this, Emergency.class));
                return true;
            case R.id.action_historical:
                startActivity(new Intent(this, Historiscal_place.class));
                return true;
            case R.id.action_hospital:
                startActivity(new Intent(this, Hospital.class));
                return true;
            case R.id.action_education:
                startActivity(new Intent(this, School.class));
                return true;
            case R.id.action_utility:
                startActivity(new Intent(this, Gaya_Utility.class));
                return true;
            case R.id.action_transport:
                startActivity(new Intent(this, Transport.class));
                return true;
            case R.id.action_websites:
                startActivity(new Intent(this, Websites.class));
                return true;
            case R.id.action_developer:
                startActivity(new Intent(this, Developer.class));
                return true;
        }
        // Ids not listed above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void showInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change city");
        final EditText input = new EditText(this);
        // A plain single-field text box. Whatever is typed, empty text included, is passed on
        // unchanged when Go is pressed.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setPositiveButton("Go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changeCity(input.getText().toString());
            }
        });
        // No cancel button is set; dismissing the dialog any other way leaves the city as it was.
        builder.show();
    }

    public void changeCity(String city) {
        // The fragment is looked up in the container where onCreate added it. The new city is
        // shown first, then saved, so the next start asks for it.
        WeatherFragment wf = (WeatherFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        wf.changeCity(city);
        new CityPreference(this).setCity(city);
    }

    //CALLED ALSO ON A NEW MainActivity(), SO IT TOASTS THROUGH THE APPLICATION CONTEXT
    public void showToast(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
