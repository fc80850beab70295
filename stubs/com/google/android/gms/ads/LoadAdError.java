// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// error that a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
