/*
 * Maps bottom navigation items to tabs of the TabViewManager and only logs a failed config
 * request. Home restores the last saved tab and shows the API button, and every other item hides
 * that button.
 */
package callbacks;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import requests.JsonFetchRequest;

/**
 * Shows the tab of each bottom navigation item, and logs a failed config request.
 */
public final class MainListener implements BottomNavigationView.OnNavigationItemSelectedListener, JsonFetchRequest.ErrorListener {
    public final MainActivity activity;

    public MainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_Home) {
            activity.restoreLastTab();
            activity.btnApiFab.setVisibility(View.VISIBLE);
            return true;
        }
        // Any item id that is neither search nor anime falls to 3, the settings tab, so a new menu
        // item needs its own case here.
        int tab = id == R.id.nav_search ? 1 : id == R.id.nav_anime ? 2 : 3;
        activity.tabViewManager.showTab(tab);
        activity.btnApiFab.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("MainListener", "config request failed", error);
    }
}
