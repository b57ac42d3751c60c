/*
 * Makes ChipsCacheScheduler objects from a lockscreen configuration repository and a coroutine
 * scope. The factory's parameter order puts the repository first, but the scheduler's constructor
 * takes the scope first, so newInstance swaps them.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;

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
public final class ChipsCacheScheduler_Factory implements Factory<ChipsCacheScheduler> {
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  // Supplies the CoroutineScope handed to the scheduler as its first constructor argument.
  private final Provider<CoroutineScope> coroutineScopeDefaultProvider;

  public ChipsCacheScheduler_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeDefaultProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.coroutineScopeDefaultProvider = coroutineScopeDefaultProvider;
  }

  // Resolves the repository before the scope, following the factory's own order rather than the
  // constructor's.
  @Override
  public ChipsCacheScheduler get() {
    return newInstance(lockscreenConfigurationRepositoryProvider.get(), coroutineScopeDefaultProvider.get());
  }

  public static ChipsCacheScheduler_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeDefaultProvider) {
    return new ChipsCacheScheduler_Factory(lockscreenConfigurationRepositoryProvider, coroutineScopeDefaultProvider);
  }

  // The swap happens here: the scope goes first and the repository second. Keep this mapping in
  // step with the scheduler's constructor if either signature changes.
  public static ChipsCacheScheduler newInstance(
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      CoroutineScope coroutineScopeDefault) {
    return new ChipsCacheScheduler(coroutineScopeDefault, lockscreenConfigurationRepository);
  }
}
