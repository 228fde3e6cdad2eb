/*
 * Dismisses MainActivity's updateDialog, so that dialog must already exist before this button can
 * be clicked.
 */
package callbacks;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * The update dialog's cancel button.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int id;

    public DialogCancelListener(MainActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
