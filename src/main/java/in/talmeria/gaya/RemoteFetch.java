/*
 * Fetches the current weather for a city name as a JSON object. It returns null on any failure: a
 * network or HTTP error, a body that is not JSON, or an answer whose cod is missing or not 200.
 */
package in.talmeria.gaya;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class RemoteFetch {

    /**
     * Not final, so the tests point it at a local server. %s receives the URL-encoded city, so
     * "Bodh Gaya" becomes "Bodh+Gaya".
     */
    static String OPEN_WEATHER_MAP_API = "https://api.openweathermap.org/data/2.5/weather?q=%s&units=metric";

    public static JSONObject getJSON(Context context, String city) {
        try {
            URL url = new URL(String.format(OPEN_WEATHER_MAP_API, URLEncoder.encode(city, "UTF-8")));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The app id comes from a string resource and is sent as a header rather than in the
            // query.
            connection.addRequestProperty("x-api-key", context.getString(R.string.open_weather_maps_app_id));

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder json = new StringBuilder(1024);
            String tmp;
            while ((tmp = reader.readLine()) != null) {
                // readLine drops line ends, so one newline is added back per line; the 1024
                // starting capacity only grows as needed.
                json.append(tmp).append("\n");
            }
            reader.close();

            JSONObject data = new JSONObject(json.toString());
            // THE SERVICE SETS cod 200 ONLY WHEN THE REQUEST WAS SUCCESSFUL
            if (data.getInt("cod") != 200) {
                return null;
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }
}
