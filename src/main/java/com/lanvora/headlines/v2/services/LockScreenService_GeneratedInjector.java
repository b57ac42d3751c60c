package com.lanvora.headlines.v2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets Hilt inject LockScreenService from the service component.
 */
@OriginatingElement(
        topLevelClass = LockScreenService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface LockScreenService_GeneratedInjector {
    // Fills the lock screen service's injected fields.
    void inject(LockScreenService lockScreenService);
}
