package com.gartato.mirroring.adsworld;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches process lifecycle events to AppOpenManager, forwarding only ON_STOP.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // Catch-all events are ignored because no ON_ANY handler exists.
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // The logger marks onAppBackgrounded as already invoked for this event, so the method runs at
      // most once per dispatch when a logger is given.
      if (hasLogger && !logger.approveCall("onAppBackgrounded", 1)) {
        return;
      }
      appOpenManager.onAppBackgrounded();
    }
  }
}
