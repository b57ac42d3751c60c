/*
 * Dagger factory for AppInfoUtil. get pulls a context, the NotificationManager and the session and
 * settings cache data sources from their providers. It passes them to the static helper, which
 * builds an AppInfoUtilImpl. Each call creates a new instance, and the helper returns the concrete
 * type, which callers receive as AppInfoUtil.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideAppInfoUtilFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>,
    private val notificationsManagerProvider: Provider<NotificationManager>,
    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
    private val cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>
) : Factory<AppInfoUtil> {

    /**
     * Reads all four providers at once, so each of their bindings is resolved before construction
     * starts.
     */
    override fun get(): AppInfoUtil {
        return provideAppInfoUtil(module, contextProvider.get(), notificationsManagerProvider.get(), cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get())
    }

    companion object {
        /**
         * Builds AppInfoUtilImpl directly from its arguments; the module instance is taken to keep
         * the helper's signature the same as the other factories.
         */
        @JvmStatic
        public fun provideAppInfoUtil(
            instance: UtilsModule, context: Context,
            notificationsManager: NotificationManager,
            cacheSessionDataSource: CacheSessionDataSource,
            cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
        ): AppInfoUtilImpl {
            return AppInfoUtilImpl(context, notificationsManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource)
        }
    }
}
