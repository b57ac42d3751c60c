/*
 * Declares how Hilt injects a LockScreenStartReceiver. Hilt_LockScreenStartReceiver casts the
 * application component to this interface, which works because the interface is installed in
 * SingletonComponent.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockScreenStartReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LockScreenStartReceiver_GeneratedInjector {
  void injectLockScreenStartReceiver(LockScreenStartReceiver lockScreenStartReceiver);
}
