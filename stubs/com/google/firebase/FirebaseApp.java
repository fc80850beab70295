// Stand-in for Firebase core's FirebaseApp (firebase-common is a Google service and is not used here):
// no Firebase app is configured on this machine, so getApps() is empty and the callers take their
// "Firebase not initialised" path.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}
