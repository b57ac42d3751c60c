/*
 * Produces the user info helper from two inputs: the session data source and the settings
 * preferences data source. get() constructs UserInfoUtilImpl itself, while the static helper
 * routes through the module method. Both paths pass the session source first and the settings
 * source second.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideUserInfoUtilFactory(
  private val module: UtilsModule,
  private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
  private val settingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>
) : Factory<UserInfoUtil> {

  /**
   * Pulls both providers on each call, so each call returns a new UserInfoUtilImpl.
   */
  override fun get(): UserInfoUtil {
    val cacheSessionDataSource = cacheSessionDataSourceProvider.get()
    val settingsPreferencesDataSource = settingsPreferencesDataSourceProvider.get()
    return UserInfoUtilImpl(cacheSessionDataSource, settingsPreferencesDataSource)
  }

    companion object {
        /**
         * Calls the module method with the same argument order the constructor uses.
         */
        @JvmStatic fun provideUserInfoUtil(instance: UtilsModule, cacheSessionDataSource: CacheSessionDataSource, settingsPreferencesDataSource: CacheSettingsPreferencesDataSource): UserInfoUtil = instance.provideUserInfoUtil(cacheSessionDataSource, settingsPreferencesDataSource)
    }
}
