package kinh.phat.dovuiphatphap;

import android.app.Activity;

/**
 * Base of both screens. AppCompat is served here only as an AAR, so this extends the framework's
 * Activity, whose default theme gives the action bar that the options menus need.
 */
public class MyActionBarActivity extends Activity {
}
