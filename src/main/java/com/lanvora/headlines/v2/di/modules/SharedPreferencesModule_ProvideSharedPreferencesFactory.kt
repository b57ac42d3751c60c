/*
 * Dagger factory for SharedPreferences. Each get reads the application context from its provider
 * and returns that context's default preferences file. The static helper instead goes through the
 * module's provideSharedPreferences.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class SharedPreferencesModule_ProvideSharedPreferencesFactory(
    private val module: SharedPreferencesModule,
    private val applicationContextProvider: Provider<Context>
) : Factory<SharedPreferences> {

    /**
     * Calls PreferenceManager directly, the same lookup that the UserCentrics helper does for its
     * own preferences.
     */
    override fun get(): SharedPreferences {
        val applicationContext = applicationContextProvider.get()
        return PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    /**
     * Used when the caller already holds the module and a context; it forwards to the module's
     * method.
     */
    companion object {
        @JvmStatic fun provideSharedPreferences(instance: SharedPreferencesModule, applicationContext: Context): SharedPreferences = instance.provideSharedPreferences(applicationContext)
    }
}
