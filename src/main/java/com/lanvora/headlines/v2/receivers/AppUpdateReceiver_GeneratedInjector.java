/*
 * Declares the entry point Hilt uses to inject an AppUpdateReceiver. Because it is installed in
 * SingletonComponent, the application component can be cast to this interface.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpdateReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppUpdateReceiver_GeneratedInjector {
  void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver);
}
