/*
 * Supplies ConfigPropertyLogger instances for injection: each get call builds a new logger from
 * whatever FirebaseUserPropertiesLogger the held provider returns at that moment.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigPropertyLogger_Factory implements Factory<ConfigPropertyLogger> {
  private Provider<FirebaseUserPropertiesLogger> firebasePropertyLoggerProvider;

  public ConfigPropertyLogger_Factory(
      Provider<FirebaseUserPropertiesLogger> firebasePropertyLoggerProvider) {
    this.firebasePropertyLoggerProvider = firebasePropertyLoggerProvider;
  }

  @Override
  public final ConfigPropertyLogger get() {
    // The provider is asked on every call, so whether loggers share one Firebase logger is decided
    // by that provider's scoping, not here.
    return new ConfigPropertyLogger(firebasePropertyLoggerProvider.get());
  }
}
