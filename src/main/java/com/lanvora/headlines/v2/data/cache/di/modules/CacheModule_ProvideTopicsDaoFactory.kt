/*
 * Supplies a TopicsDao by resolving the HeadlinesDatabase through databaseProvider and calling
 * CacheModule.provideTopicsDao with it, through get() or through the static companion function.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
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
class CacheModule_ProvideTopicsDaoFactory(
  private val module: CacheModule,
  private val databaseProvider: Provider<HeadlinesDatabase>,
) : Factory<TopicsDao> {
  /**
   * No DAO is remembered here, so each call goes back to the provider and then to the module.
   */
  override fun get(): TopicsDao {
    val instance = module.provideTopicsDao(databaseProvider.get())
    return instance!!
  }

  companion object {
    /**
     * Static form that takes the database directly and skips the provider.
     */
    @JvmStatic fun provideTopicsDao(module: CacheModule, database: HeadlinesDatabase) = module.provideTopicsDao(database)
  }
}
