package helper;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Puts the page of one tab into the body container. Each page is a plain page naming its tab:
 * 1 search, 2 anime, 3 settings, the others a server.
 */
public final class TabViewManager {
    public final Activity activity;
    public final RelativeLayout body;
    public final FragmentManager fragmentManager;
    public int currentTab = -1;

    public TabViewManager(Activity activity, RelativeLayout body, FragmentManager fragmentManager) {
        this.activity = activity;
        this.body = body;
        this.fragmentManager = fragmentManager;
    }

    public void showTab(int index) {
        currentTab = index;
        TextView page = new TextView(activity);
        page.setText("Tab " + index);
        body.removeAllViews();
        body.addView(page);
    }
}
