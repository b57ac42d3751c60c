/*
 * Builds CarouselContentMixProcessor objects for Dagger. The factory holds three providers, and
 * each get() pulls one ContentRefresher, one ContentProcessorConfigFactory and one
 * ContentMixRepository, then hands them to newInstance, which calls the processor's constructor.
 * create() wraps the providers into a factory, and newInstance can also be called directly with
 * dependencies that are already built.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory holds no instance, so each get() constructs a new processor. Whether the three
 * dependencies are shared between processors depends only on what each provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselContentMixProcessor_Factory implements Factory<CarouselContentMixProcessor> {
  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentMixRepository> contentMixRepositoryProvider;

  public CarouselContentMixProcessor_Factory(
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
  }

  // Resolves the three providers on every call, in argument order: refresher, config factory, then
  // mix repository.
  @Override
  public CarouselContentMixProcessor get() {
    return newInstance(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(), contentMixRepositoryProvider.get());
  }

  public static CarouselContentMixProcessor_Factory create(
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentMixRepository> contentMixRepositoryProvider) {
    return new CarouselContentMixProcessor_Factory(contentRefresherProvider, contentProcessorConfigFactoryProvider, contentMixRepositoryProvider);
  }

  public static CarouselContentMixProcessor newInstance(ContentRefresher contentRefresher,
      ContentProcessorConfigFactory contentProcessorConfigFactory,
      ContentMixRepository contentMixRepository) {
    // The constructor takes the config factory first and the refresher second, which is the
    // reverse of this method's parameter order. The swap must be kept if either signature changes.
    // The two types differ, so a mismatch fails to compile rather than silently mixing them up.
    return new CarouselContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentMixRepository);
  }
}
