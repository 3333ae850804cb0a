package handlers;

import androidx.appcompat.app.AlertDialog;

import com.gartato.mirroring.Start_Activity;

/**
 * Submit on the home screen's update dialog: closes the dialog and opens this app's own store
 * page.
 */
public class UpdateDialogSubmitListener extends PackageDialogSubmitListener {
    public UpdateDialogSubmitListener(Start_Activity activity, AlertDialog dialog) {
        super(activity, dialog, activity.getPackageName());
    }
}
