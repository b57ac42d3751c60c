/*
 * Supplies the analytics event service configuration by delegating to the module instance given at
 * construction. Both get() and the static helper end in the module's own provider method.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.analytics.backend.data.network.EventServiceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@DaggerGenerated
public final class AnalyticsModule_ProvideEventServiceConfigFactory implements Factory<EventServiceConfig> {
  private AnalyticsModule module;

  public AnalyticsModule_ProvideEventServiceConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public final EventServiceConfig get() {
    // Nothing is cached here, so each call receives whatever the module builds at that moment.
    return provideEventServiceConfig(module);
  }

  public static EventServiceConfig provideEventServiceConfig(AnalyticsModule instance) {
    return instance.provideEventServiceConfig();
  }
}
