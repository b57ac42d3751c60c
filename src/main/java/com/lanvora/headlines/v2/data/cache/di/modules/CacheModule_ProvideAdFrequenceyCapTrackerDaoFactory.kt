/*
 * Dagger factory that supplies the tracker DAO by asking the cache module to build it from a
 * database taken from the provider. The module and provider are set once in the constructor. Each
 * get() call fetches the database from the provider and calls the module method again.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class CacheModule_ProvideAdFrequenceyCapTrackerDaoFactory : Factory<AdFrequencyCapTrackerDao> {
  private lateinit var databaseProvider: Provider<HeadlinesDatabase>

  private lateinit var module: CacheModule

  constructor(module: CacheModule, databaseProvider: Provider<HeadlinesDatabase>) {
    this.module = module
    this.databaseProvider = databaseProvider
  }

  /**
   * If the module method returns null, Dagger's precondition check throws instead of passing null
   * to the injection site.
   */
  override fun get(): AdFrequencyCapTrackerDao {
    return Preconditions.checkNotNullFromProvides(module.provideAdFrequenceyCapTrackerDao(databaseProvider.get()))
  }

  companion object {
    /**
     * Static entry that takes an already built database and skips the provider and the null check.
     */
    @JvmStatic fun provideAdFrequenceyCapTrackerDao(module: CacheModule, database: HeadlinesDatabase) = module.provideAdFrequenceyCapTrackerDao(database)
  }
}
