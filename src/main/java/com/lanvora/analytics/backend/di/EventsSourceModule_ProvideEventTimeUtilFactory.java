/*
 * Provides the EventTimeUtil binding that the lost-data event factory and the repository factory
 * ask for. get() builds an EventTimeUtilImpl, while the static method asks the module instead.
 */
package com.lanvora.analytics.backend.di;

import com.lanvora.analytics.backend.core.EventTimeUtil;
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class EventsSourceModule_ProvideEventTimeUtilFactory implements Factory<EventTimeUtil> {
  public EventsSourceModule module;

  @Override
  public EventTimeUtil get() {
    // A fresh instance is made on every call, and nothing here caches it.
    return new EventTimeUtilImpl();
  }

  public static EventTimeUtil provideEventTimeUtil(EventsSourceModule instance) {
    return instance.provideEventTimeUtil();
  }
}
