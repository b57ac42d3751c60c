/*
 * Supplies TMobileRequestInterceptor to Dagger, pairing a CMPCore provider with a CoroutineScope
 * provider. Both are resolved afresh on every get() call.
 */
package com.lanvora.headlines.v2.cmp;

import com.lanvora.headlines.v2.core.cmp.CMPCore;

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
public final class TMobileRequestInterceptor_Factory implements Factory<TMobileRequestInterceptor> {
  private final Provider<CMPCore> cmpCoreProvider;

  // The interceptor receives whatever CoroutineScope this provider yields. Whether separate
  // interceptors share one scope therefore depends on how that scope is bound.
  private final Provider<CoroutineScope> coroutineIoProvider;

  public TMobileRequestInterceptor_Factory(Provider<CMPCore> cmpCoreProvider,
      Provider<CoroutineScope> coroutineIoProvider) {
    this.cmpCoreProvider = cmpCoreProvider;
    this.coroutineIoProvider = coroutineIoProvider;
  }

  @Override
  public TMobileRequestInterceptor get() {
    // The CMPCore is resolved before the coroutine scope, because arguments are evaluated from
    // left to right.
    return new TMobileRequestInterceptor(cmpCoreProvider.get(), coroutineIoProvider.get());
  }
}
