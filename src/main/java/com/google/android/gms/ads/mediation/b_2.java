package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Implemented by whoever asks for a mediated ad; exactly one of the two methods reports the
 * outcome of a load.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT>
{
    // Receives the loaded ad and returns the callback for its events.
    @RecentlyNonNull
    MediationAdCallbackT f(@RecentlyNonNull MediationAdT mediationAd);

    // Receives the error of a failed load.
    void l(@RecentlyNonNull u2.a_2 adError);
}
