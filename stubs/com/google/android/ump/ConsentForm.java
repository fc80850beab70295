// Stand-in for Google User Messaging Platform (UMP is not served here and needs a Google service): a
// consent form. None is ever available here, so none is shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
