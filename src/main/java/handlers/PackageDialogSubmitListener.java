package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartato.mirroring.Start_Activity;

/**
 * Submit on the home screen's package dialog: closes the dialog and opens the store page of the
 * package, in the web browser when no store app handles it.
 */
public class PackageDialogSubmitListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final AlertDialog dialog;
    public final String packageName;

    public PackageDialogSubmitListener(Start_Activity activity, AlertDialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before either start, so the dialog is closed even if a start throws.
        dialog.dismiss();
        // The market: link is tried first. If no store app handles it, the start throws
        // ActivityNotFoundException and the same page opens over https.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
