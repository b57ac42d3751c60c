package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NativeAdTracker_Factory implements Factory<NativeAdTracker> {
  private final Provider<NativeAdEventTrackerRepository> nativeAdEventTrackerRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NativeAdTracker_Factory(
      Provider<NativeAdEventTrackerRepository> nativeAdEventTrackerRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.nativeAdEventTrackerRepositoryProvider = nativeAdEventTrackerRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NativeAdTracker get() {
    // The scope is taken from its provider on each call, so which scope the tracker gets, and how
    // long it lives, is decided by that provider's binding rather than here. The repository comes
    // first and the scope second, matching the constructor.
    return new NativeAdTracker(nativeAdEventTrackerRepositoryProvider.get(), coroutineScopeProvider.get());
  }
}
