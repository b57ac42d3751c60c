/*
 * Fills the appUpdateHandler field of an existing AppUpdateReceiver from a provider, for receivers
 * that are created by the system rather than by Dagger.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  private final Provider<AppUpdateHandler> appUpdateHandlerProvider;

  public AppUpdateReceiver_MembersInjector(Provider<AppUpdateHandler> appUpdateHandlerProvider) {
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    // The field is written directly, so it must stay visible within this package. Each call
    // fetches a new value from the provider.
    instance.appUpdateHandler = appUpdateHandlerProvider.get();
  }
}
