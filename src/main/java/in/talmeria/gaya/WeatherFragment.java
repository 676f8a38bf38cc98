/*
 * Shows a home screen that fills in weather for a stored city, shows the device's location and
 * address, and opens other screens from a set of buttons. onCreate starts the weather fetch on a
 * background thread, and handler posts the result back so renderWeather or an error toast runs on
 * the fragment's thread. onCreateView binds the views, makes this fragment the click listener for
 * all of them, and reads the location only when a connection is reported. CurrentLocation captures
 * the coordinates and address for the share action. onClick maps each view ID to one activity to
 * start.
 */
package in.talmeria.gaya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.talmeria.gaya.utility.ConnectionUtility;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class WeatherFragment extends Fragment implements View.OnClickListener {
    Typeface weatherFont;
    TextView cityField, updatedField, detailsField, currentTemperatureField, weatherIcon, maa, vishnu, bodh, pitr, tv, tvAddress, tvLocation;
    MainActivity main = new MainActivity();
    /**
     * Built in the constructor, so it is tied to the looper of the thread that creates the
     * fragment; background work posts its UI updates through it.
     */
    Handler handler;
    ImageButton btn1, btn2, btn3, btn4, btn5, btn6;
    ImageView sharelocation;
    Button hindimap, engmap;
    LinearLayout linearLayout1, linearLayout2, linearLayout3;

    public WeatherFragment() {
        handler = new Handler();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weather, container, false);
        cityField = (TextView) rootView.findViewById(R.id.city_field);
        updatedField = (TextView) rootView.findViewById(R.id.updated_field);
        detailsField = (TextView) rootView.findViewById(R.id.details_field);
        currentTemperatureField = (TextView) rootView.findViewById(R.id.current_temperature_field);
        tv = (TextView) rootView.findViewById(R.id.mywidget);
        // A TextView only scrolls a marquee while it is selected, so this is what starts the text
        // moving if the layout gives it marquee ellipsizing.
        tv.setSelected(true);

        btn1 = (ImageButton) rootView.findViewById(R.id.btn_adminstration);
        btn2 = (ImageButton) rootView.findViewById(R.id.btn_police);
        btn3 = (ImageButton) rootView.findViewById(R.id.btn_ambulance);
        btn4 = (ImageButton) rootView.findViewById(R.id.btn_press);
        btn5 = (ImageButton) rootView.findViewById(R.id.btn_rail);
        btn6 = (ImageButton) rootView.findViewById(R.id.btn_airport);
        bodh = (TextView) rootView.findViewById(R.id.Btn_bodh);
        vishnu = (TextView) rootView.findViewById(R.id.Btn_vishnu);
        pitr = (TextView) rootView.findViewById(R.id.Btn_pitr);
        maa = (TextView) rootView.findViewById(R.id.Btn_manglamaa);
        sharelocation=(ImageView)rootView.findViewById(R.id.btn_sharelocation);

        hindimap = (Button) rootView.findViewById(R.id.btn_hindimap);
        engmap = (Button) rootView.findViewById(R.id.btn_engmap);

        linearLayout1 = (LinearLayout) rootView.findViewById(R.id.lltrain);
        linearLayout2 = (LinearLayout) rootView.findViewById(R.id.llaadhar);
        linearLayout3 = (LinearLayout) rootView.findViewById(R.id.llmoreapps);

        // All fifteen clickable views share this fragment as their listener, and onClick tells
        // them apart by view ID.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        bodh.setOnClickListener(this);
        vishnu.setOnClickListener(this);
        pitr.setOnClickListener(this);
        maa.setOnClickListener(this);
        hindimap.setOnClickListener(this);
        engmap.setOnClickListener(this);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);

        tvAddress = (TextView) rootView.findViewById(R.id.tvAddress);
        tvLocation = (TextView) rootView.findViewById(R.id.tvLocation);

        // Location is read only when a connection is reported; offline, the address area shows
        // guidance instead, and the share view gets no listener.
        if (ConnectionUtility.checkConnection(getActivity())) {
            CurrentLocation();

        } else {

            tvAddress.setText("Your device is offline.\n\nTurning on mobile data or Wi-Fi\nChecking the signal in your area");
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {

        // Each case only starts one screen; an ID that is not listed matches nothing and the click
        // does nothing.
        switch (v.getId()) {

            case R.id.llmoreapps:
                startActivity(new Intent(getActivity(), MoreAppsActivity.class));
                break;

            case R.id.llaadhar:
                Intent intent2 = new Intent(getActivity(), CategoryActivity.class);
                // Both this row and the train row open CategoryActivity, and only the integer
                // CHECK extra differs between them: 0 here, 1 for the train row.
                intent2.putExtra("CHECK", 0);
                startActivity(intent2);
                break;

            case R.id.lltrain:
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("CHECK", 1);
                startActivity(intent);
                break;

            case R.id.Btn_bodh:
                startActivity(new Intent(getActivity(), Historical_BG.class));
                break;

            case R.id.Btn_vishnu:
                startActivity(new Intent(getActivity(), Vishnupad.class));
                break;

            case R.id.Btn_pitr:
                startActivity(new Intent(getActivity(), PitruPaksha.class));
                break;

            case R.id.Btn_manglamaa:
                startActivity(new Intent(getActivity(), Maa_mangla.class));
                break;

            case R.id.btn_adminstration:
                startActivity(new Intent(getActivity(), Emergency_Adminstration.class));
                break;

            case R.id.btn_police:
                startActivity(new Intent(getActivity(), Emergency_Police.class));
                break;

            case R.id.btn_ambulance:
                startActivity(new Intent(getActivity(), Emergency_Ambulance.class));
                break;

            case R.id.btn_press:
                startActivity(new Intent(getActivity(), Emergency_press.class));
                break;

            case R.id.btn_rail:
                startActivity(new Intent(getActivity(), Emergency_rail.class));
                break;

            case R.id.btn_airport:
                startActivity(new Intent(getActivity(), Emergency_airport.class));
                break;

            case R.id.btn_hindimap:
                startActivity(new Intent(getActivity(), Map_Hin.class));
                break;

            case R.id.btn_engmap:
                startActivity(new Intent(getActivity(), Map_Eng.class));
                break;
        }

    }


    //GETTING THE WEATHER INFORMATION
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView in the fragment lifecycle, so the fetch starts with
        // the city stored in CityPreference while the views it fills are bound later.
        updateWeatherData(new CityPreference(getActivity()).getCity());
    }

    private void updateWeatherData(final String city) {
        // The application context is taken here on the calling thread, because getActivity()
        // returns null once the fragment detaches and the thread may still be running then.
        final Context context = getActivity().getApplicationContext();
        new Thread() {
            public void run() {
                // The network call runs off the main thread, and a null result is reported as a
                // place that was not found.
                final JSONObject json = RemoteFetch.getJSON(context, city);
                if (json == null) {
                    // Toasts and view updates must happen on the UI thread, so both outcomes go
                    // through handler rather than running on this thread.
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(context,
                                    context.getString(R.string.place_not_found),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        public void run() {
                            renderWeather(json);
                        }
                    });
                }
            }
        }.start();
    }

    private void renderWeather(JSONObject json) {
        try {
            // Example: name "paris" with sys.country "FR" gives "PARIS, FR".
            cityField.setText(json.getString("name").toUpperCase(Locale.US) +
                    ", " +
                    json.getJSONObject("sys").getString("country"));

            // Only the first entry of the weather array is used; an empty array throws and lands
            // in the catch below.
            JSONObject details = json.getJSONArray("weather").getJSONObject(0);
            JSONObject main = json.getJSONObject("main");
            detailsField.setText(
                    details.getString("description").toUpperCase(Locale.US) +
                            "\n" + "Humidity: " + main.getString("humidity") + "%" +
                            "\n" + "Pressure: " + main.getString("pressure") + " hPa");
            // "%.2f" rounds to two places with the default locale, so 23.456 shows as 23.46, or as
            // 23,46 where that locale uses a decimal comma.
            currentTemperatureField.setText(
                    String.format("%.2f", main.getDouble("temp")) + " ℃");
            DateFormat df = DateFormat.getDateTimeInstance();
            // dt is in seconds since the epoch and Date takes milliseconds, so 1500000000 becomes
            // 1500000000000; the product is a long and does not overflow.
            String updatedOn = df.format(new Date(json.getLong("dt") * 1000));
            updatedField.setText("Last update: " + updatedOn);
        } catch (Exception e) {
            // Any missing key or wrong type stops rendering at that point: fields set before the
            // failure keep their new text, and later fields keep their old text.
            Log.e("Weather", "One or more fields not found in the JSON data");
        }
    }

    /**
     * Lets other code fetch and render weather for a different city; this method does not store
     * the city in CityPreference.
     */
    public void changeCity(String city) {
        updateWeatherData(city);
    }


    //GETTING THE CURRENT LOCATION
    public void CurrentLocation() {
        double latitude;
        double longitude;
        // Starts empty so the closing toast still has a value when no location is available.
        String address = "";

        final GPSService gps = new GPSService(getActivity());
        // getLocation is called before the availability flag and the coordinates are read.
        gps.getLocation();

        if (!gps.isLocationAvailable) {
            Toast.makeText(getActivity(), "Your location is not available, please try again.", Toast.LENGTH_SHORT).show();
        } else {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            Toast.makeText(getActivity(), "Latitude:" + latitude + " | Longitude: " + longitude, Toast.LENGTH_LONG).show();

            address = gps.getLocationAddress();
            tvLocation.setText("Latitude: " + latitude + " \nLongitude: " + longitude);
            tvAddress.setText("Address: \n" + address);
            // The anonymous listener below can capture only final locals, so the values are copied
            // into final variables.
            final String finalAddress = address;
            final double finalLatitude = latitude;
            final double finalLongitude = longitude;

            // The share view gets its listener only when a location was found.
            sharelocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sharelocation(finalAddress, finalLatitude, finalLongitude);

                }
            });
        }

        // This runs in both branches, so with no location it shows the message with an empty
        // address.
        Toast.makeText(getActivity(), "Your address is: " + address, Toast.LENGTH_SHORT).show();
        // closeGPS runs whichever branch was taken, after the address and coordinates have been
        // read.
        gps.closeGPS();
    }

    /**
     * Builds plain text from the address, the coordinates written as "latitude,longitude" and the
     * current time in the default date-time style, then sends it as an ACTION_SEND share.
     */
    private void sharelocation(String sublocation,double latitude,double longitude) {

        DateFormat df = DateFormat.getDateTimeInstance();
        String updatedOn = df.format(new Date());
        String ShareText="My Current Location is:\n" +sublocation+"\nLatitude and Longitude:\n" + latitude + ","+longitude+
                "\nAt Time:"+
                updatedOn;


        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My Current Location");
        sendIntent.putExtra(Intent.EXTRA_TEXT, ShareText);
        // createChooser makes the app picker appear even when a default handler for ACTION_SEND is
        // set.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
