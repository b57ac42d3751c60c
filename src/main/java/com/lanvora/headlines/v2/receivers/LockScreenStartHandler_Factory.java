/*
 * Constructs LockScreenStartHandler objects for Dagger from twelve dependencies. They are cached
 * session preferences, an events tracker, a workers utility, remote configuration, a lock screen
 * launcher, a content cache scheduler, a main coroutine dispatcher, a coroutine scope, performance
 * traces, a lock screen state utility, the system PowerManager and a launcher utility. The
 * constructor only records the twelve providers, and all of them are resolved together in get(),
 * so creating the factory fetches none of them.
 */
package com.lanvora.headlines.v2.receivers;

import android.os.PowerManager;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.LauncherUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenStartHandler_Factory implements Factory<LockScreenStartHandler> {
  private final Provider<CacheSessionDataSource> sessionPrefsProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<WorkersUtil> workersUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<LockScreenLauncher> lockscreenLauncherProvider;

  private final Provider<ContentCacheScheduler> contentCacheSchedulerProvider;

  // This is a CoroutineDispatcher, a different type from the CoroutineScope below, and the two go
  // to separate constructor parameters.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FirebasePerformanceTraces> performanceTraceProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // PowerManager is an Android system service type, and whatever instance the provider returns is
  // passed on unchanged.
  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<LauncherUtil> launcherUtilProvider;

  public LockScreenStartHandler_Factory(Provider<CacheSessionDataSource> sessionPrefsProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<LockScreenLauncher> lockscreenLauncherProvider,
      Provider<ContentCacheScheduler> contentCacheSchedulerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebasePerformanceTraces> performanceTraceProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<PowerManager> powerManagerProvider, Provider<LauncherUtil> launcherUtilProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.workersUtilProvider = workersUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.lockscreenLauncherProvider = lockscreenLauncherProvider;
    this.contentCacheSchedulerProvider = contentCacheSchedulerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.performanceTraceProvider = performanceTraceProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.launcherUtilProvider = launcherUtilProvider;
  }

  @Override
  public LockScreenStartHandler get() {
    // Java evaluates these twelve arguments left to right, so the session preferences are fetched
    // first and the launcher utility last. If any provider throws, the remaining providers are not
    // asked and no handler is built. Each call builds a new handler with newly requested
    // dependencies, and the positions must match the handler constructor.
    return new LockScreenStartHandler(sessionPrefsProvider.get(), eventsTrackerProvider.get(), workersUtilProvider.get(), remoteConfigProvider.get(), lockscreenLauncherProvider.get(), contentCacheSchedulerProvider.get(), mainDispatcherProvider.get(), coroutineScopeProvider.get(), performanceTraceProvider.get(), lockScreenStateUtilProvider.get(), powerManagerProvider.get(), launcherUtilProvider.get());
  }
}
