// Stand-in for the Google Mobile Ads SDK (not served under this name): the configuration of a
// mediated ad request.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public a_2(Context context, String adUnitId, Bundle serverParameters, Bundle mediationExtras,
               boolean isTesting, Location location, int tagForChildDirectedTreatment,
               int tagForUnderAgeOfConsent, String maxAdContentRating, String watermark) {
    }
}
