/*
 * Builds DefaultContentMixProcessor objects for Dagger from three dependencies, each held behind a
 * javax.inject Provider. The constructor or the static create method stores the providers. get
 * asks each one for an instance, in the order config factory, refresher, repository, and passes
 * them to newInstance, which calls the processor constructor. A caller that already holds the
 * three objects can call newInstance directly. Each provider, not this class, decides whether the
 * dependency it returns is shared or new.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultContentMixProcessor_Factory implements Factory<DefaultContentMixProcessor> {
  // Final and set once; no provider is consulted until get runs, so creating the factory builds
  // none of the three dependencies.
  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentMixRepository> contentMixRepositoryProvider;

  public DefaultContentMixProcessor_Factory(
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
  }

  @Override
  public DefaultContentMixProcessor get() {
    return newInstance(contentProcessorConfigFactoryProvider.get(), contentRefresherProvider.get(), contentMixRepositoryProvider.get());
  }

  // Takes the same parameters as the constructor and caches nothing, so every call yields a
  // separate factory over the same providers.
  public static DefaultContentMixProcessor_Factory create(
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    return new DefaultContentMixProcessor_Factory(contentProcessorConfigFactoryProvider, contentRefresherProvider, contentMixRepositoryProvider);
  }

  // Forwards its arguments unchanged and unchecked, so a null passed here reaches the processor
  // constructor as is.
  public static DefaultContentMixProcessor newInstance(ContentProcessorConfigFactory contentProcessorConfigFactory,
      ContentRefresher contentRefresher, ContentMixRepository contentMixRepository) {
    return new DefaultContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentMixRepository);
  }
}
