// Stand-in for the InMobi ad SDK (its served release did not download, and its ad server can't be had): the
// SDK's start-up. Initialisation needs no server here: it succeeds once an account id is given.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    public enum LogLevel { NONE, ERROR, DEBUG }

    public interface SdkInitializationListener {
        void onInitializationComplete(Error error);
    }

    private static volatile boolean initialized;
    private static LogLevel logLevel = LogLevel.NONE;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        if (accountId == null || accountId.trim().isEmpty()) {
            if (listener != null) listener.onInitializationComplete(new Error("Account id cannot be empty"));
            return;
        }
        initialized = true;
        if (listener != null) listener.onInitializationComplete(null);
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
