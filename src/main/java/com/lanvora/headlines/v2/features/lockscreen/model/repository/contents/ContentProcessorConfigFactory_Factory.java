/*
 * Gives Dagger ContentProcessorConfigFactory objects, each built around whatever the
 * LockscreenConfigurationRepository provider returns at the moment get() is called.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentProcessorConfigFactory_Factory implements Factory<ContentProcessorConfigFactory> {
  private Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  public ContentProcessorConfigFactory_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
  }

  /**
   * Same result as calling the constructor; each call returns a new factory wrapping the given
   * provider.
   */
  public static ContentProcessorConfigFactory_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider) {
    return new ContentProcessorConfigFactory_Factory(lockscreenConfigurationRepositoryProvider);
  }

  @Override
  public ContentProcessorConfigFactory get() {
    // The repository is fetched from the provider on every call. Two config factories share one
    // repository only if that provider returns the same object both times.
    return new ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get());
  }
}
