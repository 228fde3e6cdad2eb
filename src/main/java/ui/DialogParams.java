package ui;

import android.content.DialogInterface;

/**
 * What DialogBuilder puts into the dialog it creates.
 */
public class DialogParams {
    public CharSequence title, message, positiveButtonText, negativeButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
}
