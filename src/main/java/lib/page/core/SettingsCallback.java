package lib.page.core;

/**
 * Declares no methods.
 */
public interface SettingsCallback {
}
