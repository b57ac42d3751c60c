/*
 * Builds EventsDatabase by taking a Context from its provider on each get and delegating to
 * CacheModule.provideDatabase through the static companion helper. The class keeps no database of
 * its own, so any reuse comes from the Singleton scope recorded in ScopeMetadata.
 */
package com.lanvora.analytics.backend.data.cache.di.modules

import android.content.Context
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
internal class CacheModule_ProvideDatabaseFactory : Factory<EventsDatabase> {
  /**
   * Both fields are lateinit, and the constructor assigns both.
   */
  lateinit var module: CacheModule

  lateinit var contextProvider: Provider<Context>

  constructor(module: CacheModule, contextProvider: Provider<Context>) {
    this.module = module
    this.contextProvider = contextProvider
  }

  override fun get(): EventsDatabase {
    return provideDatabase(module, contextProvider.get())
  }

  companion object {
    @JvmStatic
    fun provideDatabase(instance: CacheModule, context: Context): EventsDatabase {
      return instance.provideDatabase(context)
    }
  }
}
