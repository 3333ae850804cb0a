/*
 * Dismisses the dialog it was constructed with and starts no screen, so the home screen stays as
 * it is; UpdateDialogLaterListener reuses this behaviour by subclassing without changes.
 */
package handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartato.mirroring.Start_Activity;

/**
 * "Later" on the home screen's package dialog: closes the dialog.
 */
public class PackageDialogLaterListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final AlertDialog dialog;

    public PackageDialogLaterListener(Start_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
