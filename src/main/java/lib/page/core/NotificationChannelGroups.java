/*
 * Static helper that builds an Android NotificationChannelGroup from an id and name.
 */
package lib.page.core;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroups {

    public static NotificationChannelGroup create(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
