// Stand-in for Google ID sign-in (googleid goes with a Google sign-in service, not used here): the
// Credential Manager option that asks for a Google ID token. With no Google account provider on this
// device, Credential Manager finds no credential for it.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.GetCustomCredentialOption;

public class GetGoogleIdOption extends GetCustomCredentialOption {
    private GetGoogleIdOption(Bundle data, boolean autoSelect) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, false, autoSelect);
    }

    public static class Builder {
        private boolean filterByAuthorizedAccounts = true;
        private String serverClientId;
        private boolean autoSelectEnabled;

        public Builder setFilterByAuthorizedAccounts(boolean filter) {
            this.filterByAuthorizedAccounts = filter;
            return this;
        }

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
            this.autoSelectEnabled = autoSelectEnabled;
            return this;
        }

        public GetGoogleIdOption build() {
            Bundle data = new Bundle();
            data.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
            data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
            return new GetGoogleIdOption(data, autoSelectEnabled);
        }
    }
}
