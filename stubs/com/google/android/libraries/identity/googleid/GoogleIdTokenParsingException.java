// Stand-in for Google ID sign-in (googleid goes with a Google sign-in service, not used here): the
// error of a Google ID credential whose data can't be read.
package com.google.android.libraries.identity.googleid;

public class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
