/*
 * Implements the Room database behind HeadlinesDatabase: it hands out one lazily built DAO object
 * per accessor, declares a twelve-table SQLite schema at version 5, and checks an existing file
 * against that schema. Room drives the lifecycle through the RoomOpenHelper delegate built in
 * createOpenHelper. createAllTables runs for a new file, onPreMigrate and onValidateSchema bracket
 * migrations, and onOpen stores the live connection, turns on foreign keys and starts invalidation
 * tracking before user callbacks run. Each DAO is constructed with this database object, so all of
 * them share it and its transaction methods. The same twelve table names appear in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so adding or
 * renaming a table means changing every one of them.
 */
package com.lanvora.headlines.v2.data.cache.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final class, so the DAO caching and schema definitions below cannot be altered by subclassing;
 * the connection field mDatabase and the callback list mCallbacks used further down are inherited
 * rather than declared here.
 */
public final class HeadlinesDatabase_Impl extends HeadlinesDatabase {
    /**
     * Each of the eleven fields below caches one DAO and starts out null; volatile is what lets
     * the unlocked first check in each getter see an instance fully built by another thread. No
     * code in this class ever sets one of these fields back to null.
     */
    private volatile ChipsDao _chipsDao;
    private volatile ContentItemsDao _contentItemsDao;
    private volatile ContentMixDao _contentMixDao;
    private volatile LandingPageConfigurationDao _landingPageConfigurationDao;
    private volatile LockscreenConfigurationDao _lockscreenConfigurationDao;
    private volatile OnboardingCampaignDao _onboardingCampaignDao;
    private volatile OnboardingConfigurationDao _onboardingConfigurationDao;
    private volatile PersonalizeScreenConfigurationDao _personalizeScreenConfigurationDao;
    private volatile PrivacyConfigurationDao _privacyConfigurationDao;
    private volatile SettingsConfigurationDao _settingsConfigurationDao;
    private volatile TopicsDao _topicsDao;

    /**
     * Returns the single ChipsDao for this database, creating it on first use with double-checked
     * locking: a lock-free read serves every call after the first, and only a creating call pays
     * for the monitor. Every later call returns the very same object, so it lives as long as this
     * database instance.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final ChipsDao getChipsDao() {
        ChipsDao chipsDao;
        // Fast path: because the field is volatile, a non-null value read here is a fully
        // constructed ChipsDao_Impl published by whichever thread built it.
        if (this._chipsDao != null) {
            return this._chipsDao;
        }
        // The monitor is the database object itself, so all eleven getters, and any other code
        // that synchronizes on this instance, wait on one another while any of them is building a
        // DAO.
        synchronized (this) {
            // Second check under the lock: two threads that both saw null above would otherwise
            // each build a ChipsDao_Impl, and the later assignment would replace the instance the
            // first caller had already received.
            if (this._chipsDao == null) {
                // The DAO is bound to this database instance at construction, with no other
                // argument supplied.
                this._chipsDao = new ChipsDao_Impl(this);
            }
            // Copying into a local inside the block means the return below uses the value seen
            // under the lock instead of making a second volatile read.
            chipsDao = this._chipsDao;
        }
        return chipsDao;
    }

    /**
     * Same lazy single-instance scheme as getChipsDao, keyed on _contentItemsDao; if callers never
     * ask for this DAO, ContentItemsDao_Impl is never constructed at all.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final ContentItemsDao getContentItemsDao() {
        ContentItemsDao contentItemsDao;
        if (this._contentItemsDao != null) {
            return this._contentItemsDao;
        }
        synchronized (this) {
            if (this._contentItemsDao == null) {
                this._contentItemsDao = new ContentItemsDao_Impl(this);
            }
            contentItemsDao = this._contentItemsDao;
        }
        return contentItemsDao;
    }

    /**
     * Lazily creates and caches the ContentMixDao; once the field is set it stays non-null for the
     * life of the object, so the synchronized block is not entered again for this accessor.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final ContentMixDao getContentMixDao() {
        ContentMixDao contentMixDao;
        if (this._contentMixDao != null) {
            return this._contentMixDao;
        }
        synchronized (this) {
            if (this._contentMixDao == null) {
                this._contentMixDao = new ContentMixDao_Impl(this);
            }
            contentMixDao = this._contentMixDao;
        }
        return contentMixDao;
    }

    /**
     * Lazily creates the LandingPageConfigurationDao; concurrent first calls from several threads
     * all receive the one instance assigned inside the synchronized block.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final LandingPageConfigurationDao getLandingPageConfigurationDao() {
        LandingPageConfigurationDao landingPageConfigurationDao;
        if (this._landingPageConfigurationDao != null) {
            return this._landingPageConfigurationDao;
        }
        synchronized (this) {
            if (this._landingPageConfigurationDao == null) {
                this._landingPageConfigurationDao = new LandingPageConfigurationDao_Impl(this);
            }
            landingPageConfigurationDao = this._landingPageConfigurationDao;
        }
        return landingPageConfigurationDao;
    }

    /**
     * Returns the shared LockscreenConfigurationDao. Because the null check happens twice, the
     * LockscreenConfigurationDao_Impl constructor runs at most once per database object.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final LockscreenConfigurationDao getLockscreenConfigurationDao() {
        LockscreenConfigurationDao lockscreenConfigurationDao;
        if (this._lockscreenConfigurationDao != null) {
            return this._lockscreenConfigurationDao;
        }
        synchronized (this) {
            if (this._lockscreenConfigurationDao == null) {
                this._lockscreenConfigurationDao = new LockscreenConfigurationDao_Impl(this);
            }
            lockscreenConfigurationDao = this._lockscreenConfigurationDao;
        }
        return lockscreenConfigurationDao;
    }

    /**
     * Returns the shared OnboardingCampaignDao. If the OnboardingCampaignDao_Impl constructor
     * throws, the field stays null and the next call tries to build it again.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final OnboardingCampaignDao getOnboardingCampaignDao() {
        OnboardingCampaignDao onboardingCampaignDao;
        if (this._onboardingCampaignDao != null) {
            return this._onboardingCampaignDao;
        }
        synchronized (this) {
            if (this._onboardingCampaignDao == null) {
                this._onboardingCampaignDao = new OnboardingCampaignDao_Impl(this);
            }
            onboardingCampaignDao = this._onboardingCampaignDao;
        }
        return onboardingCampaignDao;
    }

    /**
     * Returns the shared OnboardingConfigurationDao, built on first demand under the database
     * monitor like the other accessors.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final OnboardingConfigurationDao getOnboardingConfigurationDao() {
        OnboardingConfigurationDao onboardingConfigurationDao;
        if (this._onboardingConfigurationDao != null) {
            return this._onboardingConfigurationDao;
        }
        synchronized (this) {
            if (this._onboardingConfigurationDao == null) {
                this._onboardingConfigurationDao = new OnboardingConfigurationDao_Impl(this);
            }
            onboardingConfigurationDao = this._onboardingConfigurationDao;
        }
        return onboardingConfigurationDao;
    }

    /**
     * Returns the shared PersonalizeScreenConfigurationDao; the local declared first is only
     * assigned on the slow path, while the fast path returns the field directly.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final PersonalizeScreenConfigurationDao getPersonalizeScreenConfigurationDao() {
        PersonalizeScreenConfigurationDao personalizeScreenConfigurationDao;
        if (this._personalizeScreenConfigurationDao != null) {
            return this._personalizeScreenConfigurationDao;
        }
        synchronized (this) {
            if (this._personalizeScreenConfigurationDao == null) {
                this._personalizeScreenConfigurationDao = new PersonalizeScreenConfigurationDao_Impl(this);
            }
            personalizeScreenConfigurationDao = this._personalizeScreenConfigurationDao;
        }
        return personalizeScreenConfigurationDao;
    }

    /**
     * Returns the shared PrivacyConfigurationDao; the database lock is held only while
     * constructing, which keeps every later call free of contention.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final PrivacyConfigurationDao getPrivacyConfigurationDao() {
        PrivacyConfigurationDao privacyConfigurationDao;
        if (this._privacyConfigurationDao != null) {
            return this._privacyConfigurationDao;
        }
        synchronized (this) {
            if (this._privacyConfigurationDao == null) {
                this._privacyConfigurationDao = new PrivacyConfigurationDao_Impl(this);
            }
            privacyConfigurationDao = this._privacyConfigurationDao;
        }
        return privacyConfigurationDao;
    }

    /**
     * Returns the shared SettingsConfigurationDao. A new accessor added to HeadlinesDatabase would
     * need its own volatile field and the same two-check shape to keep the one-instance rule.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final SettingsConfigurationDao getSettingsConfigurationDao() {
        SettingsConfigurationDao settingsConfigurationDao;
        if (this._settingsConfigurationDao != null) {
            return this._settingsConfigurationDao;
        }
        synchronized (this) {
            if (this._settingsConfigurationDao == null) {
                this._settingsConfigurationDao = new SettingsConfigurationDao_Impl(this);
            }
            settingsConfigurationDao = this._settingsConfigurationDao;
        }
        return settingsConfigurationDao;
    }

    /**
     * Returns the shared TopicsDao, the last of the eleven lazily created accessors; callers on
     * any thread receive the identical instance.
     */
    @Override // com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
    public final TopicsDao getTopicsDao() {
        TopicsDao topicsDao;
        if (this._topicsDao != null) {
            return this._topicsDao;
        }
        synchronized (this) {
            if (this._topicsDao == null) {
                this._topicsDao = new TopicsDao_Impl(this);
            }
            topicsDao = this._topicsDao;
        }
        return topicsDao;
    }

