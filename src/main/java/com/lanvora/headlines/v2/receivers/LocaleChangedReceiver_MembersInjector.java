/*
 * Injects the cache refresh utility and the coroutine scope into an already constructed
 * LocaleChangedReceiver, matching the field assignments in LocaleChangedReceiver_Factory.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<ForceRefreshCacheUtil> forceRefreshCacheUtilProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LocaleChangedReceiver_MembersInjector(
      Provider<ForceRefreshCacheUtil> forceRefreshCacheUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.forceRefreshCacheUtilProvider = forceRefreshCacheUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    // Both fields are overwritten on each call with newly requested values. Unlike the boot
    // receiver injector, this one records no qualifier, so it uses the unqualified CoroutineScope
    // binding.
    instance.forceRefreshCacheUtil = forceRefreshCacheUtilProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }
}
