/*
 * Checks ActivityResult under Robolectric. A write to a Parcel and a read back must keep the
 * result code, and keep the Intent or its absence as null. toString must name RESULT_OK and
 * RESULT_CANCELED and print any other code as its number.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import app.activityresult.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    @Test
    public void parcelRoundTripKeepsTheCodeAndTheIntentOrItsAbsence() {
        ActivityResult none = roundTrip(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(Activity.RESULT_CANCELED, none.resultCode);
        assertNull(none.data);

        // The intent carries both an action and an int extra, so the check covers the action
        // string and the extras bundle surviving the parcel.
        ActivityResult some = roundTrip(new ActivityResult(Activity.RESULT_OK,
                new Intent("picked").putExtra("item", 7)));
        assertEquals(Activity.RESULT_OK, some.resultCode);
        assertEquals("picked", some.data.getAction());
        assertEquals(7, some.data.getIntExtra("item", 0));
    }

    @Test
    public void textNamesTheTwoStandardCodesAndGivesOthersAsNumbers() {
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}",
                new ActivityResult(Activity.RESULT_OK, null).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}",
                new ActivityResult(Activity.RESULT_CANCELED, null).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}",
                new ActivityResult(5, null).toString());
    }

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end, so it is rewound to 0; otherwise
        // createFromParcel would start reading after the written data.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }
}
