package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets Hilt inject StatusBarNotificationService from the service component.
 */
@OriginatingElement(
        topLevelClass = StatusBarNotificationService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface StatusBarNotificationService_GeneratedInjector {
    // Fills the notification listener service's injected fields.
    void inject(StatusBarNotificationService statusBarNotificationService);
}
