/*
 * Opens the link with whatever app handles a view intent for it, then closes MainActivity's update
 * dialog.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * The update dialog's download button: opens the link and closes the dialog.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String link;
    public final int id;

    public DownloadClickListener(MainActivity activity, String link, int id) {
        this.activity = activity;
        this.link = link;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The intent starts first, so if no app can handle the link, startActivity throws and the
        // dialog stays open.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        activity.updateDialog.dismiss();
    }
}
