/*
 * Creates a ContentFetchWorker from two values known only at run time, the Context and the
 * WorkManager WorkerParameters, plus five dependencies taken from providers. Because of those
 * run-time values, it implements no Factory interface. Instead it exposes get(Context,
 * WorkerParameters), which a caller holding the worker's parameters invokes.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentFetchWorker_Factory {
  private final Provider<ContentCacheLoader> contentCacheLoaderProvider;

  // Supplies the CacheSessionDataSource passed to the worker as its second injected argument,
  // right after the content cache loader.
  private final Provider<CacheSessionDataSource> prefsProvider;

  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  public ContentFetchWorker_Factory(
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<CacheSessionDataSource> prefsProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.prefsProvider = prefsProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  // The run-time context and parameters go first, then the injected values in field order. A new
  // worker is built on every call, and no argument is checked for null here.
  public ContentFetchWorker get(Context context, WorkerParameters workerParams) {
    return new ContentFetchWorker(context, workerParams, contentCacheLoaderProvider.get(), prefsProvider.get(), coroutineScopeIoProvider.get(), lockScreenStateUtilProvider.get(), onboardingUtilProvider.get());
  }
}
