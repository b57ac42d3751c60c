/*
 * Supplies CarouselContentLoader instances. On each get() it resolves a ContentDirectivesProcessor
 * and a CoroutineDispatcher from their providers and passes them to the loader's constructor in
 * the same order.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselContentLoader_Factory implements Factory<CarouselContentLoader> {
  private final Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider;

  // Typed only as CoroutineDispatcher; the loader receives whatever dispatcher this provider
  // returns, as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CarouselContentLoader_Factory(
      Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentDirectivesProcessorProvider = contentDirectivesProcessorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Both providers are asked on every call, the processor first and then the dispatcher, and a new
  // loader is returned each time.
  @Override
  public CarouselContentLoader get() {
    return newInstance(contentDirectivesProcessorProvider.get(), ioDispatcherProvider.get());
  }

  public static CarouselContentLoader_Factory create(
      Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CarouselContentLoader_Factory(contentDirectivesProcessorProvider, ioDispatcherProvider);
  }

  // Takes resolved values instead of providers, so a loader can be built with any dispatcher
  // passed in directly.
  public static CarouselContentLoader newInstance(
      ContentDirectivesProcessor contentDirectivesProcessor, CoroutineDispatcher ioDispatcher) {
    return new CarouselContentLoader(contentDirectivesProcessor, ioDispatcher);
  }
}
