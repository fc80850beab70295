// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): the error
// of a failed ad request.
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int NO_AD = 5002;
    public static final int NETWORK_ERROR = 1000;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
