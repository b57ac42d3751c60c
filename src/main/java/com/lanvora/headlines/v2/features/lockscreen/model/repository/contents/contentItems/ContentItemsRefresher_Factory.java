/*
 * Produces ContentItemsRefresher objects for Dagger, wiring in a ContentMixRepository, a
 * ContentItemsRepository and a CoroutineScope. All three come from providers that stay unresolved
 * until get(). Building the factory, whether through the constructor or create(), therefore
 * touches none of them.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentItemsRefresher_Factory implements Factory<ContentItemsRefresher> {
  private Provider<ContentMixRepository> contentMixRepositoryProvider;

  private Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public ContentItemsRefresher_Factory(Provider<ContentMixRepository> contentMixRepositoryProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contentMixRepositoryProvider = contentMixRepositoryProvider;
    this.contentItemsRepositoryProvider = contentItemsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static counterpart of the constructor; each call returns a distinct factory over the same
   * three providers.
   */
  public static ContentItemsRefresher_Factory create(
      Provider<ContentMixRepository> contentMixRepositoryProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ContentItemsRefresher_Factory(contentMixRepositoryProvider, contentItemsRepositoryProvider, coroutineScopeProvider);
  }

  @Override
  public ContentItemsRefresher get() {
    // Resolves the mix repository, then the items repository, then the scope, in that order, and
    // returns a new refresher each time. The scope is passed on as the provider gives it and is
    // not created here.
    return new ContentItemsRefresher(contentMixRepositoryProvider.get(), contentItemsRepositoryProvider.get(), coroutineScopeProvider.get());
  }
}
