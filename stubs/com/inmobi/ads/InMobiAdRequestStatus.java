// Stand-in for the InMobi ad SDK (its served release did not download, and its ad server can't be had): the status
// of a failed ad request.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public enum StatusCode { NETWORK_UNREACHABLE, NO_FILL, REQUEST_INVALID, SDK_NOT_INITIALIZED }

    private final StatusCode statusCode;
    private final String message;

    public InMobiAdRequestStatus(StatusCode statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
