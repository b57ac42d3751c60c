/*
 * Builds NativeAdEventTrackerRepository instances for Dagger, with a
 * RemoteNativeAdTrackerDataSource as the only dependency.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers;

import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdEventTrackerRepository_Factory implements Factory<NativeAdEventTrackerRepository> {
  private final Provider<RemoteNativeAdTrackerDataSource> nativeAdTrackerDataSourceProvider;

  public NativeAdEventTrackerRepository_Factory(
      Provider<RemoteNativeAdTrackerDataSource> nativeAdTrackerDataSourceProvider) {
    this.nativeAdTrackerDataSourceProvider = nativeAdTrackerDataSourceProvider;
  }

  @Override
  public final NativeAdEventTrackerRepository get() {
    // Resolves the data source provider on every call and returns a new repository. Whether
    // repositories share that data source depends on how the provider is bound.
    return new NativeAdEventTrackerRepository(nativeAdTrackerDataSourceProvider.get());
  }
}
