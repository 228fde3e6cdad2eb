/*
 * Collects dialog settings in a DialogParams and passes them, with the stored theme, to an
 * AlertDialog.Builder in create. Only the title has a setter here, so the message and both buttons
 * stay null unless set directly on params.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds an alert dialog from its params.
 */
public class DialogBuilder {
    public final Context context;
    public final int theme;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /**
     * Returns this so calls can be chained before create.
     */
    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /**
     * Each call builds a new dialog from the current params.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context, theme)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
