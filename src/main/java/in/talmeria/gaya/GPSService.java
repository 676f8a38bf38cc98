/*
 * Finds the device's position and turns it into address text. getLocation picks GPS, or else the
 * network provider, registers this object for updates and takes that provider's last known fix.
 * onLocationChanged later replaces that cached fix. getLatitude, getLongitude and
 * getLocationAddress all read the cached fix, so getLocation or a callback must have set it first.
 * closeGPS stops the updates.
 */
package in.talmeria.gaya;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GPSService implements LocationListener {

    private static final long MIN_DISTANCE_FOR_UPDATE = 10;
    /**
     * One minute in milliseconds (1000 × 60 = 60000). With MIN_DISTANCE_FOR_UPDATE in metres, it
     * sets the least time and movement between updates.
     */
    private static final long MIN_TIME_FOR_UPDATE = 1000 * 60;

    private final LocationManager locationManager;
    final Geocoder geocoder;
    private Location location;
    /**
     * Public flag that tracks whether a fix is held: getLocation sets it from the cached fix, and
     * each callback sets it true.
     */
    public boolean isLocationAvailable = false;

    public GPSService(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(activity, Locale.getDefault());
    }

    //ASKS THE GPS, ELSE THE NETWORK PROVIDER, FOR UPDATES AND THE LAST KNOWN LOCATION
    public Location getLocation() {
        String provider = null;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        // With neither provider enabled, the cached location is left as it was, so a fix from an
        // earlier call or callback still counts.
        if (provider != null) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_FOR_UPDATE, MIN_DISTANCE_FOR_UPDATE, this);
            // A null result here replaces any earlier fix, and the flag below turns false.
            location = locationManager.getLastKnownLocation(provider);
        }
        isLocationAvailable = location != null;
        return location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getLocationAddress() {
        StringBuilder address = new StringBuilder();
        try {
            List<Address> addresses = geocoder.getFromLocation(getLatitude(), getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address found = addresses.get(0);
                // getMaxAddressLineIndex is -1 for an address with no lines, so the loop adds
                // nothing. Two lines join as "first\nsecond".
                for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                    address.append(i > 0 ? "\n" : "").append(found.getAddressLine(i));
                }
            }
        } catch (IOException e) {
            Log.e("GPSService", "The geocoder is not available", e);
        }
        return address.toString();
    }

    public void closeGPS() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each callback replaces the cached fix, so later coordinate and address calls use the
        // newest one.
        this.location = location;
        isLocationAvailable = true;
    }
}
