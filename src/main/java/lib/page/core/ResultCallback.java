/*
 * Declares a single-method callback that is handed one CallbackResult value.
 */
package lib.page.core;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
