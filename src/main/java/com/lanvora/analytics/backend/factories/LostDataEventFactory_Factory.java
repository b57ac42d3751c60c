/*
 * Creates LostDataEventFactory objects on demand, pulling their EventTimeUtil from a Provider each
 * time get() runs.
 */
package com.lanvora.analytics.backend.factories;

import com.lanvora.analytics.backend.core.EventTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LostDataEventFactory_Factory implements Factory<LostDataEventFactory> {
  public Provider<EventTimeUtil> eventTimeUtilProvider;

  public LostDataEventFactory_Factory(Provider<EventTimeUtil> eventTimeUtilProvider) {
    this.eventTimeUtilProvider = eventTimeUtilProvider;
  }

  @Override
  public LostDataEventFactory get() {
    // The provider is queried per call, so each factory gets whatever instance the EventTimeUtil
    // binding yields at that moment.
    return new LostDataEventFactory(eventTimeUtilProvider.get());
  }
}
