// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// state of the ad networks after initialisation (the stand-in has no mediation adapters).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
