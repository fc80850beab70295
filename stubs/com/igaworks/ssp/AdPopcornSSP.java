// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): the
// SDK's start-up. Initialisation needs no server here, so it completes at once on the main thread.
package com.igaworks.ssp;

import android.content.Context;

import standin.ads.Placeholder;

public class AdPopcornSSP {
    private static volatile boolean initialized;

    private AdPopcornSSP() {
    }

    public interface SdkInitListener {
        void onInitializationFinished();
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context, SdkInitListener listener) {
        Placeholder.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationFinished();
        });
    }

    public static void destroy() {
        initialized = false;
    }
}
