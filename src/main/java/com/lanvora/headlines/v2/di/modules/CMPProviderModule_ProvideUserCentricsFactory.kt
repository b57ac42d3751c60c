/*
 * Dagger factory for the UserCentrics binding. get pulls each dependency from its provider and
 * passes them to the static helper. The helper opens the app's default SharedPreferences and
 * builds UserCentricsImpl. The module's provider method calls the same helper, so both paths build
 * the object in one way.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.preference.PreferenceManager
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
public class CMPProviderModule_ProvideUserCentricsFactory(
    private val module: CMPProviderModule,
    private val contextProvider: Provider<Context>,
    private val stringResolverProvider: Provider<StringResolver>,
    private val sessionPreferenceProvider: Provider<CacheSessionDataSource>,
    private val networkMonitorProvider: Provider<NetworkMonitor>,
    private val coroutineScopeProvider: Provider<CoroutineScope>
) : Factory<UserCentrics> {

    /**
     * Passes the coroutine scope fourth, which matches the helper's parameter order even though
     * the scope provider is the last field.
     */
    override fun get(): UserCentrics {
        return provideUserCentrics(
            module, contextProvider.get(),
            stringResolverProvider.get(), coroutineScopeProvider.get(),
            sessionPreferenceProvider.get(), networkMonitorProvider.get()
        )
    }

    companion object {
        /**
         * Returns the concrete UserCentricsImpl, which callers receive as UserCentrics; the module
         * argument is accepted but not read.
         */
        @JvmStatic
        public fun provideUserCentrics(
            instance: CMPProviderModule, context: Context,
            stringResolver: StringResolver, coroutineScope: CoroutineScope,
            sessionPreference: CacheSessionDataSource, networkMonitor: NetworkMonitor
        ): UserCentricsImpl {
            // Opens the default preferences file for the given context and hands it to the
            // implementation along with the other dependencies.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return UserCentricsImpl(
                context, stringResolver, coroutineScope, sessionPreference, networkMonitor, sharedPreferences
            )
        }
    }
}
