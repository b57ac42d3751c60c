/*
 * Supplies a LockscreenConfigurationDao by pulling the HeadlinesDatabase from databaseProvider and
 * passing it to CacheModule.provideLockscreenConfigurationDao, through get() or through the static
 * companion function.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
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
class CacheModule_ProvideLockscreenConfigurationDaoFactory(
  private val module: CacheModule,
  private val databaseProvider: Provider<HeadlinesDatabase>,
) : Factory<LockscreenConfigurationDao> {
  /**
   * No result is remembered between calls, so each call fetches the database again and asks the
   * module for the DAO again.
   */
  override fun get(): LockscreenConfigurationDao {
    val instance = module.provideLockscreenConfigurationDao(databaseProvider.get())
    return instance!!
  }

  companion object {
    /**
     * Takes the database directly rather than through a provider and gives back whatever the
     * module returns.
     */
    @JvmStatic fun provideLockscreenConfigurationDao(module: CacheModule, database: HeadlinesDatabase) = module.provideLockscreenConfigurationDao(database)
  }
}
