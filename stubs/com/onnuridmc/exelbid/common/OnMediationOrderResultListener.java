// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the result
// of a mediation-order request.
package com.onnuridmc.exelbid.common;

import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult;

public interface OnMediationOrderResultListener {
    void onMediationOrderResult(MediationOrderResult result);

    void onMediationFail(int code, String msg);
}
