/*
 * Supplies SharedPreferences by opening the preferences file named DISABLED_EVENTS_PREFERENCES
 * through the injected Context. The static provideDisabledEventsSharedPreferences asks the module
 * instead.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class DisableEventsModule_ProvideDisabledEventsSharedPreferencesFactory : Factory<SharedPreferences> {
  private lateinit var contextProvider: Provider<Context>

  private lateinit var module: DisableEventsModule

  constructor(module: DisableEventsModule, contextProvider: Provider<Context>) {
    this.module = module
    this.contextProvider = contextProvider
  }

  override fun get(): SharedPreferences {
    val context = contextProvider.get()
    // The file name is fixed here, so renaming it would point readers at a different, initially
    // empty preferences file; the mode argument is passed as 0.
    return context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)
  }

    companion object {
        @JvmStatic fun provideDisabledEventsSharedPreferences(instance: DisableEventsModule, context: Context): SharedPreferences = instance.provideDisabledEventsSharedPreferences(context)
    }
}
