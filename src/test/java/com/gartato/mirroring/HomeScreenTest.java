/*
 * Checks the home screen: the start tile and the bottom-sheet exit prompt shown on back. It also
 * checks the package and update dialogs shown from stored flags. Their submit buttons open a store
 * page by a market: address, or by the https page when only a browser handles it, and later only
 * closes them.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void startTileOpensHowToUse() {
        assertOpens(launch(Start_Activity.class), R.id.rel_start, Howtouseact.class);
    }

    @Test
    public void backShowsTheExitSheetWhoseExitWordOpensTheExitScreen() {
        Start_Activity home = launch(Start_Activity.class);
        home.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, here the sheet opened by back;
        // the screen must stay open while it shows.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertFalse(home.isFinishing());

        sheet.findViewById(R.id.tv_exit).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(ThnakuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void packageDialogShowsOnlyWhenItsFlagIsSetAndOpensTheStoredPackage() {
        launch(Start_Activity.class);
        // With no flag stored no dialog is shown at all, so the latest dialog is still null.
        assertNull(ShadowDialog.getLatestDialog());

        // The stored package name becomes the store id in the address opened by submit.
        prefs.edit().putBoolean("getremovepckg", true).putString("packgname", "com.example.next")
                .commit();
        launch(Start_Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        assertStorePage("market://details?id=com.example.next");

        // The flag stays stored, so a new launch shows the dialog again; closing it with later
        // must start nothing.
        launch(Start_Activity.class);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void updateDialogShowsOnlyWhenFlagSetAndInstalledVersionIsBelowTheStoredOne() {
        // The installed versionCode is 1.
        prefs.edit().putBoolean("updatebul", true).putInt("Updateversionnum", 1).commit();
        // Stored version 1 is not above the installed one, so the flag alone does not show the
        // dialog.
        launch(Start_Activity.class);
        assertNull(ShadowDialog.getLatestDialog());

        // Version 2 is newer, but with the flag off there is still no dialog; both conditions are
        // needed.
        prefs.edit().putBoolean("updatebul", false).putInt("Updateversionnum", 2).commit();
        launch(Start_Activity.class);
        assertNull(ShadowDialog.getLatestDialog());

        prefs.edit().putBoolean("updatebul", true).commit();
        launch(Start_Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        // The update submit uses the app's own package name as the store id.
        assertStorePage("market://details?id=com.gartato.mirroring");
    }

    @Test
    public void storePageFallsBackToTheWebWhenNoStoreAppOpensIt() {
        prefs.edit().putBoolean("getremovepckg", true).putString("packgname", "com.example.next")
                .commit();
        // With checking on and only a browser for https VIEW registered, the market: intent has no
        // handler. startActivity throws, and the https address is started instead.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);

        launch(Start_Activity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertStorePage("https://play.google.com/store/apps/details?id=com.example.next");
    }

    /**
     * Takes the next intent started on the application and checks it is a VIEW of the given
     * address.
     */
    private void assertStorePage(String page) {
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(page, store.getDataString());
    }
}
