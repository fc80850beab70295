/*
 * Keeps lifecycle listeners in a weakly keyed set and forwards onStart, onStop and onDestroy to
 * each one present. Each dispatch loops over the list from CollectionUtils.toList rather than over
 * the set itself. The set uses equals and hashCode, so adding a listener twice keeps one entry. It
 * is not synchronized, and WeakHashMap gives no iteration order, so listeners are called in no
 * fixed order.
 */
package lib.page.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakListenerSet implements LifecycleCallbacks {
    // Weakly referenced so registered listeners can still be garbage collected
    public final Set<Listener> listeners =
            Collections.newSetFromMap(new WeakHashMap<Listener, Boolean>());

    public void clear() {
        listeners.clear();
    }

    public List<Listener> getListeners() {
        return CollectionUtils.toList(this.listeners);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onDestroy() {
        for (Listener listener : (List<Listener>) CollectionUtils.toList(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Listener listener : (List<Listener>) CollectionUtils.toList(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Listener listener : (List<Listener>) CollectionUtils.toList(listeners)) {
            listener.onStop();
        }
    }
}
