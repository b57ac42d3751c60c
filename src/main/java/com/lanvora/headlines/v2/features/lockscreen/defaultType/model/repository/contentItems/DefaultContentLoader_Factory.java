/*
 * Builds DefaultContentLoader objects for Dagger. The constructor or create stores a provider for
 * a ContentDirectivesProcessor and one for a CoroutineDispatcher. get resolves both, processor
 * first, and hands them to newInstance, which calls the loader constructor.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultContentLoader_Factory implements Factory<DefaultContentLoader> {
  private final Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider;

  // No qualifier annotation appears on this field; the provider passed in fixes which dispatcher
  // the loader gets, since the CoroutineDispatcher type alone does not pick one.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DefaultContentLoader_Factory(
      Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentDirectivesProcessorProvider = contentDirectivesProcessorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultContentLoader get() {
    // Each call builds a new loader; if the processor provider throws, the dispatcher provider is
    // never called.
    return newInstance(contentDirectivesProcessorProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultContentLoader_Factory create(
      Provider<ContentDirectivesProcessor> contentDirectivesProcessorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultContentLoader_Factory(contentDirectivesProcessorProvider, ioDispatcherProvider);
  }

  public static DefaultContentLoader newInstance(
      ContentDirectivesProcessor contentDirectivesProcessor, CoroutineDispatcher ioDispatcher) {
    return new DefaultContentLoader(contentDirectivesProcessor, ioDispatcher);
  }
}
