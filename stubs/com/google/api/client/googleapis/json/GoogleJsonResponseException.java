// Stand-in for the Google API client for Drive (google-api-client and google-api-services-drive; Drive is a Google server that can't be had):
// the error response of a Google API call, with its error details.
package com.google.api.client.googleapis.json;

import java.io.IOException;
import java.util.List;

public class GoogleJsonResponseException extends IOException {
    private final Details details;

    public GoogleJsonResponseException(String message, Details details) {
        super(message);
        this.details = details;
    }

    public Details getDetails() {
        return details;
    }

    public static class Details {
        private final List<ErrorInfo> errors;

        public Details(List<ErrorInfo> errors) {
            this.errors = errors;
        }

        public List<ErrorInfo> getErrors() {
            return errors;
        }
    }

    public static class ErrorInfo {
        private final String reason;

        public ErrorInfo(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }
    }
}
