// Stand-in for Google sign-in (play-services-auth is a Google service, not used here): the
// entry point to the authorisation client.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
