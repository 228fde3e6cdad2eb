package app.dispatch2;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * A server row of the sheet. Index 12 is the first row and 11 the last; the row's tab is 0 for
 * the first row and row + 3 for the others.
 */
public final class DetailHolder implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public DetailHolder(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        int row = (index + 8) % 20;
        activity.selectTab(row == 0 ? 0 : row + 3);
        activity.sheetDialog.dismiss();
    }
}
