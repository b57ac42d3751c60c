/*
 * Declares the Room database that holds the feed, landing, onboarding, settings, privacy and
 * lockscreen tables, registers DBTypeConverters for their nested fields, and exposes one DAO
 * accessor per area. Room generates the bodies of the abstract accessors. The ad frequency-cap
 * tracker DAO is built by hand because its table is not a declared entity. The companion holds the
 * schema migrations and the tracker table SQL, which the 3 to 4 migration and the tracker accessor
 * share.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao_Impl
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

/**
 * A database that stores the data for the feed and landing page.
 *
 * Updates to this database needs 2 things:
 * 1. Bump up the version
 * 2. Provide a Migration object for the builder to know how
 * to migrate from an older version to the newer one.
 */import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/**
 * Room needs a migration path from each installed version up to this number, so raising it
 * requires a matching Migration. With exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [
        ChipEntity::class,
        TopicEntity::class,
        LandingPageEntity::class,
        PersonalizeScreenConfigurationEntity::class,
        ContentItemEntity::class,
        ScreenSetEntity::class,
        ScreenEntity::class,
        SettingsConfigurationEntity::class,
        OnboardingConfigurationEntity::class,
        OnboardingCampaignEntity::class,
        LockscreenConfigurationEntity::class,
        PrivacyConfigurationEntity::class,
    ],
    version = 5,
    exportSchema = false
)
/**
 * Applies to every entity and DAO of this database, so any field type handled by DBTypeConverters
 * can be stored as a text column.
 */
@TypeConverters(DBTypeConverters::class)
abstract class HeadlinesDatabase : RoomDatabase() {
    /**
     * Room generates each accessor at build time, and every DAO works through this database
     * instance.
     */
    abstract fun getChipsDao(): ChipsDao
    abstract fun getTopicsDao(): TopicsDao
    abstract fun getLandingPageConfigurationDao(): LandingPageConfigurationDao
    abstract fun getContentItemsDao(): ContentItemsDao
    abstract fun getOnboardingConfigurationDao(): OnboardingConfigurationDao
    abstract fun getOnboardingCampaignDao(): OnboardingCampaignDao
    abstract fun getSettingsConfigurationDao(): SettingsConfigurationDao
    abstract fun getPersonalizeScreenConfigurationDao(): PersonalizeScreenConfigurationDao
    abstract fun getContentMixDao(): ContentMixDao
    abstract fun getLockscreenConfigurationDao(): LockscreenConfigurationDao
    abstract fun getPrivacyConfigurationDao(): PrivacyConfigurationDao

    /**
     * The tracker table is not among the entities, so only migration 3 to 4 would create it; it
     * is created here for databases that started at a later version.
     */
    fun getAdFrequencyCapTrackerDao(): AdFrequencyCapTrackerDao {
        // IF NOT EXISTS makes this a no-op once the table exists, so repeated calls change
        // nothing. It opens the writable database on the calling thread before the DAO is handed
        // out.
        openHelper.writableDatabase.execSQL(CREATE_AD_FREQUENCY_CAP_TRACKER)
        // Built directly from the generated class because Room only wires abstract accessors. Each
        // call returns a new DAO object.
        return AdFrequencyCapTrackerDao_Impl(this)
    }

    companion object {

        private const val DATABASE_NAME = "HeadlinesDatabase"
        /**
         * The composite key lets one id appear many times, once per view time, for example ("x",
         * 1000) and ("x", 2000). Inserting the same pair twice violates the key.
         */
        private const val CREATE_AD_FREQUENCY_CAP_TRACKER =
            "CREATE TABLE IF NOT EXISTS `ad_frequency_cap_tracker` (`id` TEXT NOT NULL, `timeViewed` INTEGER  NOT NULL, PRIMARY KEY(`id`,`timeViewed`))"

        /**
         * Migration object for database update from version 1 to version 2.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get disabled = 0. SQLite needs a non-null default when a NOT NULL
                // column is added.
                database.execSQL("ALTER TABLE lockscreen_configuration ADD COLUMN disabled INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Migration object for database update from version 3 to version 4.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the tracker table, then adds two NOT NULL columns. Their defaults fill
                // existing screen rows with the item type 'MPU' and the directives '[]', which the
                // directive converter reads as an empty list.
                database.execSQL(CREATE_AD_FREQUENCY_CAP_TRACKER)

                // Add new column to the screen's table for MPU Bottom
                database.execSQL("ALTER TABLE screen ADD COLUMN layout_mpu_bottom_mpu_bottom_item_type_ TEXT NOT NULL DEFAULT 'MPU'")

                // Add new column to the screen's table for MPU Bottom Content directives
                database.execSQL("ALTER TABLE screen ADD COLUMN layout_mpu_bottom_mpu_bottom_content_directives TEXT NOT NULL DEFAULT '[]'")
            }
        }

        /**
         * Migration object for database update from version 4 to version 5.
         */
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing lockscreen configuration rows start as not hard-disabled, and the next
                // statement gives them an empty description.
                database.execSQL("ALTER TABLE lockscreen_configuration ADD COLUMN hard_disabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE lockscreen_configuration ADD COLUMN hard_disable_description TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * These public read-only views of the private migration objects serve code that builds
         * this database, and each getter always returns the same instance.
         */
        val migration3To4: Migration
            get() {
                return MIGRATION_3_4
            }
        val migration4To5: Migration
            get() {
                return MIGRATION_4_5
            }

        val migration1To2: Migration
            get() {
               return MIGRATION_1_2
            }
    }
}
