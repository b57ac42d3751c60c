/*
 * Creates InAppReviewLoveDialogManager from a review repository, app info, time utilities and the
 * shared in-app review library manager. The providers are stored at construction and read only in
 * get, so every call produces a new manager with dependencies fetched at that moment. The
 * repository it needs is the type built by InAppReviewRepository_Factory from remote configuration
 * and a cached session source.
 */
package com.lanvora.headlines.v2.features.inappreview;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository;
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * InAppReviewLoveDialogManager}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewLoveDialogManager_Factory implements Factory<InAppReviewLoveDialogManager> {
  private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<TimeUtil> timeUtilProvider;

  private Provider<InAppReviewLibManager> inAppReviewLibProvider;

  public InAppReviewLoveDialogManager_Factory(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<InAppReviewLibManager> inAppReviewLibProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.inAppReviewLibProvider = inAppReviewLibProvider;
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static InAppReviewLoveDialogManager_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<InAppReviewLibManager> inAppReviewLibProvider) {
    return new InAppReviewLoveDialogManager_Factory(inAppReviewRepositoryProvider, appInfoUtilProvider, timeUtilProvider, inAppReviewLibProvider);
  }

  @Override
  public InAppReviewLoveDialogManager get() {
    // The arguments follow the manager's constructor order. The four types are distinct, so
    // reordering them would be rejected by the compiler instead of silently wiring a dependency
    // into the wrong slot.
    return new InAppReviewLoveDialogManager(inAppReviewRepositoryProvider.get(), appInfoUtilProvider.get(), timeUtilProvider.get(), inAppReviewLibProvider.get());
  }
}
