/*
 * Builds ContentCacheLoader objects from seven collaborators: content refresher, processor config
 * factory, request token refresher, content items repository, time util, lock screen state and
 * onboarding util. Dependencies stay behind providers until get() runs, which resolves all seven
 * and hands them to newInstance. newInstance passes them in the same order the loader's
 * constructor expects, with no reordering, unlike the two scheduler factories.
 * ContentCacheScheduler_Factory takes a Provider of the ContentCacheLoader type produced here.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository;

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
    "cast"
})
public final class ContentCacheLoader_Factory implements Factory<ContentCacheLoader> {
  private final Provider<ContentRefresher> contentRefresherProvider;

  private final Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private final Provider<ContentItemsRepository> contentItemsRepositoryProvider;

  // ContentCacheTimeChecker_Factory uses the same TimeUtil type. Whether both receive one shared
  // object depends on how TimeUtil is bound, not on this class.
  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  // Keeps the seven providers without calling any of them, so constructing this factory resolves
  // nothing.
  public ContentCacheLoader_Factory(Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.contentRefresherProvider = contentRefresherProvider;
    this.contentProcessorConfigFactoryProvider = contentProcessorConfigFactoryProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.contentItemsRepositoryProvider = contentItemsRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  // Resolves the providers in field order, content refresher first and onboarding util last. A
  // failure partway leaves no loader and skips the remaining providers.
  @Override
  public ContentCacheLoader get() {
    return newInstance(contentRefresherProvider.get(), contentProcessorConfigFactoryProvider.get(), contentRequestTokenRefresherProvider.get(), contentItemsRepositoryProvider.get(), timeUtilProvider.get(), lockScreenStateUtilProvider.get(), onboardingUtilProvider.get());
  }

  // Gives each caller its own factory. There is no shared instance, unlike the key factories that
  // return true.
  public static ContentCacheLoader_Factory create(
      Provider<ContentRefresher> contentRefresherProvider,
      Provider<ContentProcessorConfigFactory> contentProcessorConfigFactoryProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<ContentItemsRepository> contentItemsRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    return new ContentCacheLoader_Factory(contentRefresherProvider, contentProcessorConfigFactoryProvider, contentRequestTokenRefresherProvider, contentItemsRepositoryProvider, timeUtilProvider, lockScreenStateUtilProvider, onboardingUtilProvider);
  }

  // Passes the arguments straight to the ContentCacheLoader constructor in identical order, for
  // callers that already hold all seven values.
  public static ContentCacheLoader newInstance(ContentRefresher contentRefresher,
      ContentProcessorConfigFactory contentProcessorConfigFactory,
      ContentRequestTokenRefresher contentRequestTokenRefresher,
      ContentItemsRepository contentItemsRepository, TimeUtil timeUtil,
      LockScreenStateUtil lockScreenStateUtil, OnboardingUtil onboardingUtil) {
    return new ContentCacheLoader(contentRefresher, contentProcessorConfigFactory, contentRequestTokenRefresher, contentItemsRepository, timeUtil, lockScreenStateUtil, onboardingUtil);
  }
}
