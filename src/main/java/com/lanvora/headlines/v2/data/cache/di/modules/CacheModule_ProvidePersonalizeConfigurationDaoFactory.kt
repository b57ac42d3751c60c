/*
 * Supplies a PersonalizeScreenConfigurationDao by taking the HeadlinesDatabase from
 * databaseProvider and calling CacheModule.providePersonalizeConfigurationDao, whose name leaves
 * out the word Screen that the returned type carries.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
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
class CacheModule_ProvidePersonalizeConfigurationDaoFactory(
  private val module: CacheModule,
  private val databaseProvider: Provider<HeadlinesDatabase>,
) : Factory<PersonalizeScreenConfigurationDao> {
  /**
   * Nothing is cached, so each call resolves the database from the provider and asks the module
   * for the DAO again.
   */
  override fun get(): PersonalizeScreenConfigurationDao {
    val instance = module.providePersonalizeConfigurationDao(databaseProvider.get())
    return instance!!
  }

  companion object {
    /**
     * Static path for a caller that already has the database, which skips the provider.
     */
    @JvmStatic fun providePersonalizeConfigurationDao(module: CacheModule, database: HeadlinesDatabase) = module.providePersonalizeConfigurationDao(database)
  }
}
