// Stand-in for the Google API client for Drive (google-api-client and google-api-services-drive; Drive is a Google server that can't be had):
// the error of a Drive call that needs the user's consent through the intent it carries.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    public UserRecoverableAuthIOException(UserRecoverableAuthException cause) {
        super(cause);
    }

    public UserRecoverableAuthException getCause() {
        return (UserRecoverableAuthException) super.getCause();
    }

    public Intent getIntent() {
        return getCause().getIntent();
    }
}
