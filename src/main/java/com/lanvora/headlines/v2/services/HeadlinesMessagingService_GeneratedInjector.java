/*
 * Hilt entry point installed in the service component; its inject method sets the fields of a
 * HeadlinesMessagingService, and Hilt_HeadlinesMessagingService calls it from onCreate after
 * casting its component to this interface.
 */
package com.lanvora.headlines.v2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HeadlinesMessagingService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface HeadlinesMessagingService_GeneratedInjector {
    void inject(HeadlinesMessagingService headlinesMessagingService);
}
