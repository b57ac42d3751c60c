/*
 * Produces an AppContextFactory for Dagger by pulling one UserInfoFactory from the stored provider
 * on every get() call and passing it to the constructor.
 */
package com.lanvora.headlines.v2.data.network.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppContextFactory_Factory implements Factory<AppContextFactory> {
  private final Provider<UserInfoFactory> userInfoFactoryProvider;

  public AppContextFactory_Factory(Provider<UserInfoFactory> userInfoFactoryProvider) {
    this.userInfoFactoryProvider = userInfoFactoryProvider;
  }

  @Override
  public AppContextFactory get() {
    // Nothing is cached, so each call makes a new AppContextFactory.
    return new AppContextFactory(userInfoFactoryProvider.get());
  }
}
