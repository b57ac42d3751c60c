/*
 * Hilt entry point installed in the singleton component; that component implements inject, which
 * fills a TasksReorderReceiver's injected fields.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TasksReorderReceiver.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface TasksReorderReceiver_GeneratedInjector {
    void inject(TasksReorderReceiver tasksReorderReceiver);
}
