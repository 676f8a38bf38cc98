/*
 * Checks the main screen under Robolectric against a local WeatherServer, which a fresh temporary
 * CSV feeds before each test. It covers the splash hand-off, the weather for the saved or typed
 * city, the not-found path, the location readout and share, GPSService on its own, and the
 * shortcut buttons and menu items, each of which must start the expected activity class.
 * mainWithWeather waits until the weather answer fills the city field before a test reads
 * anything.
 */
package in.talmeria.gaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import weather.WeatherServer;

/** The start, the main screen's weather, city, location and shortcuts, and the sections menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private WeatherServer server;

    /**
     * Per the assertions below, a row's fields show up as city, country, description, temperature,
     * humidity and pressure.
     */
    @Before
    public void startWeatherService() throws Exception {
        File observations = folder.newFile("observations.csv");
        Files.write(observations.toPath(), Arrays.asList(
                "Gaya,IN,light rain,27.256,81,1002", "Bodh Gaya,IN,clear sky,30,40,1009"));
        server = new WeatherServer(observations.toPath());
        // The field is static, so each test resets it to its own server's URL before any screen
        // fetches.
        RemoteFetch.OPEN_WEATHER_MAP_API = server.url();
    }

    @After
    public void stopWeatherService() {
        // Runs after every test, failed ones included, so no server outlives its test.
        server.stop();
    }

    private MainActivity mainWithWeather() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView city = main.findViewById(R.id.city_field);
        // waitFor does not fail on timeout; a fetch that never arrives shows up as a failed
        // assertion later.
        Device.waitFor(() -> city.length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensMainScreenWithWeatherFragment() throws Exception {
        A_Splash splash = Robolectric.buildActivity(A_Splash.class).setup().get();
        Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Device.follow(splash);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WeatherFragment);
    }

    @Test
    public void savedCityWeatherIsShownAsTheServiceAnswers() throws Exception {
        MainActivity main = mainWithWeather();
        // With no city saved, the Gaya row is what is shown: the city and country are upper-cased
        // and joined with ", ".
        assertEquals("GAYA, IN", text(main, R.id.city_field));
        assertEquals("LIGHT RAIN\nHumidity: 81%\nPressure: 1002 hPa", text(main, R.id.details_field));
        // Built with the same "%.2f" pattern in the default locale, so 27.256 becomes "27.26" with
        // that locale's decimal separator.
        assertEquals(String.format("%.2f", 27.256) + " ℃", text(main, R.id.current_temperature_field));
        assertTrue(text(main, R.id.updated_field).startsWith("Last update: "));
    }

    @Test
    public void unknownSavedCityShowsPlaceNotFound() throws Exception {
        // The saved city lives under key "city" in the "MainActivity" preferences. Atlantis has no
        // row in the CSV, so the answer is the not-found toast and an empty city field.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                .edit().putString("city", "Atlantis").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String notFound = main.getString(R.string.place_not_found);
        Device.waitFor(() -> ShadowToast.showedToast(notFound));
        assertTrue(ShadowToast.showedToast(notFound));
        assertEquals("", text(main, R.id.city_field));

        // Clears the earlier toast so the next check sees only one shown after the screen is
        // destroyed.
        ShadowToast.reset();
        // A backlog-1 socket that never accepts: the request gets no answer, the activity is
        // destroyed meanwhile, and closing the socket at the end of the try makes the fetch fail.
        try (ServerSocket unanswered = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RemoteFetch.OPEN_WEATHER_MAP_API = "http://127.0.0.1:" + unanswered.getLocalPort() + "/?q=%s";
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        Device.waitFor(() -> ShadowToast.showedToast(notFound));
        assertTrue("the answer comes after the screen is left", ShadowToast.showedToast(notFound));
    }

    @Test
    public void changeCityFromTheMenuSavesAndShowsItsWeather() throws Exception {
        MainActivity main = mainWithWeather();
        shadowOf(main).clickMenuItem(R.id.change_city);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Bodh Gaya");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the "BODH" prefix, because the field already holds "GAYA" and a plain length
        // check would pass at once.
        Device.waitFor(() -> text(main, R.id.city_field).startsWith("BODH"));
        assertEquals("BODH GAYA, IN", text(main, R.id.city_field));
        // The CSV gives 30, which "%.2f" formats as "30.00".
        assertEquals("30.00 ℃", text(main, R.id.current_temperature_field));
        assertEquals("Bodh Gaya", new CityPreference(main).getCity());
    }

    @Test
    public void myLocationIsShownAndShared() throws Exception {
        Device.online(true);
        Device.locate(LocationManager.GPS_PROVIDER, 24.6961, 84.9914);
        MainActivity main = mainWithWeather();
        // Latitude and longitude are printed as given, each after its label, with a space before
        // the line break.
        assertEquals("Latitude: 24.6961 \nLongitude: 84.9914", text(main, R.id.tvLocation));
        main.findViewById(R.id.btn_sharelocation).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries the coordinates as "latitude,longitude" with no space.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("24.6961,84.9914"));
    }

    @Test
    public void myLocationOfflineOrUnknown() throws Exception {
        Device.online(false);
        MainActivity offline = mainWithWeather();
        assertTrue(text(offline, R.id.tvAddress).startsWith("Your device is offline."));

        Device.online(true);
        // No location was set in this test, so the app finds no fix, toasts, and leaves tvLocation
        // empty.
        MainActivity unknown = mainWithWeather();
        assertTrue(ShadowToast.showedToast("Your location is not available, please try again."));
        assertEquals("", text(unknown, R.id.tvLocation));
    }

    @Test
    public void gpsServiceFallsBackToNetworkAndJoinsTheAddressLines() throws Exception {
        MainActivity main = mainWithWeather();
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off so getLocation must fall back to the network provider's last known
        // fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Device.locate(LocationManager.NETWORK_PROVIDER, 24.7955, 84.9994);

        GPSService gps = new GPSService(main);
        gps.getLocation();
        assertTrue(gps.isLocationAvailable);
        assertEquals(24.7955, gps.getLatitude(), 0);
        // With no geocoder result set, getLocationAddress finds no address and returns "".
        assertEquals("", gps.getLocationAddress());

        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Mahabodhi Temple");
        address.setAddressLine(1, "Bodh Gaya, Bihar 824231");
        // The geocoder field is package-visible, so its shadow can supply one address with two
        // lines, which come back joined by "\n".
        shadowOf(gps.geocoder).setFromLocation(Collections.singletonList(address));
        assertEquals("Mahabodhi Temple\nBodh Gaya, Bihar 824231", gps.getLocationAddress());

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, a new service keeps its null location and the flag turns false.
        GPSService none = new GPSService(main);
        assertEquals(null, none.getLocation());
        assertFalse(none.isLocationAvailable);
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        MainActivity main = mainWithWeather();
        int[] ids = {R.id.btn_adminstration, R.id.btn_police, R.id.btn_ambulance, R.id.btn_press, R.id.btn_rail,
                R.id.btn_airport, R.id.Btn_bodh, R.id.Btn_vishnu, R.id.Btn_pitr, R.id.Btn_manglamaa,
                R.id.llaadhar, R.id.lltrain, R.id.llmoreapps, R.id.btn_hindimap, R.id.btn_engmap};
        Class<?>[] screens = {Emergency_Adminstration.class, Emergency_Police.class, Emergency_Ambulance.class,
                Emergency_press.class, Emergency_rail.class, Emergency_airport.class, Historical_BG.class,
                Vishnupad.class, PitruPaksha.class, Maa_mangla.class, CategoryActivity.class,
                CategoryActivity.class, MoreAppsActivity.class, Map_Hin.class, Map_Eng.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Both shortcuts start CategoryActivity and differ only by CHECK, 0 or 1; the default
            // of -1 catches a missing extra.
            if (ids[i] == R.id.llaadhar || ids[i] == R.id.lltrain) {
                assertEquals(ids[i] == R.id.llaadhar ? 0 : 1, started.getIntExtra("CHECK", -1));
            }
        }
    }

    @Test
    public void sectionsMenuOpensEachSection() throws Exception {
        MainActivity main = mainWithWeather();
        int[] items = {R.id.action_emergency, R.id.action_historical, R.id.action_hospital, R.id.action_education,
                R.id.action_utility, R.id.action_transport, R.id.action_websites, R.id.action_developer};
        Class<?>[] screens = {Emergency.class, Historiscal_place.class, Hospital.class, School.class,
                Gaya_Utility.class, Transport.class, Websites.class, Developer.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns what onOptionsItemSelected returned, which is true for every
            // listed section.
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
