/*
 * Supplies PlayServicesUtil objects by pulling a Context from its one provider on each get() and
 * passing it to newInstance(), which calls the PlayServicesUtil constructor.
 */
package com.lanvora.headlines.v2.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlayServicesUtil_Factory implements Factory<PlayServicesUtil> {
  private final Provider<Context> contextProvider;

  public PlayServicesUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesUtil get() {
    // Builds a new PlayServicesUtil per call, using whatever Context contextProvider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static PlayServicesUtil_Factory create(Provider<Context> contextProvider) {
    return new PlayServicesUtil_Factory(contextProvider);
  }

  public static PlayServicesUtil newInstance(Context context) {
    return new PlayServicesUtil(context);
  }
}
