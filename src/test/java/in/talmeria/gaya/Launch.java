/*
 * Runs the app from A_Splash to the main screen against the local weather server, with the device
 * online and a GPS fix. It then dumps what the screen shows: every non-empty TextView under the
 * fragment container goes to standard output, and the whole window, drawn with native graphics,
 * goes to target/screen.png. Nothing is asserted; the run fails only if a step throws.
 */
package in.talmeria.gaya;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.location.LocationManager;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import weather.WeatherServer;

/** The start: A_Splash run as the launcher would run it, on a device that is online and knows where it is. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        WeatherServer server = new WeatherServer(Paths.get("stubs/weather/observations.csv"));
        RemoteFetch.OPEN_WEATHER_MAP_API = server.url();
        Device.online(true);
        Device.locate(LocationManager.GPS_PROVIDER, 24.7955, 85.0002);

        A_Splash splash = Robolectric.buildActivity(A_Splash.class).setup().get();
        // The splash's next start is peeked, not taken, so follow can still take it. waitFor gives
        // up silently after 10 s.
        Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Device.follow(splash);
        TextView city = main.findViewById(R.id.city_field);
        // A non-empty city field means the weather answer has arrived, so the server can be
        // stopped before drawing.
        Device.waitFor(() -> city.length() > 0);
        server.stop();

        print(main.findViewById(R.id.container));
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels rather than blank output.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth first, in child order. A TextView with text is printed and not searched further, so
     * text-bearing subclasses such as buttons print as one line. Empty TextViews and other leaf
     * views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
