package handlers;

import androidx.appcompat.app.AlertDialog;

import com.gartato.mirroring.Start_Activity;

/**
 * "Later" on the home screen's update dialog: closes the dialog.
 */
public class UpdateDialogLaterListener extends PackageDialogLaterListener {
    /**
     * Adds nothing to the package dialog's Later. Dismissing the dialog is all it does.
     */
    public UpdateDialogLaterListener(Start_Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
