/*
 * Builds GoogleNativeAdWrapper objects for Dagger's Factory contract by holding one Provider per
 * wrapper dependency and pulling from all six each time get() runs. The constructor only stores
 * the providers and resolves nothing, so creating this factory never touches the AdMob or GAM
 * repositories, the event tracker, the configuration and frequency-cap repositories or the
 * coroutine scope.
 */
package com.lanvora.headlines.v2.sdks.admob;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and qualifier annotations carry no values here, and get() uses new on every call, so
 * nothing in this class caches the wrapper it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleNativeAdWrapper_Factory implements Factory<GoogleNativeAdWrapper> {
  /**
   * Provider fields are assigned by the constructor and resolved on each call to get().
   */
  private Provider<AdmobNativeRepository> admobNativeRepositoryProvider;

  private Provider<GAMNativeRepository> gamNativeRepositoryProvider;

  private Provider<GoogleNativeAdEventTracker> googleNativeAdEventTrackerProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider;

  private Provider<AdFrequencyCapTrackerRepository> frequencyCapTrackerRepositoryProvider;

  /**
   * Supplies the CoroutineScope handed to the wrapper as its last constructor argument.
   */
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  /**
   * Stores each provider without a null check; a null argument only shows up later, when get()
   * dereferences it.
   */
  public GoogleNativeAdWrapper_Factory(
      Provider<AdmobNativeRepository> admobNativeRepositoryProvider,
      Provider<GAMNativeRepository> gamNativeRepositoryProvider,
      Provider<GoogleNativeAdEventTracker> googleNativeAdEventTrackerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider,
      Provider<AdFrequencyCapTrackerRepository> frequencyCapTrackerRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.admobNativeRepositoryProvider = admobNativeRepositoryProvider;
    this.gamNativeRepositoryProvider = gamNativeRepositoryProvider;
    this.googleNativeAdEventTrackerProvider = googleNativeAdEventTrackerProvider;
    this.lockscreenConfigRepositoryProvider = lockscreenConfigRepositoryProvider;
    this.frequencyCapTrackerRepositoryProvider = frequencyCapTrackerRepositoryProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public GoogleNativeAdWrapper get() {
    // A fresh wrapper is created on every call, with arguments passed by position in the same
    // order as the wrapper's constructor parameters; whether the six dependencies are shared
    // between calls is decided by each provider, not here.
    return new GoogleNativeAdWrapper(
        admobNativeRepositoryProvider.get(),
        gamNativeRepositoryProvider.get(),
        googleNativeAdEventTrackerProvider.get(),
        lockscreenConfigRepositoryProvider.get(),
        frequencyCapTrackerRepositoryProvider.get(),
        coroutineScopeIoProvider.get());
  }
}
