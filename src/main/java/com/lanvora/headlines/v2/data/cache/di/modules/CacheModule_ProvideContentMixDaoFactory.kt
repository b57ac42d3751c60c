/*
 * Supplies a ContentMixDao by passing the database from databaseProvider to
 * CacheModule.provideContentMixDao, either through get() or through the static companion function.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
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
class CacheModule_ProvideContentMixDaoFactory(
  private val module: CacheModule,
  private val databaseProvider: Provider<HeadlinesDatabase>,
) : Factory<ContentMixDao> {
  /**
   * The database is taken from the provider at call time, not at construction, so this factory can
   * exist before the database is built.
   */
  override fun get(): ContentMixDao {
    val instance = module.provideContentMixDao(databaseProvider.get())
    return instance!!
  }

  companion object {
    /**
     * Skips the provider and calls the module with a database the caller already has.
     */
    @JvmStatic fun provideContentMixDao(module: CacheModule, database: HeadlinesDatabase) = module.provideContentMixDao(database)
  }
}
