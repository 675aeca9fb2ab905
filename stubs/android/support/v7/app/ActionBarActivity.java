// Stand-in for the old Android support library's ActionBarActivity, which no registry reached
// here serves: a plain Activity, whose own action bar comes from the theme.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the library class, this has no getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
