/*
 * Assembles OnboardNotificationHandler from four providers: the campaign repository, the
 * onboarding repository, the app enablement util and the notification tracker. The constructor
 * only stores these providers. get then pulls one object from each, in that fixed order, and hands
 * them positionally to the handler's constructor. Dependencies are resolved when get runs, not
 * when the factory is built, so each handler receives whatever the providers return at that
 * moment.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardNotificationHandler_Factory implements Factory<OnboardNotificationHandler> {
  private Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<ChangeAppEnablementUtil> appEnablementUtilProvider;

  private Provider<OnboardNotificationTracker> onboardNotificationTrackerProvider;

  public OnboardNotificationHandler_Factory(
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ChangeAppEnablementUtil> appEnablementUtilProvider,
      Provider<OnboardNotificationTracker> onboardNotificationTrackerProvider) {
    this.onboardingCampaignRepositoryProvider = onboardingCampaignRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.appEnablementUtilProvider = appEnablementUtilProvider;
    this.onboardNotificationTrackerProvider = onboardNotificationTrackerProvider;
  }

  @Override
  public OnboardNotificationHandler get() {
    // Java evaluates these arguments left to right, so each provider's get runs once per call, and
    // their order must match OnboardNotificationHandler's constructor.
    return new OnboardNotificationHandler(onboardingCampaignRepositoryProvider.get(), onboardingRepositoryProvider.get(), appEnablementUtilProvider.get(), onboardNotificationTrackerProvider.get());
  }
}
