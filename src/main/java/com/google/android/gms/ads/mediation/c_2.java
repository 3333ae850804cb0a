/*
 * Adds one constructor argument, adSize, which it keeps in the public final field f, and passes
 * every other argument unchanged to the superclass constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

// Mediation configuration that also carries the requested banner size.
@ParametersAreNonnullByDefault
public class c_2 extends a_2
{
    /**
     * Assigned once in the constructor and final, so the size cannot change after construction.
     */
    public final u2.f_2 f;

    /**
     * Argument order differs from the super call: adSize sits between maxAdContentRating and
     * watermark, so callers must pass it in tenth place.
     */
    public c_2(@RecentlyNonNull Context context, @RecentlyNonNull String gad_ad_unit_id, @RecentlyNonNull Bundle serverParameters,
                           @RecentlyNonNull Bundle mediationExtras, boolean isTesting, Location location, int mediationTagForChildDirectedTreatment,
                           int mediationTagForUnderAgeOfConsent, @RecentlyNonNull String maxAdContentRating, u2.f_2 adSize,
                           @RecentlyNonNull String watermark)
    {
        super(context, gad_ad_unit_id, serverParameters, mediationExtras, isTesting, location, mediationTagForChildDirectedTreatment, mediationTagForUnderAgeOfConsent,
                      maxAdContentRating, watermark);

        // Stored after the super call, which Java requires to come first.
        this.f = adSize;
    }
}
