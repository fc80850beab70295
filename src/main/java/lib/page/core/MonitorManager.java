/*
 * Drives a monitor built on Taboola SDK components. start decides once whether monitoring is
 * enabled, and if so creates the TblMonitor, a main-looper Handler and a Messenger, then sends the
 * given URL. The send methods forward URLs, parameters and web placements only while monitoring is
 * enabled and not suspended, mostly by posting work to the handler. Monitor entries live in a
 * SparseArray keyed by integer id, and specific ids are cast to specific Taboola monitor types.
 * stop cancels pending posts and, if monitoring was enabled, tears everything down so that the
 * next start decides again.
 */
package lib.page.core;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.util.SparseArray;

import com.taboola.android.global_components.monitor.TBLNetworkMonitoring;
import com.taboola.android.global_components.monitor.TBLSimCodeChange;
import com.taboola.android.global_components.monitor.TBLSuspendMonitor;
import com.taboola.android.global_components.monitor.TBLWidgetLayoutParamsChange;
import com.taboola.android.tblweb.TBLWebViewManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;

public class MonitorManager {
    public static final String TAG = "bg7";
    /**
     * Three states: null means not yet decided, which start resolves and stop resets; true or
     * false is the cached result of MonitorChecker.
     */
    private Boolean enabled;
    private Handler handler;
    private TblMonitor monitor = null;
    private Messenger messenger;
    /**
     * Entries keyed by id; lookups return null when the array is missing or empty.
     */
    private SparseArray<MonitorEntry> monitors;

    public MonitorEntry getMonitorById(Integer id) {
        if (isMonitorsEmpty()) {
            return null;
        }
        // A null id throws on unboxing.
        return (MonitorEntry) this.monitors.get(id.intValue());
    }

    public TblMonitor getMonitor() {
        return this.monitor;
    }

    public Point getWidgetSize() {
        // Entry 7 is read as the widget layout change; without it there is no size and null is
        // returned.
        TBLWidgetLayoutParamsChange layoutParamsChange = (TBLWidgetLayoutParamsChange) getMonitorById(7);
        if (layoutParamsChange != null) {
            return new Point(layoutParamsChange.getWidth(), layoutParamsChange.getHeight());
        }
        return null;
    }

    private boolean isMonitorsEmpty() {
        SparseArray<MonitorEntry> monitors = this.monitors;
        return monitors == null || monitors.size() == 0;
    }

    public Boolean isMonitoringEnabled() {
        Boolean isEnabled = this.enabled;
        // Always returns a non-null Boolean: false when undecided, disabled or suspended.
        return isEnabled != null && isEnabled.booleanValue() && !isSuspended();
    }

    public boolean isSuspended() {
        TBLSuspendMonitor suspendMonitor = (TBLSuspendMonitor) getMonitorById(2);
        return suspendMonitor != null && suspendMonitor.isShouldSuspend();
    }

    public boolean isNetworkMonitoring() {
        TBLNetworkMonitoring networkMonitoring = (TBLNetworkMonitoring) getMonitorById(4);
        // A missing network entry counts as permission to monitor.
        return networkMonitoring == null || networkMonitoring.isShouldMonitor();
    }

    public void sendUrl(String url) {
        if (isMonitoringEnabled()) {
            this.monitor.send(this.messenger, url);
        }
    }

    public void sendParams(TBLWebViewManager webViewManager, String name, HashMap params) {
        if (isMonitoringEnabled() && webViewManager != null) {
            webViewManager.prepareAndSendParamsToMonitor(name, params);
        }
    }

    /**
     * Does not check enablement; it relies on the handler, which exists only after an enabled
     * start and before stop, to decide whether anything is sent.
     */
    public void sendUrlWithTimestamp(final long timestamp, final String url) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MonitorManager.this.monitor.sendUrl(timestamp, url);
                }
            });
        } else {
            MonitorLogger.debug(TAG, "Can't send url and timestamp to monitor, handler is null");
        }
    }

    public void sendUrlToHandler(Handler handler, final String url) {
        // Both checks must pass; the URL is then decoded on the caller's handler rather than this
        // manager's.
        if (isMonitoringEnabled() && isNetworkMonitoring()) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MonitorManager.this.sendDecodedUrl(url);
                    }
                });
            } else {
                MonitorLogger.debug(TAG, "Can't send url to monitor, provided handler is null");
            }
        }
    }

    public final void sendDecodedUrl(String url) {
        try {
            // Percent-escapes are decoded as UTF-8, so "a%20b" is sent as "a b"; a malformed
            // escape is logged instead of thrown.
            this.monitor.sendUrl(new Date().getTime(), URLDecoder.decode(url, "UTF-8"));
        } catch (Exception e) {
            MonitorLogger.error(TAG, e.getMessage());
        }
    }

    public void sendWebPlacement(final String placement, final String mode, final String url, final HashMap params) {
        if (isMonitoringEnabled()) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MonitorManager.this.monitor.sendWebPlacement(placement, mode, url, params);
                    }
                });
            } else {
                MonitorLogger.debug(TAG, "Can't send web placement to monitor, handler is null");
            }
        }
    }

    /**
     * After replacing the entries, it passes entry 5, which may be null, to the SIM-code check and
     * turns on logging if monitoring is now enabled.
     */
    public void setMonitors(SparseArray<MonitorEntry> monitors) {
        this.monitors = monitors;
        TBLSdkDetailsHelper.verifyIfNeededToChangeSimCode((TBLSimCodeChange) getMonitorById(5));
        if (isMonitoringEnabled()) {
            MonitorLogger.enable();
        }
    }

    public boolean checkStatus() {
        // Hands entry 11 to MonitorUtils and returns false whatever that check finds.
        MonitorUtils.check(getMonitorById(11));
        return false;
    }

    public void start(Context context, String url) {
        // The assignment runs only while enabled is null. A false result is therefore kept for
        // good, since stop resets only an enabled state, while a true result creates the monitor
        // once.
        if (this.enabled == null && (this.enabled = MonitorChecker.isEnabled(context)).booleanValue()) {
            TblMonitor newMonitor = TblMonitor.create(TBLSdkDetailsHelper.getApplicationName(context));
            this.monitor = newMonitor;
            newMonitor.start(context);
            MonitorLogger.setMonitor(this.monitor);
            // An existing handler or messenger is reused across starts.
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            if (this.messenger == null) {
                this.messenger = new Messenger(new MonitorMessageHandler(Looper.getMainLooper(), this));
            }
        }
        // Every start while enabled sends its URL, including repeat starts after the first.
        if (this.enabled.booleanValue()) {
            this.monitor.send(this.messenger, url);
        }
    }

    public void stop(Context context) {
        // With a null context, it returns before any cleanup, so the handler and monitor stay in
        // place.
        if (context == null) {
            MonitorLogger.error(TAG, "Monitor cannot work with null context.");
            return;
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Drops every pending posted send, and clears the handler even when monitoring is
            // disabled.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        Boolean isEnabled = this.enabled;
        if (isEnabled != null && isEnabled.booleanValue() && this.monitor != null) {
            // Resetting to null lets the next start query MonitorChecker again and rebuild the
            // monitor.
            this.enabled = null;
            this.monitor.stop(context);
            MonitorLogger.setMonitor(null);
            this.monitor = null;
            this.messenger = null;
            SparseArray<MonitorEntry> monitors = this.monitors;
            if (monitors != null) {
                monitors.clear();
            }
        }
    }
}
