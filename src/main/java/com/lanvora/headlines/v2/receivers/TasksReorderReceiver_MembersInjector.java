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
 * Providers for TasksReorderReceiver's injected fields, including a coroutine scope; no injection
 * method appears here.
 */
@QualifierMetadata
@DaggerGenerated
public final class TasksReorderReceiver_MembersInjector implements MembersInjector<TasksReorderReceiver> {
    private Provider<LockScreenLauncher> lockscreenLauncherProvider;

    private Provider<LauncherUtil> launcherUtilProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;
}
