package com.gartato.mirroring.adsworld;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import x0.e_2;
import x0.i_2;

/**
 * Dispatches process lifecycle events to AppOpenManager, forwarding only ON_STOP.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(e_2 owner, Lifecycle.Event event,
      boolean onAny, i_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // Catch-all events are ignored because no ON_ANY handler exists.
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (hasLogger) {
        // Skip the call when it was already made for this event
        Integer calls = (Integer) ((Map) logger.f).get("onAppBackgrounded");
        int callMask = calls != null ? calls : 0;
        // Bit 1 marks onAppBackgrounded as already invoked for this event, so the method runs at
        // most once per dispatch when a logger is given.
        boolean alreadyCalled = (callMask & 1) != 0;
        ((Map) logger.f).put("onAppBackgrounded", callMask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onAppBackgrounded();
    }
  }
}