    /**
     * Empties every app table inside one transaction while keeping each table's definition.
     * room_master_table is not in the list, so its identity row survives and schema checks on the
     * next open are unaffected.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fetching the writable database first forces the helper to open the file, which runs the
        // delegate's create, migrate or open steps before any DELETE is issued.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // beginTransaction and endTransaction are RoomDatabase methods, and wrapping the loop in
        // them means the twelve DELETE statements either all commit or, if one throws, all roll
        // back together.
        beginTransaction();
        try {
            // The array names the same twelve tables as createAllTables and must stay in step with
            // it. screen_set comes before screen; with foreign_keys ON (set in onOpen), deleting
            // screen_set cascades to every screen row, so the later DELETE on screen finds nothing
            // left.
            for (String table : new String[]{"lockscreen_configuration", "onboarding_configuration", "settings_configuration", "screen_set", "screen", "content_items", "topics", "landing_configuration", "privacy_configuration", "chips", "personalize_screen_configuration", "onboarding_campaign"}) {
                // Each name is wrapped in backticks and concatenated into the statement; only the
                // fixed names from the array above reach this SQL.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Marking success here is what makes endTransaction commit; an exception from any
            // DELETE skips this line and the whole clear is rolled back.
            setTransactionSuccessful();
        } finally {
            // Runs on both paths, so the transaction is closed even when a DELETE throws.
            endTransaction();
        }
    }

    /**
     * Builds the tracker Room uses to tell observers which tables changed; the two empty maps mean
     * no shadow tables and no views are mapped onto these tables.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The observed names are the same twelve as in createAllTables; a table left off this list
        // could not be observed through the tracker.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "lockscreen_configuration", "onboarding_configuration", "settings_configuration", "screen_set", "screen", "content_items", "topics", "landing_configuration", "privacy_configuration", "chips", "personalize_screen_configuration", "onboarding_campaign");
    }

    /**
     * Builds the open helper through the factory from the supplied configuration, using its
     * context and file name and wrapping an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper.
     * After the delegate, RoomOpenHelper receives the identity string and a second hash string
     * that it takes as its legacy hash; both are passed exactly as written.
     */
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The schema version is 5. The identity string passed here must equal the one written
        // into room_master_table at 249. On open, the stored value is compared with it to detect a
        // schema that changed without a version bump, so any change to a CREATE statement or a
        // validation map needs both strings and the version kept in step.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.Companion.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(5) {
            // Runs when Room finds a new, empty database file, and again after dropAllTables when
            // the schema is rebuilt destructively. Every statement uses IF NOT EXISTS, so running
            // it over tables that already exist leaves them and their rows alone.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // lockscreen_configuration: single integer primary key id and 39 columns in all,
                // every one NOT NULL except the four ai_chat_bar_ columns at the end. The
                // validation map for this table must list the same names, types and null rules.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_configuration` (`id` INTEGER NOT NULL, `shortcut_button_list` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `hard_disabled` INTEGER NOT NULL, `hard_disable_description` TEXT NOT NULL, `layout_variant` TEXT NOT NULL, `display_notifications_shortcut` INTEGER NOT NULL, `native_ad_config_` TEXT NOT NULL, `do_not_sell_data` INTEGER NOT NULL, `chips_refresh_interval_in_minutes` INTEGER NOT NULL, `use_impression_tracker_urls` INTEGER NOT NULL, `is_fast_click_webview_enabled` INTEGER NOT NULL, `adaptive_banner_list` TEXT NOT NULL, `web_view_color_scheme` TEXT NOT NULL, `close_web_view_when_screen_off` INTEGER NOT NULL, `max_loading_state_period_in_seconds` INTEGER NOT NULL, `show_bottom_nav_bar_in_webview` INTEGER NOT NULL, `unlock_display_label` TEXT NOT NULL, `unlock_type` TEXT NOT NULL, `more_news_loading_progress` TEXT NOT NULL, `more_news_loading_completed` TEXT NOT NULL, `more_news_has_full_width` INTEGER NOT NULL, `more_news_has_badge` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_preClickCount` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_minUnseenScreenCount` INTEGER NOT NULL, `display_policy_config_preClickCount` INTEGER NOT NULL, `display_policy_config_postClickCount` INTEGER NOT NULL, `display_policy_config_snapDistance` INTEGER NOT NULL, `display_policy_config_cardsLimit` INTEGER NOT NULL, `content_cache_policy_configis_enabled` INTEGER NOT NULL, `content_cache_policy_configcache_interval` INTEGER NOT NULL, `content_cache_policy_configcache_durationstartTime` TEXT NOT NULL, `content_cache_policy_configcache_durationendTime` TEXT NOT NULL, `ai_chat_bar_title` TEXT, `ai_chat_bar_imageUrl` TEXT, `ai_chat_bar_url` TEXT, `ai_chat_bar_gradientColorList` TEXT, PRIMARY KEY(`id`))");
                // onboarding_configuration: 49 columns, of which only id and the three that follow
                // it are NOT NULL. Every prominent_disclosure_info_, ccpa_info_, welcome_info_,
                // upgrade_info_ and display_frequency_ column may hold NULL, so a row can exist
                // with all of those groups empty.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_configuration` (`id` INTEGER NOT NULL, `is_california_user` INTEGER NOT NULL, `is_onboarding_disabled` INTEGER NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `prominent_disclosure_info_id` TEXT, `prominent_disclosure_info_icon_url` TEXT, `prominent_disclosure_info_title` TEXT, `prominent_disclosure_info_descriptions` TEXT, `prominent_disclosure_info_terms_text` TEXT, `prominent_disclosure_info_right_button_label` TEXT, `prominent_disclosure_info_left_button_label` TEXT, `prominent_disclosure_info_checkbox_display_label` TEXT, `prominent_disclosure_info_text_link` TEXT, `prominent_disclosure_info_feature_icon_urls` TEXT, `ccpa_info_id` TEXT, `ccpa_info_icon_url` TEXT, `ccpa_info_title` TEXT, `ccpa_info_descriptions` TEXT, `ccpa_info_terms_text` TEXT, `ccpa_info_right_button_label` TEXT, `ccpa_info_left_button_label` TEXT, `ccpa_info_checkbox_display_label` TEXT, `ccpa_info_text_link` TEXT, `ccpa_info_feature_icon_urls` TEXT, `welcome_info_id` TEXT, `welcome_info_icon_url` TEXT, `welcome_info_logo_url` TEXT, `welcome_info_title` TEXT, `welcome_info_descriptions` TEXT, `welcome_info_terms_text` TEXT, `welcome_info_button_label` TEXT, `welcome_info_text_link` TEXT, `welcome_info_close_button_icon_url` TEXT, `welcome_info_close_button_delay_load_in_seconds` INTEGER, `welcome_info_check_box_label` TEXT, `welcome_info_check_box_is_checked` INTEGER, `welcome_info_remind_me_later_button_label` TEXT, `upgrade_info_id` TEXT, `upgrade_info_icon_url` TEXT, `upgrade_info_title` TEXT, `upgrade_info_descriptions` TEXT, `upgrade_info_terms_text` TEXT, `upgrade_info_right_button_label` TEXT, `upgrade_info_left_button_label` TEXT, `upgrade_info_checkbox_display_label` TEXT, `upgrade_info_text_link` TEXT, `upgrade_info_feature_icon_urls` TEXT, `display_frequency_threshold_in_minutes` INTEGER, `display_frequency_interval_in_minutes` INTEGER, PRIMARY KEY(`id`))");
                // settings_configuration: 60 columns keyed by id. The headline_toggle_item and
                // headlines_toggle_config_ groups are NOT NULL apart from their two
                // checkbox_display_label columns, while the privacy_settings_item and
                // privacy_settings_config_ groups are nullable throughout.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` INTEGER NOT NULL, `link_items` TEXT NOT NULL, `headline_toggle_itemid` TEXT NOT NULL, `headline_toggle_itemdisplay_label` TEXT NOT NULL, `headline_toggle_itemdescription` TEXT NOT NULL, `headline_toggle_itemlink_url` TEXT NOT NULL, `headline_toggle_itemdisplay_label_toggled` TEXT NOT NULL, `privacy_settings_itemid` TEXT, `privacy_settings_itemdisplay_label` TEXT, `privacy_settings_itemdescription` TEXT, `privacy_settings_itemlink_url` TEXT, `privacy_settings_itemdisplay_label_toggled` TEXT, `headlines_toggle_config_disable_headlines_dialogid` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_disable_headlines_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogid` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_feedback_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_offboardingid` TEXT NOT NULL, `headlines_toggle_config_offboardingtitle` TEXT NOT NULL, `headlines_toggle_config_offboardingdescription` TEXT NOT NULL, `headlines_toggle_config_offboardingcancel_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingdisable_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingreasons` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentslabel` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsplaceholder` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsoptional_text` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsmax_length` INTEGER NOT NULL, `privacy_settings_config_link_items` TEXT, `privacy_settings_config_privacy_settings_id` TEXT, `privacy_settings_config_privacy_settings_display_label` TEXT, `privacy_settings_config_privacy_settings_description` TEXT, `privacy_settings_config_privacy_settings_link_url` TEXT, `privacy_settings_config_privacy_settings_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_id` TEXT, `privacy_settings_config_delete_my_data_display_label` TEXT, `privacy_settings_config_delete_my_data_description` TEXT, `privacy_settings_config_delete_my_data_link_url` TEXT, `privacy_settings_config_delete_my_data_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_dialog_id` TEXT, `privacy_settings_config_delete_my_data_dialog_image_url` TEXT, `privacy_settings_config_delete_my_data_dialog_title` TEXT, `privacy_settings_config_delete_my_data_dialog_descriptions` TEXT, `privacy_settings_config_delete_my_data_dialog_checkbox_display_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_url` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_url` TEXT, PRIMARY KEY(`id`))");
                // screen_set: id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that
                // keep growing and are not reused after rows are deleted; screen rows refer to
                // this id.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `screen_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_action` TEXT NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `ad_config_content_source_config` TEXT NOT NULL)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `screen` (`screenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_set_id` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `is_content_fetched` INTEGER NOT NULL, `layout_default_mpu_item_type_` TEXT NOT NULL, `layout_default_mpu_content_directives` TEXT NOT NULL, `layout_default_banner_item_type_` TEXT NOT NULL, `layout_default_banner_content_directives` TEXT NOT NULL, `layout_carousel_single_item_item_type_` TEXT NOT NULL, `layout_carousel_single_item_content_directives` TEXT NOT NULL, FOREIGN KEY(`screen_set_id`) REFERENCES `screen_set`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // content_items: keyed by a TEXT id rather than an integer, so two items collide
                // only when their id strings are equal; google_attribution_url is its one nullable
                // column among 24.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `publish_time_stamp` INTEGER NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `publisher_name` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `impression_metadata` TEXT NOT NULL, `is_app_link` INTEGER NOT NULL, `backend_source` TEXT NOT NULL, `post_click_content_type` TEXT NOT NULL, `widget_click_url` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `google_attribution_url` TEXT, `category_name` TEXT NOT NULL, `category_image_url` TEXT NOT NULL, `category_colour_hex_code` TEXT NOT NULL, `ad_choice_url` TEXT NOT NULL, `ad_choice_show_on_lockscreen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // topics: four NOT NULL columns with a TEXT id as primary key; is_selected lives
                // in the row itself, so each topic id carries exactly one stored selection value.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // landing_configuration: ten columns keyed by an integer id; only
                // text_animation_url and text_animation_text accept NULL.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `landing_configuration` (`id` INTEGER NOT NULL, `header_description` TEXT NOT NULL, `welcome_image_url` TEXT NOT NULL, `list_item` TEXT NOT NULL, `video_url` TEXT NOT NULL, `background_animation_url` TEXT NOT NULL, `foreground_animation_url` TEXT NOT NULL, `footer_description` TEXT NOT NULL, `text_animation_url` TEXT, `text_animation_text` TEXT, PRIMARY KEY(`id`))");
                // privacy_configuration has no id column: its primary key is the combination of
                // all three columns, in the declared order. Rows differ only if at least one value
                // differs, so (0, 5000, R) and (1, 5000, R) for the same region R can both be
                // stored, while repeating an identical triple conflicts with the key.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `privacy_configuration` (`state_suppression_do_not_sell_data` INTEGER NOT NULL, `state_suppression_expiry_time_in_millis` INTEGER NOT NULL, `state_suppression_region` TEXT NOT NULL, PRIMARY KEY(`state_suppression_do_not_sell_data`, `state_suppression_expiry_time_in_millis`, `state_suppression_region`))");
                // chips: TEXT id key and five other NOT NULL columns; names such as imageUrl and
                // showOnLockscreen are camel case here and must be matched exactly by the keys of
                // the validation map.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chips` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `showOnLockscreen` INTEGER NOT NULL, `gradientColorList` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // personalize_screen_configuration: six NOT NULL columns keyed by an integer id,
                // with minimumTopicsSelected stored as INTEGER.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `personalize_screen_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `minimumTopicsSelected` INTEGER NOT NULL, `action_button_label` TEXT NOT NULL, `action_button_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // onboarding_campaign: keyed by the TEXT campaign_id, so there is one row per
                // campaign id. run_id and the first seven campaign_data_ columns are NOT NULL,
                // while analytics_metadata and the last five campaign_data_ columns may be NULL.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_campaign` (`campaign_id` TEXT NOT NULL, `run_id` TEXT NOT NULL, `analytics_metadata` TEXT, `campaign_data_title` TEXT NOT NULL, `campaign_data_image_url` TEXT NOT NULL, `campaign_data_logo_url` TEXT NOT NULL, `campaign_data_description` TEXT NOT NULL, `campaign_data_cta_button_label` TEXT NOT NULL, `campaign_data_terms_of_use_text` TEXT NOT NULL, `campaign_data_text_with_link` TEXT NOT NULL, `campaign_data_checkbox_label` TEXT, `campaign_data_checkbox_is_checked` INTEGER, `campaign_data_close_button_icon_url` TEXT, `campaign_data_close_button_delay_load_in_seconds` INTEGER, `campaign_data_remind_me_later_button_label` TEXT, PRIMARY KEY(`campaign_id`))");
                // room_master_table holds the schema identity that Room reads back on later opens;
                // it is created alongside the app tables but is left out of clearAllTables,
                // dropAllTables and the invalidation tracker.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, overwriting any
                // earlier one; the quoted hash must stay identical to the identity argument passed
                // to RoomOpenHelper at the end of this method.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1503956c56d093e3d3300a9a8ba6f2b')");
            }

            // Drops every app table; Room calls this when it rebuilds the schema destructively
            // instead of migrating. room_master_table is not dropped here, and createAllTables
            // rewrites its row afterwards.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // IF EXISTS makes each drop harmless on a file where the table was never created
                // or was already removed.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lockscreen_configuration`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `onboarding_configuration`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `settings_configuration`");
                // screen_set is dropped while screen still exists; with foreign keys ON, SQLite
                // deletes a parent table's rows before dropping it, which cascades to screen rows,
                // and screen itself is dropped on the next line.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `screen_set`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `screen`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `content_items`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `topics`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `landing_configuration`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `privacy_configuration`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chips`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `personalize_screen_configuration`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `onboarding_campaign`");
                // The registered callbacks are walked, but only getClass is called on each, so no
                // callback method runs when tables are dropped; mCallbacks is checked for null
                // before the walk.
                if (HeadlinesDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = HeadlinesDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            // Runs after createAllTables for a new database. As in dropAllTables, the callback
            // loop calls nothing but getClass, so callbacks get no creation notice from here.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                if (HeadlinesDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = HeadlinesDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            // Runs each time the database is opened, after any create or migrate step: it stores
            // the connection first, then configures it, then notifies callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // mDatabase is inherited state; it is set before anything else so that code
                // reached from the steps below finds the live connection.
                HeadlinesDatabase_Impl.this.mDatabase = frameworkSQLiteDatabase;
                frameworkSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // Sets up Room's change tracking on this connection, which the InvalidationTracker
                // from createInvalidationTracker needs before it can report writes to the twelve
                // observed tables.
                HeadlinesDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                // Unlike in onCreate and dropAllTables, each callback's onOpen really is invoked
                // here, with foreign keys already on and tracking already set up.
                if (HeadlinesDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = HeadlinesDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            // Nothing runs after migrations; their result is checked by onValidateSchema instead.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
            }

            // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
            // triggers, though none of the CREATE statements above defines a full-text table.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            // Compares the live database with the expected schema, table by table in the same
            // order as createAllTables, and stops at the first table that differs. The returned
            // result names that table and its entity class and prints both the expected and found
            // definitions, so a failure reports only one table even if several differ.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // The initial capacity matches the column count, 39 here; it only sizes the map,
                // and the equality check below depends on the entries, not on this number.
                HashMap hashMap = new HashMap(39);
                // Each Column gives the name, declared type, NOT NULL flag, position in the
                // primary key (1 for the sole key column, 0 for any other) and a null default
                // value; these must mirror the CREATE statement exactly.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("shortcut_button_list", new TableInfo.Column("shortcut_button_list", "TEXT", true, 0, null, 1));
                hashMap.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, 1));
                hashMap.put("hard_disabled", new TableInfo.Column("hard_disabled", "INTEGER", true, 0, null, 1));
                hashMap.put("hard_disable_description", new TableInfo.Column("hard_disable_description", "TEXT", true, 0, null, 1));
                hashMap.put("layout_variant", new TableInfo.Column("layout_variant", "TEXT", true, 0, null, 1));
                hashMap.put("display_notifications_shortcut", new TableInfo.Column("display_notifications_shortcut", "INTEGER", true, 0, null, 1));
                hashMap.put("native_ad_config_", new TableInfo.Column("native_ad_config_", "TEXT", true, 0, null, 1));
                hashMap.put("do_not_sell_data", new TableInfo.Column("do_not_sell_data", "INTEGER", true, 0, null, 1));
                hashMap.put("chips_refresh_interval_in_minutes", new TableInfo.Column("chips_refresh_interval_in_minutes", "INTEGER", true, 0, null, 1));
                hashMap.put("use_impression_tracker_urls", new TableInfo.Column("use_impression_tracker_urls", "INTEGER", true, 0, null, 1));
                hashMap.put("is_fast_click_webview_enabled", new TableInfo.Column("is_fast_click_webview_enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("adaptive_banner_list", new TableInfo.Column("adaptive_banner_list", "TEXT", true, 0, null, 1));
                hashMap.put("web_view_color_scheme", new TableInfo.Column("web_view_color_scheme", "TEXT", true, 0, null, 1));
                hashMap.put("close_web_view_when_screen_off", new TableInfo.Column("close_web_view_when_screen_off", "INTEGER", true, 0, null, 1));
                hashMap.put("max_loading_state_period_in_seconds", new TableInfo.Column("max_loading_state_period_in_seconds", "INTEGER", true, 0, null, 1));
                hashMap.put("show_bottom_nav_bar_in_webview", new TableInfo.Column("show_bottom_nav_bar_in_webview", "INTEGER", true, 0, null, 1));
                hashMap.put("unlock_display_label", new TableInfo.Column("unlock_display_label", "TEXT", true, 0, null, 1));
                hashMap.put("unlock_type", new TableInfo.Column("unlock_type", "TEXT", true, 0, null, 1));
                hashMap.put("more_news_loading_progress", new TableInfo.Column("more_news_loading_progress", "TEXT", true, 0, null, 1));
                hashMap.put("more_news_loading_completed", new TableInfo.Column("more_news_loading_completed", "TEXT", true, 0, null, 1));
                hashMap.put("more_news_has_full_width", new TableInfo.Column("more_news_has_full_width", "INTEGER", true, 0, null, 1));
                hashMap.put("more_news_has_badge", new TableInfo.Column("more_news_has_badge", "INTEGER", true, 0, null, 1));
                hashMap.put("prefetch_policy_config_pre_engage_preClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_preClickCount", "INTEGER", true, 0, null, 1));
                hashMap.put("prefetch_policy_config_pre_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_postClickCount", "INTEGER", true, 0, null, 1));
                hashMap.put("prefetch_policy_config_post_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_post_engage_postClickCount", "INTEGER", true, 0, null, 1));
                hashMap.put("prefetch_policy_config_post_engage_minUnseenScreenCount", new TableInfo.Column("prefetch_policy_config_post_engage_minUnseenScreenCount", "INTEGER", true, 0, null, 1));
                hashMap.put("display_policy_config_preClickCount", new TableInfo.Column("display_policy_config_preClickCount", "INTEGER", true, 0, null, 1));
                hashMap.put("display_policy_config_postClickCount", new TableInfo.Column("display_policy_config_postClickCount", "INTEGER", true, 0, null, 1));
                hashMap.put("display_policy_config_snapDistance", new TableInfo.Column("display_policy_config_snapDistance", "INTEGER", true, 0, null, 1));
                hashMap.put("display_policy_config_cardsLimit", new TableInfo.Column("display_policy_config_cardsLimit", "INTEGER", true, 0, null, 1));
                hashMap.put("content_cache_policy_configis_enabled", new TableInfo.Column("content_cache_policy_configis_enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("content_cache_policy_configcache_interval", new TableInfo.Column("content_cache_policy_configcache_interval", "INTEGER", true, 0, null, 1));
                hashMap.put("content_cache_policy_configcache_durationstartTime", new TableInfo.Column("content_cache_policy_configcache_durationstartTime", "TEXT", true, 0, null, 1));
                hashMap.put("content_cache_policy_configcache_durationendTime", new TableInfo.Column("content_cache_policy_configcache_durationendTime", "TEXT", true, 0, null, 1));
                // false here matches the ai_chat_bar_ columns being declared without NOT NULL;
                // changing either side alone makes validation fail.
                hashMap.put("ai_chat_bar_title", new TableInfo.Column("ai_chat_bar_title", "TEXT", false, 0, null, 1));
                hashMap.put("ai_chat_bar_imageUrl", new TableInfo.Column("ai_chat_bar_imageUrl", "TEXT", false, 0, null, 1));
                hashMap.put("ai_chat_bar_url", new TableInfo.Column("ai_chat_bar_url", "TEXT", false, 0, null, 1));
                hashMap.put("ai_chat_bar_gradientColorList", new TableInfo.Column("ai_chat_bar_gradientColorList", "TEXT", false, 0, null, 1));
                // Expected description: the table name, the column map, and empty sets for foreign
                // keys and indices, since lockscreen_configuration declares neither.
                TableInfo tableInfo = new TableInfo("lockscreen_configuration", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read builds the same kind of description from the open database, so
                // the comparison sees what is actually on disk rather than what the code expects.
                TableInfo read = TableInfo.read(frameworkSQLiteDatabase, "lockscreen_configuration");
                // Any column difference, or a difference in foreign keys, makes the two
                // descriptions unequal and ends validation here.
                if (!tableInfo.equals(read)) {
                    // The message starts with the table name and its entity class and then prints
                    // the expected and found descriptions, so the differing column can be spotted
                    // by comparing the two.
                    return new RoomOpenHelper.ValidationResult(false, "lockscreen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // onboarding_configuration expects 49 columns.
                HashMap hashMap2 = new HashMap(49);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("is_california_user", new TableInfo.Column("is_california_user", "INTEGER", true, 0, null, 1));
                hashMap2.put("is_onboarding_disabled", new TableInfo.Column("is_onboarding_disabled", "INTEGER", true, 0, null, 1));
                hashMap2.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, 1));
                // From here to the end of this map every column is nullable (false), matching the
                // CREATE statement where only the first four columns carry NOT NULL.
                hashMap2.put("prominent_disclosure_info_id", new TableInfo.Column("prominent_disclosure_info_id", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_icon_url", new TableInfo.Column("prominent_disclosure_info_icon_url", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_title", new TableInfo.Column("prominent_disclosure_info_title", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_descriptions", new TableInfo.Column("prominent_disclosure_info_descriptions", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_terms_text", new TableInfo.Column("prominent_disclosure_info_terms_text", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_right_button_label", new TableInfo.Column("prominent_disclosure_info_right_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_left_button_label", new TableInfo.Column("prominent_disclosure_info_left_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_checkbox_display_label", new TableInfo.Column("prominent_disclosure_info_checkbox_display_label", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_text_link", new TableInfo.Column("prominent_disclosure_info_text_link", "TEXT", false, 0, null, 1));
                hashMap2.put("prominent_disclosure_info_feature_icon_urls", new TableInfo.Column("prominent_disclosure_info_feature_icon_urls", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_id", new TableInfo.Column("ccpa_info_id", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_icon_url", new TableInfo.Column("ccpa_info_icon_url", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_title", new TableInfo.Column("ccpa_info_title", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_descriptions", new TableInfo.Column("ccpa_info_descriptions", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_terms_text", new TableInfo.Column("ccpa_info_terms_text", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_right_button_label", new TableInfo.Column("ccpa_info_right_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_left_button_label", new TableInfo.Column("ccpa_info_left_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_checkbox_display_label", new TableInfo.Column("ccpa_info_checkbox_display_label", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_text_link", new TableInfo.Column("ccpa_info_text_link", "TEXT", false, 0, null, 1));
                hashMap2.put("ccpa_info_feature_icon_urls", new TableInfo.Column("ccpa_info_feature_icon_urls", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_id", new TableInfo.Column("welcome_info_id", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_icon_url", new TableInfo.Column("welcome_info_icon_url", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_logo_url", new TableInfo.Column("welcome_info_logo_url", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_title", new TableInfo.Column("welcome_info_title", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_descriptions", new TableInfo.Column("welcome_info_descriptions", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_terms_text", new TableInfo.Column("welcome_info_terms_text", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_button_label", new TableInfo.Column("welcome_info_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_text_link", new TableInfo.Column("welcome_info_text_link", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_close_button_icon_url", new TableInfo.Column("welcome_info_close_button_icon_url", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_close_button_delay_load_in_seconds", new TableInfo.Column("welcome_info_close_button_delay_load_in_seconds", "INTEGER", false, 0, null, 1));
                hashMap2.put("welcome_info_check_box_label", new TableInfo.Column("welcome_info_check_box_label", "TEXT", false, 0, null, 1));
                hashMap2.put("welcome_info_check_box_is_checked", new TableInfo.Column("welcome_info_check_box_is_checked", "INTEGER", false, 0, null, 1));
                hashMap2.put("welcome_info_remind_me_later_button_label", new TableInfo.Column("welcome_info_remind_me_later_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_id", new TableInfo.Column("upgrade_info_id", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_icon_url", new TableInfo.Column("upgrade_info_icon_url", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_title", new TableInfo.Column("upgrade_info_title", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_descriptions", new TableInfo.Column("upgrade_info_descriptions", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_terms_text", new TableInfo.Column("upgrade_info_terms_text", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_right_button_label", new TableInfo.Column("upgrade_info_right_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_left_button_label", new TableInfo.Column("upgrade_info_left_button_label", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_checkbox_display_label", new TableInfo.Column("upgrade_info_checkbox_display_label", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_text_link", new TableInfo.Column("upgrade_info_text_link", "TEXT", false, 0, null, 1));
                hashMap2.put("upgrade_info_feature_icon_urls", new TableInfo.Column("upgrade_info_feature_icon_urls", "TEXT", false, 0, null, 1));
                hashMap2.put("display_frequency_threshold_in_minutes", new TableInfo.Column("display_frequency_threshold_in_minutes", "INTEGER", false, 0, null, 1));
                hashMap2.put("display_frequency_interval_in_minutes", new TableInfo.Column("display_frequency_interval_in_minutes", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("onboarding_configuration", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(frameworkSQLiteDatabase, "onboarding_configuration");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "onboarding_configuration(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // settings_configuration expects 60 columns; its mixed null rules are the easiest
                // place to drift from the CREATE statement, so each true or false here should be
                // checked against NOT NULL there when editing.
                HashMap hashMap3 = new HashMap(60);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("link_items", new TableInfo.Column("link_items", "TEXT", true, 0, null, 1));
                hashMap3.put("headline_toggle_itemid", new TableInfo.Column("headline_toggle_itemid", "TEXT", true, 0, null, 1));
                hashMap3.put("headline_toggle_itemdisplay_label", new TableInfo.Column("headline_toggle_itemdisplay_label", "TEXT", true, 0, null, 1));
                hashMap3.put("headline_toggle_itemdescription", new TableInfo.Column("headline_toggle_itemdescription", "TEXT", true, 0, null, 1));
                hashMap3.put("headline_toggle_itemlink_url", new TableInfo.Column("headline_toggle_itemlink_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headline_toggle_itemdisplay_label_toggled", new TableInfo.Column("headline_toggle_itemdisplay_label_toggled", "TEXT", true, 0, null, 1));
                // The five privacy_settings_item columns are nullable, though the
                // headline_toggle_item columns just above are not.
                hashMap3.put("privacy_settings_itemid", new TableInfo.Column("privacy_settings_itemid", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_itemdisplay_label", new TableInfo.Column("privacy_settings_itemdisplay_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_itemdescription", new TableInfo.Column("privacy_settings_itemdescription", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_itemlink_url", new TableInfo.Column("privacy_settings_itemlink_url", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_itemdisplay_label_toggled", new TableInfo.Column("privacy_settings_itemdisplay_label_toggled", "TEXT", false, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogid", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogid", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogimage_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogimage_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogtitle", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogtitle", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogdescriptions", "TEXT", true, 0, null, 1));
                // One of only two nullable columns in the headlines_toggle_config_ groups; the
                // feedback dialog's checkbox label further down is the other.
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", "TEXT", false, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogid", new TableInfo.Column("headlines_toggle_config_feedback_dialogid", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogimage_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogimage_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogtitle", new TableInfo.Column("headlines_toggle_config_feedback_dialogtitle", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_feedback_dialogdescriptions", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogcheckbox_display_label", "TEXT", false, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_label", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_label", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_feedback_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_url", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingid", new TableInfo.Column("headlines_toggle_config_offboardingid", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingtitle", new TableInfo.Column("headlines_toggle_config_offboardingtitle", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingdescription", new TableInfo.Column("headlines_toggle_config_offboardingdescription", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingcancel_button_text", new TableInfo.Column("headlines_toggle_config_offboardingcancel_button_text", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingdisable_button_text", new TableInfo.Column("headlines_toggle_config_offboardingdisable_button_text", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingreasons", new TableInfo.Column("headlines_toggle_config_offboardingreasons", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingadditional_commentslabel", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentslabel", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingadditional_commentsplaceholder", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsplaceholder", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingadditional_commentsoptional_text", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsoptional_text", "TEXT", true, 0, null, 1));
                hashMap3.put("headlines_toggle_config_offboardingadditional_commentsmax_length", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsmax_length", "INTEGER", true, 0, null, 1));
                // From here on, every privacy_settings_config_ column is nullable.
                hashMap3.put("privacy_settings_config_link_items", new TableInfo.Column("privacy_settings_config_link_items", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_privacy_settings_id", new TableInfo.Column("privacy_settings_config_privacy_settings_id", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_privacy_settings_display_label", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_privacy_settings_description", new TableInfo.Column("privacy_settings_config_privacy_settings_description", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_privacy_settings_link_url", new TableInfo.Column("privacy_settings_config_privacy_settings_link_url", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_privacy_settings_display_label_toggled", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label_toggled", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_id", new TableInfo.Column("privacy_settings_config_delete_my_data_id", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_description", new TableInfo.Column("privacy_settings_config_delete_my_data_description", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_link_url", new TableInfo.Column("privacy_settings_config_delete_my_data_link_url", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_display_label_toggled", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label_toggled", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_id", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_id", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_image_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_image_url", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_title", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_title", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_descriptions", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_descriptions", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_action_button_left_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_action_button_left_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_url", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_action_button_right_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_label", "TEXT", false, 0, null, 1));
                hashMap3.put("privacy_settings_config_delete_my_data_dialog_action_button_right_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_url", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("settings_configuration", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(frameworkSQLiteDatabase, "settings_configuration");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "settings_configuration(com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // screen_set: the AUTOINCREMENT key appears as an ordinary INTEGER, NOT NULL
                // column at key position 1; AUTOINCREMENT itself is not part of this description.
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("user_action", new TableInfo.Column("user_action", "TEXT", true, 0, null, 1));
                hashMap4.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, 1));
                hashMap4.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, 1));
                hashMap4.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, 1));
                hashMap4.put("ad_config_content_source_config", new TableInfo.Column("ad_config_content_source_config", "TEXT", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("screen_set", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(frameworkSQLiteDatabase, "screen_set");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "screen_set(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // screen expects ten columns plus one foreign key.
                HashMap hashMap5 = new HashMap(10);
                hashMap5.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 1, null, 1));
                hashMap5.put("screen_set_id", new TableInfo.Column("screen_set_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, 1));
                hashMap5.put("is_content_fetched", new TableInfo.Column("is_content_fetched", "INTEGER", true, 0, null, 1));
                hashMap5.put("layout_default_mpu_item_type_", new TableInfo.Column("layout_default_mpu_item_type_", "TEXT", true, 0, null, 1));
                hashMap5.put("layout_default_mpu_content_directives", new TableInfo.Column("layout_default_mpu_content_directives", "TEXT", true, 0, null, 1));
                hashMap5.put("layout_default_banner_item_type_", new TableInfo.Column("layout_default_banner_item_type_", "TEXT", true, 0, null, 1));
                hashMap5.put("layout_default_banner_content_directives", new TableInfo.Column("layout_default_banner_content_directives", "TEXT", true, 0, null, 1));
                hashMap5.put("layout_carousel_single_item_item_type_", new TableInfo.Column("layout_carousel_single_item_item_type_", "TEXT", true, 0, null, 1));
                hashMap5.put("layout_carousel_single_item_content_directives", new TableInfo.Column("layout_carousel_single_item_content_directives", "TEXT", true, 0, null, 1));
                // Unlike every other table here, screen has a non-empty foreign key set, so the
                // read-back must also report its reference to screen_set.
                HashSet hashSet = new HashSet(1);
                // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, then
                // the child and parent column lists; CASCADE and NO ACTION mirror the CREATE
                // statement, and a change to either clause there must be repeated here.
                hashSet.add(new TableInfo.ForeignKey("screen_set", "CASCADE", "NO ACTION", Arrays.asList("screen_set_id"), Arrays.asList("id")));
                TableInfo tableInfo5 = new TableInfo("screen", hashMap5, hashSet, new HashSet(0));
                TableInfo read5 = TableInfo.read(frameworkSQLiteDatabase, "screen");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "screen(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // content_items expects 24 columns.
                HashMap hashMap6 = new HashMap(24);
                // The key is TEXT here, not INTEGER as in the configuration tables; the type
                // string must match what the CREATE statement declares.
                hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap6.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap6.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap6.put("click_url", new TableInfo.Column("click_url", "TEXT", true, 0, null, 1));
                hashMap6.put("publish_time_stamp", new TableInfo.Column("publish_time_stamp", "INTEGER", true, 0, null, 1));
                hashMap6.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, 1));
                hashMap6.put("publisher_name", new TableInfo.Column("publisher_name", "TEXT", true, 0, null, 1));
                hashMap6.put("layout_item_type", new TableInfo.Column("layout_item_type", "TEXT", true, 0, null, 1));
                hashMap6.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, 1));
                hashMap6.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, 1));
                hashMap6.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, 1));
                hashMap6.put("impression_metadata", new TableInfo.Column("impression_metadata", "TEXT", true, 0, null, 1));
                hashMap6.put("is_app_link", new TableInfo.Column("is_app_link", "INTEGER", true, 0, null, 1));
                hashMap6.put("backend_source", new TableInfo.Column("backend_source", "TEXT", true, 0, null, 1));
                hashMap6.put("post_click_content_type", new TableInfo.Column("post_click_content_type", "TEXT", true, 0, null, 1));
                hashMap6.put("widget_click_url", new TableInfo.Column("widget_click_url", "TEXT", true, 0, null, 1));
                hashMap6.put("impression_tracker_urls", new TableInfo.Column("impression_tracker_urls", "TEXT", true, 0, null, 1));
                // The only nullable column of content_items.
                hashMap6.put("google_attribution_url", new TableInfo.Column("google_attribution_url", "TEXT", false, 0, null, 1));
                hashMap6.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                hashMap6.put("category_image_url", new TableInfo.Column("category_image_url", "TEXT", true, 0, null, 1));
                hashMap6.put("category_colour_hex_code", new TableInfo.Column("category_colour_hex_code", "TEXT", true, 0, null, 1));
                hashMap6.put("ad_choice_url", new TableInfo.Column("ad_choice_url", "TEXT", true, 0, null, 1));
                hashMap6.put("ad_choice_show_on_lockscreen", new TableInfo.Column("ad_choice_show_on_lockscreen", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("content_items", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo read6 = TableInfo.read(frameworkSQLiteDatabase, "content_items");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "content_items(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // topics: four NOT NULL columns with a TEXT key.
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap7.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                hashMap7.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("topics", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo read7 = TableInfo.read(frameworkSQLiteDatabase, "topics");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "topics(com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // landing_configuration: ten columns, the last two nullable.
                HashMap hashMap8 = new HashMap(10);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("header_description", new TableInfo.Column("header_description", "TEXT", true, 0, null, 1));
                hashMap8.put("welcome_image_url", new TableInfo.Column("welcome_image_url", "TEXT", true, 0, null, 1));
                hashMap8.put("list_item", new TableInfo.Column("list_item", "TEXT", true, 0, null, 1));
                hashMap8.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
                hashMap8.put("background_animation_url", new TableInfo.Column("background_animation_url", "TEXT", true, 0, null, 1));
                hashMap8.put("foreground_animation_url", new TableInfo.Column("foreground_animation_url", "TEXT", true, 0, null, 1));
                hashMap8.put("footer_description", new TableInfo.Column("footer_description", "TEXT", true, 0, null, 1));
                hashMap8.put("text_animation_url", new TableInfo.Column("text_animation_url", "TEXT", false, 0, null, 1));
                hashMap8.put("text_animation_text", new TableInfo.Column("text_animation_text", "TEXT", false, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("landing_configuration", hashMap8, new HashSet(0), new HashSet(0));
                TableInfo read8 = TableInfo.read(frameworkSQLiteDatabase, "landing_configuration");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "landing_configuration(com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // privacy_configuration: three columns, all of them part of the primary key.
                HashMap hashMap9 = new HashMap(3);
                // Key positions 1, 2 and 3 encode the order of PRIMARY KEY(...) in the CREATE
                // statement; changing that order without renumbering these makes validation fail
                // even though the same three columns still form the key.
                hashMap9.put("state_suppression_do_not_sell_data", new TableInfo.Column("state_suppression_do_not_sell_data", "INTEGER", true, 1, null, 1));
                hashMap9.put("state_suppression_expiry_time_in_millis", new TableInfo.Column("state_suppression_expiry_time_in_millis", "INTEGER", true, 2, null, 1));
                hashMap9.put("state_suppression_region", new TableInfo.Column("state_suppression_region", "TEXT", true, 3, null, 1));
                TableInfo tableInfo9 = new TableInfo("privacy_configuration", hashMap9, new HashSet(0), new HashSet(0));
                TableInfo read9 = TableInfo.read(frameworkSQLiteDatabase, "privacy_configuration");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "privacy_configuration(com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                // chips: six NOT NULL columns with a TEXT key, using the same camel-case names as
                // the table.
                HashMap hashMap10 = new HashMap(6);
                hashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap10.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                hashMap10.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap10.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                hashMap10.put("showOnLockscreen", new TableInfo.Column("showOnLockscreen", "INTEGER", true, 0, null, 1));
                hashMap10.put("gradientColorList", new TableInfo.Column("gradientColorList", "TEXT", true, 0, null, 1));
                TableInfo tableInfo10 = new TableInfo("chips", hashMap10, new HashSet(0), new HashSet(0));
                TableInfo read10 = TableInfo.read(frameworkSQLiteDatabase, "chips");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "chips(com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                // personalize_screen_configuration: six NOT NULL columns keyed by an integer id.
                HashMap hashMap11 = new HashMap(6);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap11.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap11.put("minimumTopicsSelected", new TableInfo.Column("minimumTopicsSelected", "INTEGER", true, 0, null, 1));
                hashMap11.put("action_button_label", new TableInfo.Column("action_button_label", "TEXT", true, 0, null, 1));
                hashMap11.put("action_button_url", new TableInfo.Column("action_button_url", "TEXT", true, 0, null, 1));
                TableInfo tableInfo11 = new TableInfo("personalize_screen_configuration", hashMap11, new HashSet(0), new HashSet(0));
                TableInfo read11 = TableInfo.read(frameworkSQLiteDatabase, "personalize_screen_configuration");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, "personalize_screen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                }
                // onboarding_campaign: 15 columns keyed by campaign_id.
                HashMap hashMap12 = new HashMap(15);
                hashMap12.put("campaign_id", new TableInfo.Column("campaign_id", "TEXT", true, 1, null, 1));
                hashMap12.put("run_id", new TableInfo.Column("run_id", "TEXT", true, 0, null, 1));
                hashMap12.put("analytics_metadata", new TableInfo.Column("analytics_metadata", "TEXT", false, 0, null, 1));
                hashMap12.put("campaign_data_title", new TableInfo.Column("campaign_data_title", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_image_url", new TableInfo.Column("campaign_data_image_url", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_logo_url", new TableInfo.Column("campaign_data_logo_url", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_description", new TableInfo.Column("campaign_data_description", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_cta_button_label", new TableInfo.Column("campaign_data_cta_button_label", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_terms_of_use_text", new TableInfo.Column("campaign_data_terms_of_use_text", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_text_with_link", new TableInfo.Column("campaign_data_text_with_link", "TEXT", true, 0, null, 1));
                hashMap12.put("campaign_data_checkbox_label", new TableInfo.Column("campaign_data_checkbox_label", "TEXT", false, 0, null, 1));
                hashMap12.put("campaign_data_checkbox_is_checked", new TableInfo.Column("campaign_data_checkbox_is_checked", "INTEGER", false, 0, null, 1));
                hashMap12.put("campaign_data_close_button_icon_url", new TableInfo.Column("campaign_data_close_button_icon_url", "TEXT", false, 0, null, 1));
                hashMap12.put("campaign_data_close_button_delay_load_in_seconds", new TableInfo.Column("campaign_data_close_button_delay_load_in_seconds", "INTEGER", false, 0, null, 1));
                hashMap12.put("campaign_data_remind_me_later_button_label", new TableInfo.Column("campaign_data_remind_me_later_button_label", "TEXT", false, 0, null, 1));
                TableInfo tableInfo12 = new TableInfo("onboarding_campaign", hashMap12, new HashSet(0), new HashSet(0));
                TableInfo read12 = TableInfo.read(frameworkSQLiteDatabase, "onboarding_campaign");
                // This is the last table, so the test is inverted: equality here means all twelve
                // tables matched and the database is accepted with no message.
                if (tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Reached only when onboarding_campaign differs, every earlier table having
                // passed.
                return new RoomOpenHelper.ValidationResult(false, "onboarding_campaign(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
            }
        }, "a1503956c56d093e3d3300a9a8ba6f2b", "c7f4cc432d12537de42a73da61b55dae")).build());
    }

    /**
     * The returned list is always empty, whatever specs the map holds, so no step from an older
     * schema version to 5 can come from this list.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    /**
     * No AutoMigrationSpec classes are required, which agrees with the empty list of automatic
     * migrations above.
     */
    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Tells Room which type converters each DAO needs supplied from outside; every DAO type maps
     * to an empty list, so none of them requires a converter instance.
     */
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The key set covers all eleven DAO types returned by the accessors above, each entered
        // once.
        hashMap.put(LockscreenConfigurationDao.class, Collections.emptyList());
        hashMap.put(LandingPageConfigurationDao.class, Collections.emptyList());
        hashMap.put(OnboardingConfigurationDao.class, Collections.emptyList());
        hashMap.put(SettingsConfigurationDao.class, Collections.emptyList());
        hashMap.put(ContentItemsDao.class, Collections.emptyList());
        hashMap.put(ContentMixDao.class, Collections.emptyList());
        hashMap.put(TopicsDao.class, Collections.emptyList());
        hashMap.put(PrivacyConfigurationDao.class, Collections.emptyList());
        hashMap.put(PersonalizeScreenConfigurationDao.class, Collections.emptyList());
        hashMap.put(ChipsDao.class, Collections.emptyList());
        hashMap.put(OnboardingCampaignDao.class, Collections.emptyList());
        return hashMap;
    }
}
