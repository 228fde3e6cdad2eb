/*
 * Gives a plain Activity getSupportFragmentManager, which returns its framework FragmentManager.
 */
package ui;

import android.app.Activity;
import android.app.FragmentManager;

public class BaseActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
