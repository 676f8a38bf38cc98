/*
 * Walks the guide's screens under Robolectric the way a user reaches them. A screen is started
 * with Device.start, and a tap on a button, list row or menu item is followed into the activity it
 * asked for with Device.follow. What each screen shows is then compared with the app's own
 * string-array resources, or with the URL its WebView was told to load. Rows match the arrays by
 * index, so the checks keep holding when entries are edited, as long as paired arrays stay the
 * same length.
 */
package in.talmeria.gaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import weather.WeatherServer;

/** The guide's screens, each reached as the app reaches it, and what each shows or starts. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * The activity is created, started, resumed and laid out, and queued main-thread work has run,
     * before the caller reads any view.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Device.start(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /**
     * follow takes the next intent the screen started and removes it from the shadow's queue, so
     * each tap consumes one start. If the click started nothing, follow gets null and throws.
     */
    private static <T extends Activity> T tap(Activity from, int id) throws ClassNotFoundException {
        from.findViewById(id).performClick();
        return Device.follow(from);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list shows each name with its second line (number, address or time), row by row. */
    private static void assertListShows(Activity screen, int names, int seconds) {
        String[] name = screen.getResources().getStringArray(names);
        String[] second = screen.getResources().getStringArray(seconds);
        ListView list = screen.findViewById(R.id.newsList);
        // Two rows or more, so the row 1 that assertDetailsShow taps exists, and an empty pair of
        // arrays cannot pass with no row checked.
        assertTrue(name.length >= 2);
        assertEquals(name.length, second.length);
        assertEquals(name.length, list.getAdapter().getCount());
        for (int i = 0; i < name.length; i++) {
            // Child i is row i only while every row is laid out from the top of the list;
            // getChildAt returns null for rows that are not on screen.
            assertEquals(name[i], ((TextView) list.getChildAt(i).findViewById(R.id.headlines)).getText().toString());
            assertEquals(second[i], ((TextView) list.getChildAt(i).findViewById(R.id.pub_date)).getText().toString());
        }
    }

    /** Each {button, names, second lines} of the hub opens a list that shows them. */
    private static void assertListsShow(Activity hub, int[][] lists) throws ClassNotFoundException {
        for (int[] list : lists) {
            // list[0] is the hub's button id, list[1] the names array and list[2] the second-line
            // array.
            assertListShows(tap(hub, list[0]), list[1], list[2]);
        }
    }

    /** A tap on the list's second row opens the details screen with its name, second line and description. */
    private static void assertDetailsShow(Activity list, int names, int seconds, int descriptions)
            throws ClassNotFoundException {
        // Row 1 is the second row, so its texts are compared with index 1 of each array.
        Activity details = tapItem(list, R.id.newsList, 1);
        assertEquals(list.getResources().getStringArray(names)[1], text(details, R.id.headlines));
        assertEquals(list.getResources().getStringArray(seconds)[1], text(details, R.id.pub_date));
        assertEquals(list.getResources().getStringArray(descriptions)[1], text(details, R.id.description));
    }

    /**
     * The shadow WebView records the last URL passed to loadUrl without fetching anything, so
     * these checks need no network.
     */
    private static String loadedUrl(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    private static <T extends Activity> T tapItem(Activity screen, int listId, int position) throws ClassNotFoundException {
        // Fires the list's item click listener for that position as a real tap would, without
        // scrolling to the row.
        shadowOf((ListView) screen.findViewById(listId)).performItemClick(position);
        return Device.follow(screen);
    }

    @Test
    public void serviceListsOpenTheTappedServiceInTheWebViewer() throws Exception {
        // The CHECK extra picks which service list CategoryActivity shows: 0 gives eight entries,
        // 1 gives the train list. Row 1 of each must hand its page to WebviewActivity.
        CategoryActivity aadhaar = open(CategoryActivity.class, new Intent().putExtra("CHECK", 0));
        ListView list = aadhaar.findViewById(R.id.cat_listview);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Download Aadhaar", list.getAdapter().getItem(0));
        WebviewActivity page = tapItem(aadhaar, R.id.cat_listview, 1);
        assertEquals("https://resident.uidai.gov.in/check-aadhaar-status", loadedUrl(page));

        CategoryActivity train = open(CategoryActivity.class, new Intent().putExtra("CHECK", 1));
        assertEquals("PNR Status", ((ListView) train.findViewById(R.id.cat_listview)).getAdapter().getItem(1));
        assertEquals("https://www.trainspnrstatus.com/", loadedUrl(tapItem(train, R.id.cat_listview, 1)));
    }

    @Test
    public void webViewerLoadsItsUriWithJavaScript() {
        WebviewActivity page = open(WebviewActivity.class, new Intent().putExtra("uri", "https://eaadhaar.uidai.gov.in/"));
        assertEquals("https://eaadhaar.uidai.gov.in/", loadedUrl(page));
        assertTrue(((WebView) page.findViewById(R.id.webView1)).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void websitesOpenTheirPagesOnlineAndToastOffline() throws Exception {
        // Opening MainActivity loads weather, so RemoteFetch is pointed at a local server that
        // answers from the CSV file.
        WeatherServer server = new WeatherServer(Paths.get("stubs/weather/observations.csv"));
        RemoteFetch.OPEN_WEATHER_MAP_API = server.url();
        MainActivity main = open(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_websites);
        Websites websites = Device.follow(main);
        // Offline, the button must only toast. It is clicked directly rather than through tap,
        // because no activity is started for follow to take.
        Device.online(false);
        websites.findViewById(R.id.btn_gaya).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        Device.online(true);
        // ids and hosts pair up by index. Only the host of each loaded URL is compared, so changes
        // to paths or schemes do not fail the test.
        int[] ids = {R.id.btn_all_results, R.id.btn_bc_welfare, R.id.btn_bhumi, R.id.btn_e_aadhar,
                R.id.btn_education, R.id.btn_gaya, R.id.btn_revenue, R.id.btn_rtps, R.id.btn_sc_welfare,
                R.id.btn_tourism, R.id.btn_transport, R.id.btn_water};
        String[] hosts = {"www.indiaresults.com", "bcebcwelfare.bih.nic.in", "bhumijankari.gov.in",
                "eaadhaar.uidai.gov.in", "educationbihar.gov.in", "gaya.bih.nic.in", "lrc.bih.nic.in",
                "210.212.23.51", "scstwelfare.bih.nic.in", "www.bihartourism.gov.in", "transport.bih.nic.in",
                "wrd.bih.nic.in"};
        for (int i = 0; i < ids.length; i++) {
            WebviewActivity page = tap(websites, ids[i]);
            assertEquals(hosts[i], Uri.parse(loadedUrl(page)).getHost());
        }
        server.stop();
    }

    @Test
    public void emergencyListsShowNamesAndNumbers() throws Exception {
        // Six hub buttons, each paired with its names array and its matching numbers array.
        assertListsShow(open(Emergency.class), new int[][]{{R.id.btn_police, R.array.police_name, R.array.police_number},
                {R.id.btn_ambulance, R.array.health_name, R.array.health_number},
                {R.id.btn_airport, R.array.airport_name, R.array.airport_number},
                {R.id.btn_rail, R.array.railway_name, R.array.railway_number},
                {R.id.btn_adminstration, R.array.adminstration_name, R.array.adminstration_mobile},
                {R.id.btn_press, R.array.press_name, R.array.press_number}});
    }

    @Test
    public void historicalPlacesOpenTheirDetails() throws Exception {
        Historiscal_place hub = open(Historiscal_place.class);
        // Each row is {button, names, opening times, descriptions}; the times are each place's
        // second line in both the list and the details screen.
        int[][] places = {{R.id.imgbtn_boadgaya, R.array.list_historical_BG_Place, R.array.open_time, R.array.bd_description},
                {R.id.imgbtn_gaya, R.array.list_historical_Gaya_Place, R.array.open_time_gaya, R.array.Gaya_description}};
        for (int[] place : places) {
            Activity list = tap(hub, place[0]);
            assertListShows(list, place[1], place[2]);
            assertDetailsShow(list, place[1], place[2], place[3]);
        }
    }

    @Test
    public void hospitalDetailsShowNameInGayaAndDescription() throws Exception {
        Hospital hospital = open(Hospital.class);
        String[] names = hospital.getResources().getStringArray(R.array.list_hospital);
        String[] descriptions = hospital.getResources().getStringArray(R.array.hospital_description);
        // The hospital list has no second-line array, so only names and descriptions are paired.
        // The details headline is the name with " in Gaya" added, so "X" becomes "X in Gaya".
        assertEquals(names.length, descriptions.length);
        assertEquals(names.length, ((ListView) hospital.findViewById(R.id.newsList)).getAdapter().getCount());
        Hospital_details details = tapItem(hospital, R.id.newsList, 1);
        assertEquals(names[1] + " in Gaya", text(details, R.id.headlines));
        assertEquals(descriptions[1], text(details, R.id.description));
    }

    @Test
    public void schoolsAndCollegesShowNamesAndAddresses() throws Exception {
        assertListsShow(open(School.class), new int[][]{
                {R.id.btn_schools, R.array.list_school, R.array.list_school_address},
                {R.id.btn_colleges, R.array.list_colleges, R.array.list_colleges_address}});
    }

    @Test
    public void utilitiesShowNamesAndAddressesAndHotelDetails() throws Exception {
        Gaya_Utility hub = open(Gaya_Utility.class);
        assertListsShow(hub, new int[][]{{R.id.btn_hotels, R.array.hotels_name, R.array.hotels_address},
                {R.id.btn_restaurant, R.array.restaurant_name, R.array.restaurant_address},
                {R.id.btn_ngo, R.array.ngo_name, R.array.ngo_address},
                {R.id.btn_shoping, R.array.shop_name, R.array.shop_address},
                {R.id.btn_gas, R.array.gas_dealer_name, R.array.gas_dealer_address}});
        // A fresh tap starts a new hotel list, because the start from assertListsShow was already
        // taken by follow.
        assertDetailsShow(tap(hub, R.id.btn_hotels), R.array.hotels_name, R.array.hotels_address, R.array.hotel_description);
    }

    @Test
    public void transportShowsHowToReachGaya() {
        Transport transport = open(Transport.class);
        // The content root's first child is the Transport layout, and that layout's first child
        // must be the TextView holding transport_text, so reordering those children breaks this
        // check.
        ViewGroup page = (ViewGroup) ((ViewGroup) transport.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(transport.getString(R.string.transport_text), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void templePagesAndMapsLoadAssetsThatExist() throws Exception {
        // Each pair is {screen class, asset file}. Every screen must load that file under the
        // asset URL prefix, with zoom controls on.
        Object[][] pages = {{Vishnupad.class, "vishanu.html"}, {PitruPaksha.class, "pitru.html"},
                {Maa_mangla.class, "Maa.html"}, {Map_Hin.class, "map_hindi.png"}, {Map_Eng.class, "map_english.png"}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) page[0]);
            assertEquals("file:///android_asset/" + page[1], loadedUrl(screen));
            assertTrue(((WebView) screen.findViewById(R.id.webView1)).getSettings().getBuiltInZoomControls());
            // Opening the asset throws IOException when the file is absent, which fails the test.
            // The stream is closed at once, since only existence matters.
            screen.getAssets().open((String) page[1]).close();
        }
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        MoreAppsActivity moreApps = open(MoreAppsActivity.class);
        // The intent is read from the shadow, so no store opens. isFinishing is true because
        // onCreate calls finish right after starting it.
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:Talmeria", store.getDataString());
        assertTrue(moreApps.isFinishing());
    }

    @Test
    public void developerOpensFacebookAndMail() throws Exception {
        Developer developer = open(Developer.class);
        developer.findViewById(R.id.deve_facebook).performClick();
        // Without the social app's package installed, the button opens the web page. Once
        // installPackage adds the package to the shadow PackageManager, the same button opens the
        // page through the app's own URI scheme.
        assertEquals("https://www.facebook.com/sample.developer.page", shadowOf(developer).getNextStartedActivity().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(developer.getPackageManager()).installPackage(facebook);
        developer.findViewById(R.id.deve_facebook).performClick();
        assertEquals("fb://page/sample.developer.page", shadowOf(developer).getNextStartedActivity().getDataString());

        developer.findViewById(R.id.deve_gmail).performClick();
        Intent mail = shadowOf(developer).getNextStartedActivity();
        // The mail goes out as ACTION_SEND, with the developer address first in EXTRA_EMAIL.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // From here the shadow application resolves each started intent and throws
        // ActivityNotFoundException when nothing handles it. No mail app is installed, so the
        // click must end in the toast.
        shadowOf(developer.getApplication()).checkActivities(true);
        developer.findViewById(R.id.deve_gmail).performClick();
        assertTrue(ShadowToast.showedToast("No email app is installed."));
    }
}
