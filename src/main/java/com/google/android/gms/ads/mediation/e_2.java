/*
 * Takes the superclass constructor's ten arguments plus a trailing native_request, forwards the
 * ten in the same order, and declares no fields or methods of its own.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import adsinternal.NativeRequest;

// The native request argument is accepted but not stored.
@ParametersAreNonnullByDefault
public class e_2 extends a_2
{
    /**
     * Unlike c_2, watermark follows maxAdContentRating directly, and the extra argument
     * native_request comes last.
     */
    public e_2(Context context, String gad_ad_unit_id, Bundle serverParameters, Bundle mediationExtras,
                            boolean isTesting, Location location, int mediationTagForChildDirectedTreatment,
                            int mediationTagForUnderAgeOfConsent, String maxAdContentRating, String watermark,
                            NativeRequest native_request)
    {
        super(context, gad_ad_unit_id, serverParameters, mediationExtras, isTesting, location, mediationTagForChildDirectedTreatment, mediationTagForUnderAgeOfConsent,
                      maxAdContentRating, watermark);
    }
}
