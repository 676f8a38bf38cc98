/*
 * Keeps one city string under the key "city" in the given activity's private preferences,
 * returning "Gaya, IN" until a city is saved.
 */
package in.talmeria.gaya;

import android.app.Activity;
import android.content.SharedPreferences;

public class CityPreference {

    SharedPreferences prefs;

    public CityPreference(Activity activity) {
        prefs = activity.getPreferences(Activity.MODE_PRIVATE);
    }

    public String getCity() {
        return prefs.getString("city", "Gaya, IN");
    }

    void setCity(String city) {
        prefs.edit().putString("city", city).commit();
    }

}
