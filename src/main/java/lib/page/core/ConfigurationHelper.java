/*
 * Writes the given value straight into the Configuration's colorMode field.
 */
package lib.page.core;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
