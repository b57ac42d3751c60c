/*
 * Dagger factory with no dependencies; each get constructs a new EventDeviceInfoFactory, so one
 * instance of this factory can be shared through EventDeviceInfoFactoryHolder.
 */
package com.lanvora.analytics.backend.data.network.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventDeviceInfoFactory_Factory implements Factory<EventDeviceInfoFactory> {
  @Override
  public final EventDeviceInfoFactory get() {
    return new EventDeviceInfoFactory();
  }
}
