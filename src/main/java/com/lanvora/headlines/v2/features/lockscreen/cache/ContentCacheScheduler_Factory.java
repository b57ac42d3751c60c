/*
 * Creates ContentCacheScheduler objects from a content cache loader, lockscreen configuration
 * repository, coroutine scope, cache time checker and lock screen state util. The factory lists
 * them in that order. The scheduler constructor wants the scope first, then the loader, time
 * checker, repository and state util, and newInstance performs that remapping. get() resolves the
 * providers in factory order before the remap.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentCacheScheduler_Factory implements Factory<ContentCacheScheduler> {
  private final Provider<ContentCacheLoader> contentCacheLoaderProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider;

  // The CoroutineScope that ends up as the scheduler's first constructor argument.
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  // Its type is the one ContentCacheTimeChecker_Factory builds from a TimeUtil.
  private final Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  public ContentCacheScheduler_Factory(Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.lockscreenRepositoryProvider = lockscreenRepositoryProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.contentCacheTimeCheckerProvider = contentCacheTimeCheckerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  // Pulls the five providers in factory order, loader first and lock screen state util last. A
  // throwing provider stops resolution before the later ones and before any scheduler exists.
  @Override
  public ContentCacheScheduler get() {
    return newInstance(contentCacheLoaderProvider.get(), lockscreenRepositoryProvider.get(), coroutineScopeIoProvider.get(), contentCacheTimeCheckerProvider.get(), lockScreenStateUtilProvider.get());
  }

  public static ContentCacheScheduler_Factory create(
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<LockscreenConfigurationRepository> lockscreenRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<ContentCacheTimeChecker> contentCacheTimeCheckerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    return new ContentCacheScheduler_Factory(contentCacheLoaderProvider, lockscreenRepositoryProvider, coroutineScopeIoProvider, contentCacheTimeCheckerProvider, lockScreenStateUtilProvider);
  }

  // Maps factory position to constructor position: loader 1 to 2, repository 2 to 4, scope 3 to 1,
  // time checker 4 to 3, state util 5 to 5. Any signature change must keep this table in step.
  public static ContentCacheScheduler newInstance(ContentCacheLoader contentCacheLoader,
      LockscreenConfigurationRepository lockscreenRepository, CoroutineScope coroutineScopeIo,
      ContentCacheTimeChecker contentCacheTimeChecker, LockScreenStateUtil lockScreenStateUtil) {
    return new ContentCacheScheduler(coroutineScopeIo, contentCacheLoader, contentCacheTimeChecker, lockscreenRepository, lockScreenStateUtil);
  }
}
