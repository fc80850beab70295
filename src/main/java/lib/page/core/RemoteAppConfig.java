package lib.page.core;

/**
 * The app's own remote config entry (keyed by its package name): ad timing, current and
 * emergency app versions, the pre-ad model and whether study history is written.
 */
public class RemoteAppConfig {
    private long power;
    private String currentAppVersion;
    private String emergencyAppVersion;
    private AdModel.PreAdModel preAdModel;
    private boolean use_history = true;

    public long getPower() {
        return power;
    }

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }

    public String getEmergencyAppVersion() {
        return emergencyAppVersion;
    }

    public AdModel.PreAdModel getPreAdModel() {
        return preAdModel;
    }

    public boolean getUse_history() {
        return use_history;
    }
}
