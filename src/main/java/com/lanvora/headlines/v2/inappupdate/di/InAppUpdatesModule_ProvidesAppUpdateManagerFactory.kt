/*
 * Dagger factory that hands out the AppUpdateManager that InAppUpdatesModule builds from the
 * injected Context.
 */
package com.lanvora.headlines.v2.inappupdate.di

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class InAppUpdatesModule_ProvidesAppUpdateManagerFactory(
    private val contextProvider: Provider<Context>,
    private val module: InAppUpdatesModule
) : Factory<AppUpdateManager> {

    override fun get(): AppUpdateManager {
        // Fetches the Context and calls the module on every get(), because this factory itself
        // caches nothing.
        return module.providesAppUpdateManager(contextProvider.get())
    }

    companion object {
        /**
         * Static path for callers that already hold the module and a Context, bypassing the
         * provider.
         */
        @JvmStatic fun providesAppUpdateManager(instance: InAppUpdatesModule, context: Context): AppUpdateManager = instance.providesAppUpdateManager(context)
    }
}
