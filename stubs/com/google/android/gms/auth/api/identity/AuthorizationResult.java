// Stand-in for Google sign-in (play-services-auth is a Google service, not used here): the
// result of an authorisation.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    private final PendingIntent pendingIntent;

    public AuthorizationResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
