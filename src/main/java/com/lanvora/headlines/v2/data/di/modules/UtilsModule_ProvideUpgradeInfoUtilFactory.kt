/*
 * Produces the upgrade info helper from the settings preferences data source. get() constructs
 * UpgradeInfoUtilImpl itself, while the static helper goes through the module method.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideUpgradeInfoUtilFactory(
  private val module: UtilsModule,
  private val cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>
) : Factory<UpgradeInfoUtil> {

  /**
   * Pulls the data source from its provider on every call, so each call returns a new
   * UpgradeInfoUtilImpl.
   */
  override fun get(): UpgradeInfoUtil {
    val cacheSettingsPreferencesDataSource = cacheSettingsPreferencesDataSourceProvider.get()
    return UpgradeInfoUtilImpl(cacheSettingsPreferencesDataSource)
  }

    companion object {
        /**
         * Calls the module method, which builds the same implementation from the same single
         * argument.
         */
        @JvmStatic fun provideUpgradeInfoUtil(instance: UtilsModule, cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource): UpgradeInfoUtil = instance.provideUpgradeInfoUtil(cacheSettingsPreferencesDataSource)
    }
}
