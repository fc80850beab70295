// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the
// mediation order. With no Exelbid server the order is the networks the caller names (all the
// networks the stand-in knows when it names none), each with the requested unit id; the request
// fails as the real one does when the unit id is missing or the device is offline.
package com.onnuridmc.exelbid;

import android.content.Context;

import androidx.core.util.Pair;

import com.onnuridmc.exelbid.common.OnMediationOrderResultListener;
import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult;
import com.onnuridmc.exelbid.lib.ads.mediation.MediationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ads.Placeholder;

public class ExelBid {
    private ExelBid() {
    }

    public static void getMediationData(Context context, String unitId, List<MediationType> types,
                                        OnMediationOrderResultListener listener) {
        String error = Placeholder.loadError(context, unitId);
        List<MediationType> wanted = types != null ? types : Arrays.asList(MediationType.values());
        Placeholder.post(() -> {
            if (error != null) {
                listener.onMediationFail(-1, error);
                return;
            }
            List<Pair<MediationType, String>> order = new ArrayList<>();
            for (MediationType t : wanted) order.add(new Pair<>(t, unitId));
            listener.onMediationOrderResult(new MediationOrderResult(order));
        });
    }
}
