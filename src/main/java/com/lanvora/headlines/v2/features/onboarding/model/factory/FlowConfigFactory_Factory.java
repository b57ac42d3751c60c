/*
 * Builds FlowConfigFactory objects from four providers: the onboarding preferences cache, the
 * upgrade info util, the permission util and the CMP core. The constructor and the static create
 * method both just store those providers. get then pulls one instance from each, in that order,
 * and passes them to the FlowConfigFactory constructor. Every get call yields a new
 * FlowConfigFactory.
 */
package com.lanvora.headlines.v2.features.onboarding.model.factory;

import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowConfigFactory_Factory implements Factory<FlowConfigFactory> {
  private Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private Provider<UpgradeInfoUtil> upgradeInfoUtilProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<CMPCore> cmpCoreProvider;

  public FlowConfigFactory_Factory(
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<UpgradeInfoUtil> upgradeInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<CMPCore> cmpCoreProvider) {
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.upgradeInfoUtilProvider = upgradeInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
  }

  /**
   * Has the same effect as calling the constructor. It neither validates nor resolves the
   * providers, so nothing is fetched until get runs.
   */
  public static FlowConfigFactory_Factory create(
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<UpgradeInfoUtil> upgradeInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<CMPCore> cmpCoreProvider) {
    return new FlowConfigFactory_Factory(cacheOnboardingPreferencesDataSourceProvider, upgradeInfoUtilProvider, permissionUtilProvider, cmpCoreProvider);
  }

  @Override
  public FlowConfigFactory get() {
    // Each provider's get runs once per call, left to right, before the FlowConfigFactory
    // constructor is entered.
    return new FlowConfigFactory(cacheOnboardingPreferencesDataSourceProvider.get(), upgradeInfoUtilProvider.get(), permissionUtilProvider.get(), cmpCoreProvider.get());
  }
}
