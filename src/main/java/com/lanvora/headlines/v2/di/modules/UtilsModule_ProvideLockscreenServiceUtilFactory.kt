/*
 * Supplies the LockScreenServiceUtil binding as a LockScreenServiceUtilImpl built from a Context,
 * settings preferences, a coroutine scope, Android version and permission helpers, and remote
 * config. get() pulls the six dependencies from their providers and passes them to the static
 * builder, which performs the construction.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
public class UtilsModule_ProvideLockscreenServiceUtilFactory(
    private val module: UtilsModule,

    private val contextProvider: Provider<Context>,

    private val settingsPreferencesProvider: Provider<CacheSettingsPreferencesDataSource>,

    private val coroutineScopeProvider: Provider<CoroutineScope>,

    private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,

    private val permissionUtilProvider: Provider<PermissionUtil>,

    private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
) : Factory<LockScreenServiceUtil> {

    /**
     * Resolves all six providers on each call, in the order the static builder declares them, so
     * each call yields a new LockScreenServiceUtilImpl.
     */
    public override fun get(): LockScreenServiceUtil =
            provideLockscreenServiceUtil(module, contextProvider.get(),
            settingsPreferencesProvider.get(), coroutineScopeProvider.get(),
            androidVersionUtilProvider.get(), permissionUtilProvider.get(),
            remoteConfigProvider.get())

    public companion object {
        // Reorders the arguments for the implementation's constructor: context, version and
        // permission helpers, preferences, remote config and finally the coroutine scope. The
        // declared return type is the concrete implementation, which get() widens to
        // LockScreenServiceUtil.
        @JvmStatic
        public fun provideLockscreenServiceUtil(
            instance: UtilsModule,
            context: Context,
            settingsPreferences: CacheSettingsPreferencesDataSource,
            coroutineScope: CoroutineScope,
            androidVersionUtil: AndroidVersionUtil,
            permissionUtil: PermissionUtil,
            remoteConfig: HeadlinesRemoteConfig,
        ): LockScreenServiceUtilImpl = LockScreenServiceUtilImpl(context, androidVersionUtil,
                permissionUtil, settingsPreferences, remoteConfig, coroutineScope)
    }
}
