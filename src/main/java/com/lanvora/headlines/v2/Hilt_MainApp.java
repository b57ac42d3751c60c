/*
 * Base Application that owns the app-wide Dagger component. Its ApplicationComponentManager gets a
 * SingletonC from the supplier below, built with an ApplicationContextModule that wraps this
 * application. onCreate then uses that component to inject MainApp before the platform's own
 * onCreate runs.
 */
package com.lanvora.headlines.v2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerMainApp_HiltComponents_SingletonC.Builder builder = DaggerMainApp_HiltComponents_SingletonC.builder();
          builder.applicationContextModule(new ApplicationContextModule(Hilt_MainApp.this));
          return builder.build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits injection to once per instance. Because of the cast to MainApp, any subclass
    // that is not a MainApp would throw ClassCastException here.
    if (!injected) {
      injected = true;
      ((MainApp_GeneratedInjector) componentManager.generatedComponent()).injectMainApp(((MainApp) this));
    }
    super.onCreate();
  }
}
