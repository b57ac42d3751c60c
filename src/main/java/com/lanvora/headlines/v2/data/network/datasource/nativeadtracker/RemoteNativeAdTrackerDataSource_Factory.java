/*
 * Hands out RemoteNativeAdTrackerDataSource objects, each built around a client taken from the one
 * stored provider at the moment get() runs.
 */
package com.lanvora.headlines.v2.data.network.datasource.nativeadtracker;

import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteNativeAdTrackerDataSource_Factory implements Factory<RemoteNativeAdTrackerDataSource> {
  private final Provider<NativeAdTrackerClient> nativeAdTrackerClientProvider;

  public RemoteNativeAdTrackerDataSource_Factory(
      Provider<NativeAdTrackerClient> nativeAdTrackerClientProvider) {
    this.nativeAdTrackerClientProvider = nativeAdTrackerClientProvider;
  }

  @Override
  public RemoteNativeAdTrackerDataSource get() {
    // A new data source is made on every call. Whether the client inside is shared depends on the
    // binding behind the provider.
    return new RemoteNativeAdTrackerDataSource(nativeAdTrackerClientProvider.get());
  }
}
