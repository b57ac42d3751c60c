/*
 * Builds LocaleChangedReceiver objects for Dagger. It calls the no-argument constructor and then
 * assigns the cache refresh utility and the coroutine scope, the same two fields that
 * LocaleChangedReceiver_MembersInjector fills.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil;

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
    "rawtypes"
})
public final class LocaleChangedReceiver_Factory implements Factory<LocaleChangedReceiver> {
  private final Provider<ForceRefreshCacheUtil> forceRefreshCacheUtilProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LocaleChangedReceiver_Factory(Provider<ForceRefreshCacheUtil> forceRefreshCacheUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.forceRefreshCacheUtilProvider = forceRefreshCacheUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LocaleChangedReceiver get() {
    // The receiver takes no constructor arguments, so its dependencies arrive through
    // package-visible fields right after construction, before the instance is returned.
    LocaleChangedReceiver instance = new LocaleChangedReceiver();
    instance.forceRefreshCacheUtil = forceRefreshCacheUtilProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
    return instance;
  }
}
