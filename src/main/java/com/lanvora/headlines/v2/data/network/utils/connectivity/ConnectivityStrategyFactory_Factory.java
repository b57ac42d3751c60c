/*
 * Supplies ConnectivityStrategyFactory objects for injection. Each get() call builds a new one
 * around the ConnectivityManager taken from the wrapped provider at call time.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectivityStrategyFactory_Factory implements Factory<ConnectivityStrategyFactory> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityStrategyFactory_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public final ConnectivityStrategyFactory get() {
    // Nothing is cached here, so two get() calls yield two distinct ConnectivityStrategyFactory
    // objects.
    return new ConnectivityStrategyFactory(connectivityManagerProvider.get());
  }
}
