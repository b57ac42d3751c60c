/*
 * Builds FlowConfigFactory objects for the Dagger graph from four injected providers. The
 * constructor stores the providers, and get() pulls one value from each at call time and passes
 * them to the FlowConfigFactory constructor.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.factory;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlowConfigFactory_Factory implements Factory<FlowConfigFactory> {
  private final Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private final Provider<UpgradeInfoUtil> upgradeInfoUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  // Only stores the providers and resolves none of them, so building this factory never creates
  // any dependency.
  public FlowConfigFactory_Factory(
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<UpgradeInfoUtil> upgradeInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<CMPCore> cmpCoreProvider) {
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.upgradeInfoUtilProvider = upgradeInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
  }

  @Override
  public FlowConfigFactory get() {
    // Calls new on every invocation, so each get() returns a distinct FlowConfigFactory. The
    // arguments come from the providers in the same order as the FlowConfigFactory constructor's
    // parameters, and reordering them would break that match.
    return new FlowConfigFactory(cacheOnboardingPreferencesDataSourceProvider.get(), upgradeInfoUtilProvider.get(), permissionUtilProvider.get(), cmpCoreProvider.get());
  }
}
