/*
 * Dagger members injector for TasksReorderReceiver. It stores four providers from its constructor
 * and, in injectMembers, reads each once and assigns the result to the matching field of the given
 * receiver, in declaration order.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.LauncherUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Providers for TasksReorderReceiver's injected fields, including a coroutine scope;
 * injectMembers sets each field from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class TasksReorderReceiver_MembersInjector implements MembersInjector<TasksReorderReceiver> {
    private Provider<LockScreenLauncher> lockscreenLauncherProvider;

    private Provider<LauncherUtil> launcherUtilProvider;

    /**
     * Supplies the coroutineScope field; the receiver gets whatever scope object the binding
     * returns, and this class does not start or cancel anything on it.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    public TasksReorderReceiver_MembersInjector(
            Provider<LockScreenLauncher> lockscreenLauncherProvider,
            Provider<LauncherUtil> launcherUtilProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
        this.lockscreenLauncherProvider = lockscreenLauncherProvider;
        this.launcherUtilProvider = launcherUtilProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    @Override
    public void injectMembers(TasksReorderReceiver instance) {
        // Each get runs at injection time, so a receiver injected twice gets fresh values from any
        // unscoped provider, and those overwrite the old fields.
        instance.lockscreenLauncher = lockscreenLauncherProvider.get();
        instance.launcherUtil = launcherUtilProvider.get();
        instance.coroutineScope = coroutineScopeProvider.get();
        instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    }
}
