/*
 * Creates a ContentRefresher for Dagger by combining one ContentItemsRefresher and one
 * ContentMixRefresher. Both are taken from providers when get() runs, not when the factory is
 * built.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents;

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRefresher_Factory implements Factory<ContentRefresher> {
  private Provider<ContentItemsRefresher> contentItemsRefresherProvider;

  private Provider<ContentMixRefresher> contentMixRefresherProvider;

  public ContentRefresher_Factory(Provider<ContentItemsRefresher> contentItemsRefresherProvider,
      Provider<ContentMixRefresher> contentMixRefresherProvider) {
    this.contentItemsRefresherProvider = contentItemsRefresherProvider;
    this.contentMixRefresherProvider = contentMixRefresherProvider;
  }

  @Override
  public ContentRefresher get() {
    // The items refresher is resolved before the mix refresher because arguments evaluate left to
    // right. No ContentRefresher is kept, so each call yields a new one.
    return new ContentRefresher(contentItemsRefresherProvider.get(), contentMixRefresherProvider.get());
  }
}
