/*
 * Offers two static menu hooks whose bodies are empty, so calling either has no effect.
 */
package lib.page.core;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderCompatKt {
    public static void handleCreateMenu(MenuProvider menuProvider, Menu menu) {
    }

    public static void handlePrepareMenu(MenuProvider menuProvider, Menu menu) {
    }
}
