/*
 * Builds AttributionHandler instances from an attribution wrapper, an IO coroutine scope and the
 * remote config. Each get call asks all three providers once, in that order, and returns a new
 * handler. Any sharing of handlers therefore depends on how callers scope this factory.
 */
package com.lanvora.headlines.v2.ads.attribution;

import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttributionHandler_Factory implements Factory<AttributionHandler> {
  private Provider<AttributionWrapper> attributionWrapperProvider;

  /**
   * Supplies the coroutine scope given to each new handler; AttributionExecutor reads a handler's
   * IO scope through getCoroutineScopeIo.
   */
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  public AttributionHandler_Factory(Provider<AttributionWrapper> attributionWrapperProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider) {
    this.attributionWrapperProvider = attributionWrapperProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
  }

  @Override
  public final AttributionHandler get() {
    return new AttributionHandler(attributionWrapperProvider.get(), coroutineScopeIoProvider.get(), headlinesRemoteConfigProvider.get());
  }
}
