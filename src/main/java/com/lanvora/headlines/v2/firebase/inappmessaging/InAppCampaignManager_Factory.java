/*
 * Supplies InAppCampaignManager objects on demand. Five providers are stored at construction and
 * queried only when get() runs, so the dependencies are resolved lazily, once per created manager.
 * Nothing is cached here, so each get() call builds a new manager.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging;

import android.app.KeyguardManager;
import android.content.Context;

import com.lanvora.headlines.v2.model.repository.LifelineLogRepository;
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppCampaignManager_Factory implements Factory<InAppCampaignManager> {
  private Provider<Context> contextProvider;

  private Provider<KeyguardManager> keyguardManagerProvider;

  private Provider<WifiToggle> wifiToggleProvider;

  private Provider<LifelineLogRepository> lifelineLogRepositoryProvider;

  private Provider<LifelineEventTracker> lifelineEventTrackerProvider;

  /**
   * Takes one provider per constructor argument of InAppCampaignManager. None is checked for null
   * here, so a null provider would only fail later, inside get().
   */
  public InAppCampaignManager_Factory(Provider<Context> contextProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<WifiToggle> wifiToggleProvider,
      Provider<LifelineLogRepository> lifelineLogRepositoryProvider,
      Provider<LifelineEventTracker> lifelineEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.wifiToggleProvider = wifiToggleProvider;
    this.lifelineLogRepositoryProvider = lifelineLogRepositoryProvider;
    this.lifelineEventTrackerProvider = lifelineEventTrackerProvider;
  }

  @Override
  public final InAppCampaignManager get() {
    // Each of the five providers is queried once, and the results are passed in the order the
    // InAppCampaignManager constructor declares. If any provider's get() throws, no manager is
    // built.
    return new InAppCampaignManager(contextProvider.get(), keyguardManagerProvider.get(), wifiToggleProvider.get(), lifelineLogRepositoryProvider.get(), lifelineEventTrackerProvider.get());
  }

}
