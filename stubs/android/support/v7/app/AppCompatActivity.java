// Stand-in for AppCompat's AppCompatActivity, which no registry here serves: the real support-v4
// FragmentActivity, whose "support" action bar is the platform one.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /**
     * Returns the platform ActionBar, whereas AppCompat's own returns its support ActionBar class.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
