/*
 * Offers a static entry point that returns a new, unconfigured builder for measurement deletion
 * requests.
 */
package lib.page.core;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory {

    /** Create the deletion request builder. */
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
