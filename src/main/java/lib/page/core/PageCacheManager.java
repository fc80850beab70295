/*
 * Waits until the ConfigManager is ready before deciding whether to allocate an in-memory LRU page
 * cache. The cache is created only when the Taboola kill switch is off and the configured page
 * count is positive. The registered config listener removes itself on the first error or ready
 * event, so the decision is made at most once. Until then pageCache is null and cacheAllocated is
 * false.
 */
package lib.page.core;

import android.util.LruCache;

import com.taboola.android.Taboola;

import java.util.HashSet;

public class PageCacheManager {
   public static final String TAG = "pf7";
   public final HashSet listeners = new HashSet();
   public final ConfigManager configManager;
   /**
    * Stays null if config fails or caching is disallowed, so callers must check for null or check
    * cacheAllocated.
    */
   public LruCache pageCache;
   public boolean cacheAllocated = false;

   public void removeListener(PageCacheManager.Listener listener) {
      this.listeners.remove(listener);
   }

   public PageCacheManager(final ConfigManager configManager) {
      this.configManager = configManager;
      configManager.addListener(
              new ConfigListener() {
                 @Override
                 public void onError(String error) {
                    // After an error this manager never allocates the cache.
                    configManager.removeListener(this);
                 }

                 @Override
                 public void onReady() {
                    MonitorLogger.log(TAG, "Config manager is ready, we can retrieve config from cache.");
                    // The listener unregisters itself before allocating, so one ready event
                    // creates at most one cache.
                    configManager.removeListener(this);
                    if (PageCacheManager.this.shouldUseCache()) {
                       PageCacheManager.this.pageCache = new LruCache(MemoryUtils.getCacheSize(0.05F));
                       PageCacheManager.this.cacheAllocated = true;
                    } else {
                       MonitorLogger.log(TAG, "HomePage isn't allowed to work, no cache allocation is performed");
                    }

                 }

                 @Override
                 public void onProgress(int progress) {
                 }
              });
   }

   /**
    * Example: a page count of 3 with the kill switch off gives true; a count of 0, or an enabled
    * kill switch, gives false.
    */
   public final boolean shouldUseCache() {
      int articlesToPreFetchCount = this.configManager.getPageCount();
      boolean killSwitchEnabled = Taboola.getTaboolaImpl().isKillSwitchEnabled(null);
      boolean useCache = !killSwitchEnabled && articlesToPreFetchCount > 0;
      return useCache;
   }

   public interface Listener {
   }
}
