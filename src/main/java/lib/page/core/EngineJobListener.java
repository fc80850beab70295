package lib.page.core;

import com.mobwith.imgmodule.load.Key;

public interface EngineJobListener {
  /**
   * Counterpart of onEngineJobCancelled, called with the finished job, its key and the resource it
   * produced.
   */
  void onEngineJobComplete(
      com.mobwith.imgmodule.load.engine.EngineJob engineJob, Key key, com.mobwith.imgmodule.load.engine.EngineResource resource);

  /**
   * Called when a job for a given key has been cancelled.
   *
   * @param key The key of the cancelled load.
   * @param engineJob The job that was cancelled.
   */
  void onEngineJobCancelled(com.mobwith.imgmodule.load.engine.EngineJob engineJob, Key key);
}
