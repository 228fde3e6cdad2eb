package compat;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Base activity of the video list screen: its toolbar serves as the action bar.
 */
public class CompatActivity extends Activity {
    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getToolbarActionBar() {
        return getActionBar();
    }
}
