/*
 * One instance serves one dialog button, and the button value fixed at construction, not which,
 * decides the action.
 */
package callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * The notification dialog's buttons: 1 opens the app's notification settings, 0 dismisses.
 */
public final class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int button;

    public NotificationDialogListener(MainActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any value other than 1 dismisses, so a listener built with 2 would also only close the
        // dialog.
        if (button == 1) {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        } else {
            dialog.dismiss();
        }
    }
}
