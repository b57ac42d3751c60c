/*
 * Builds the HeadlinesDatabase by taking a Context from contextProvider and passing it to
 * CacheModule.provideDatabase, with get() routed through the static companion function.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava",
)
class CacheModule_ProvideDatabaseFactory(
  private val module: CacheModule,
  private val contextProvider: Provider<Context>,
) : Factory<HeadlinesDatabase> {
  override fun get(): HeadlinesDatabase {
    // Keeps no instance, so every get() runs module.provideDatabase again, and that call builds a
    // new Room database under the companion lock.
    return provideDatabase(module, contextProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun provideDatabase(module: CacheModule, context: Context): HeadlinesDatabase {
      // The module's result is returned as is, without the non-null assertion that the DAO
      // factories in this package apply.
      val instance = module.provideDatabase(context)
      return instance
    }
  }
}
