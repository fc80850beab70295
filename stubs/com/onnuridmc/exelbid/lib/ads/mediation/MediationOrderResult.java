// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): a
// mediation order: the networks to try, first to last, each with its unit id.
package com.onnuridmc.exelbid.lib.ads.mediation;

import androidx.core.util.Pair;

import java.util.ArrayDeque;
import java.util.List;

public class MediationOrderResult {
    private final ArrayDeque<Pair<MediationType, String>> order = new ArrayDeque<>();

    public MediationOrderResult(List<Pair<MediationType, String>> order) {
        this.order.addAll(order);
    }

    public int getSize() {
        return order.size();
    }

    /** Takes the next network off the order; null when none is left. */
    public Pair<MediationType, String> poll() {
        return order.poll();
    }
}
