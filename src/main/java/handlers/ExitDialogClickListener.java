package handlers;

import android.content.Intent;
import android.view.View;

import com.gartato.mirroring.Start_Activity;
import com.gartato.mirroring.ThnakuActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The exit word of the home screen's exit sheet: closes the sheet and opens the exit screen.
 */
public class ExitDialogClickListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final BottomSheetDialog dialog;

    public ExitDialogClickListener(Start_Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the sheet is already closed when the exit screen opens.
        dialog.dismiss();
        // The home screen is not finished here. The exit screen decides what happens next.
        activity.startActivity(new Intent(activity, ThnakuActivity.class));
    }
}
