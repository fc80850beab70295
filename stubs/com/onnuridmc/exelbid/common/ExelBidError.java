// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the error
// of a failed Exelbid request.
package com.onnuridmc.exelbid.common;

public class ExelBidError {
    private final int errorCode;
    private final String errorMessage;

    public ExelBidError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ExelBidError(" + errorCode + ", " + errorMessage + ")";
    }
}
