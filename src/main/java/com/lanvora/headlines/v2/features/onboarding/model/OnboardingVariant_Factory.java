/*
 * Creates OnboardingVariant objects. The constructor keeps providers for the upgrade info util,
 * the permission util and the session cache data source. get asks each provider for one instance,
 * in that order, and passes them to the OnboardingVariant constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingVariant_Factory implements Factory<OnboardingVariant> {
  private Provider<UpgradeInfoUtil> upgradeInfoUtilProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  public OnboardingVariant_Factory(Provider<UpgradeInfoUtil> upgradeInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.upgradeInfoUtilProvider = upgradeInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  @Override
  public OnboardingVariant get() {
    // Dependencies are fetched here rather than in the factory constructor, so building the
    // factory does no work on those providers. A null provider only surfaces as a
    // NullPointerException at this line.
    return new OnboardingVariant(upgradeInfoUtilProvider.get(), permissionUtilProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
