/*
 * Dagger factory for UpgradeManager. It keeps providers for the upgrade-info repository, the
 * legacy and settings preference data sources, and the app enablement helper. get reads each
 * provider once and passes the values to a new UpgradeManager. The static create method builds the
 * same factory as the public constructor.
 */
package com.lanvora.headlines.v2.update;

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeManager_Factory implements Factory<UpgradeManager> {
    private Provider<UpgradeInfoRepository> upgradeInfoRepositoryProvider;

    private Provider<CacheLegacyDataSource> legacyPreferencesProvider;

    private Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

    private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

    public UpgradeManager_Factory(Provider<UpgradeInfoRepository> upgradeInfoRepositoryProvider,
            Provider<CacheLegacyDataSource> legacyPreferencesProvider,
            Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
            Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider) {
        this.upgradeInfoRepositoryProvider = upgradeInfoRepositoryProvider;
        this.legacyPreferencesProvider = legacyPreferencesProvider;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    }

    /**
     * Returns a new factory each time and does no validation, so a null provider fails only when
     * get calls it.
     */
    public static UpgradeManager_Factory create(
            Provider<UpgradeInfoRepository> upgradeInfoRepositoryProvider,
            Provider<CacheLegacyDataSource> legacyPreferencesProvider,
            Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
            Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider) {
        return new UpgradeManager_Factory(upgradeInfoRepositoryProvider, legacyPreferencesProvider, settingsPreferencesProvider, changeAppEnablementUtilProvider);
    }

    @Override
    public final UpgradeManager get() {
        // Each call builds a separate UpgradeManager. Providers are read in constructor order, so
        // if the repository provider throws, the preference sources and the enablement helper are
        // never requested.
        return new UpgradeManager(upgradeInfoRepositoryProvider.get(), legacyPreferencesProvider.get(), settingsPreferencesProvider.get(), changeAppEnablementUtilProvider.get());
    }
}
