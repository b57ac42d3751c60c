/*
 * Supplies DisableEventDataSource backed by SharedPreferences. get() resolves the preferences from
 * its Provider and wraps them in DisableEventDataSourceImpl, while the static
 * provideDisabledEventDataSource passes them to the module's provider method.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import android.content.SharedPreferences

import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class DisableEventsModule_ProvideDisabledEventDataSourceFactory : Factory<DisableEventDataSource> {
  private lateinit var sharedPreferencesProvider: Provider<SharedPreferences>

  private lateinit var module: DisableEventsModule

  constructor(module: DisableEventsModule, sharedPreferencesProvider: Provider<SharedPreferences>) {
    this.module = module
    this.sharedPreferencesProvider = sharedPreferencesProvider
  }

  override fun get(): DisableEventDataSource {
    val sharedPreferences = sharedPreferencesProvider.get()
    // Wraps whatever SharedPreferences instance the Provider returns, so the backing file depends
    // on that binding; a new wrapper is created on every call.
    return DisableEventDataSourceImpl(sharedPreferences)
  }

    companion object {
        @JvmStatic fun provideDisabledEventDataSource(instance: DisableEventsModule, sharedPreferences: SharedPreferences): DisableEventDataSource = instance.provideDisabledEventDataSource(sharedPreferences)
    }
}
