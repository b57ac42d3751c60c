package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import androidx.room.Room
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component, so every binding here can be shared app-wide; only the
 * database is scoped, and the DAO providers run again on each request but read from that one
 * database.
 */
@InstallIn(SingletonComponent::class)
@Module
class CacheModule {

    /**
     * Provides the [HeadlinesDatabase] instance backed by Room, stored under the
     * name "HeadlinesDatabase" and configured with the database's migrations.
     *
     * The database is built while holding the lock of the [HeadlinesDatabase] companion.
     *
     * @param context Context used by Room to resolve the database file path.
     * @return The constructed [HeadlinesDatabase] instance.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): HeadlinesDatabase {
        // Locking on the companion means a second caller building at the same time waits rather
        // than opening the same database file in parallel.
        return synchronized(HeadlinesDatabase) {
            // The file name is part of the stored data: changing it makes Room open a new, empty
            // file and leaves the old cache behind.
            val builder = Room.databaseBuilder(context, HeadlinesDatabase::class.java, "HeadlinesDatabase")
            // Only these steps are registered; an upgrade needing any other version step, such as
            // 2 to 3, has no path here, so Room's handling of a missing migration applies.
            builder.addMigrations(
                HeadlinesDatabase.migration1To2,
                HeadlinesDatabase.migration3To4,
                HeadlinesDatabase.migration4To5
            )
            // additional builder option applied before building
            builder.fallbackToDestructiveMigration()
            // Building does not open the file; Room opens it and runs migrations on the first
            // query, so migration failures show up there and not here.
            builder.build()
        }
    }

    /**
     * Provides the [ChipsDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [ChipsDao] of the database.
     */
    @Provides
    fun provideChipsDao(database: HeadlinesDatabase): ChipsDao = database.getChipsDao()

    /**
     * Provides the [TopicsDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [TopicsDao] of the database.
     */
    @Provides
    fun provideTopicsDao(database: HeadlinesDatabase): TopicsDao = database.getTopicsDao()

    /**
     * Provides the [ContentItemsDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [ContentItemsDao] of the database.
     */
    @Provides
    fun provideContentItemsDao(database: HeadlinesDatabase): ContentItemsDao =
        database.getContentItemsDao()

    /**
     * Provides the [LockscreenConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [LockscreenConfigurationDao] of the database.
     */
    @Provides
    fun provideLockscreenConfigurationDao(
        database: HeadlinesDatabase
    ): LockscreenConfigurationDao = database.getLockscreenConfigurationDao()

    /**
     * Provides the [OnboardingConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [OnboardingConfigurationDao] of the database.
     */
    @Provides
    fun provideOnboardingConfigurationDao(
        database: HeadlinesDatabase
    ): OnboardingConfigurationDao = database.getOnboardingConfigurationDao()

    /**
     * Provides the [PersonalizeScreenConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [PersonalizeScreenConfigurationDao] of the database.
     */
    @Provides
    fun providePersonalizeConfigurationDao(
        database: HeadlinesDatabase
    ): PersonalizeScreenConfigurationDao = database.getPersonalizeScreenConfigurationDao()

    /**
     * Provides the [PrivacyConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [PrivacyConfigurationDao] of the database.
     */
    @Provides
    fun providePrivacyConfigurationDao(
        database: HeadlinesDatabase
    ): PrivacyConfigurationDao = database.getPrivacyConfigurationDao()

    /**
     * Provides the [OnboardingCampaignDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [OnboardingCampaignDao] of the database.
     */
    @Provides
    fun provideOnboardingCampaignDao(
        database: HeadlinesDatabase
    ): OnboardingCampaignDao = database.getOnboardingCampaignDao()

    /**
     * Provides the [LandingPageConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [LandingPageConfigurationDao] of the database.
     */
    @Provides
    fun provideLandingPageConfigurationDao(
        database: HeadlinesDatabase
    ): LandingPageConfigurationDao = database.getLandingPageConfigurationDao()

    /**
     * Provides the [SettingsConfigurationDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [SettingsConfigurationDao] of the database.
     */
    @Provides
    fun provideSettingsConfigurationDao(
        database: HeadlinesDatabase
    ): SettingsConfigurationDao = database.getSettingsConfigurationDao()

    /**
     * Provides the [ContentMixDao] of the given database.
     *
     * @param database The [HeadlinesDatabase] instance to query.
     * @return The [ContentMixDao] of the database.
     */
    @Provides
    fun provideContentMixDao(
        database: HeadlinesDatabase
    ): ContentMixDao = database.getContentMixDao()

    @Provides
    fun provideAdFrequenceyCapTrackerDao(database: HeadlinesDatabase): AdFrequencyCapTrackerDao = database.getAdFrequencyCapTrackerDao()
}
