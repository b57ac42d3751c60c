/*
 * Supplies a LandingPageConfigurationDao by getting the HeadlinesDatabase from databaseProvider
 * and calling CacheModule.provideLandingPageConfigurationDao with it, either per instance or
 * through the static helper.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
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
class CacheModule_ProvideLandingPageConfigurationDaoFactory(
  private val module: CacheModule,
  private val databaseProvider: Provider<HeadlinesDatabase>,
) : Factory<LandingPageConfigurationDao> {
  /**
   * The database is resolved on each call rather than stored, so a second get() goes back to the
   * provider and the module.
   */
  override fun get(): LandingPageConfigurationDao {
    val instance = module.provideLandingPageConfigurationDao(databaseProvider.get())
    return instance!!
  }

  companion object {
    /**
     * For a caller that already has the database, this gives the same DAO lookup without a
     * provider.
     */
    @JvmStatic fun provideLandingPageConfigurationDao(module: CacheModule, database: HeadlinesDatabase) = module.provideLandingPageConfigurationDao(database)
  }
}
