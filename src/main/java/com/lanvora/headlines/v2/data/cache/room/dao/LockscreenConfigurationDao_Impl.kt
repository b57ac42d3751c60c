/*
 * Stores one lockscreen configuration record in the lockscreen_configuration table of a Room
 * database and streams it back as a Flow. A write flattens the entity and its nested groups into
 * one row of 39 columns: the unlock mechanism, the more-news button, the prefetch, display and
 * content-cache policies, and an optional AI chat bar. Along the way booleans become 0 or 1, enums
 * become their constant names, and lists become text through DBTypeConverters. A read reverses the
 * same mapping from the first row of a SELECT *, rebuilding each nested group before the outer
 * entity. The insert, update and delete adapters are built once in the constructor and share the
 * database handle and the converter instance with the query code.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Implements LockscreenConfigurationDao against the RoomDatabase passed to the constructor, and
 * every statement and query below runs through that one instance. The suppression applies to
 * unchecked-cast warnings anywhere in the class.
 */
@Suppress("UNCHECKED_CAST")
public class LockscreenConfigurationDao_Impl(
  __db: RoomDatabase,
) : LockscreenConfigurationDao {
  /**
   * Database handle shared by the three adapters, the coroutine executors and the cursor query. It
   * is assigned at the top of init, before any adapter that captures it is built.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement and the logic that binds an entity into it;
   * saveLockscreenConfiguration calls it inside its transaction.
   */
  private val __insertionAdapterOfLockscreenConfigurationEntity:
      EntityInsertionAdapter<LockscreenConfigurationEntity>

  /**
   * One converter instance serves both directions. List fields are turned into text when bound and
   * parsed back when the cursor is read, so the writing and reading converter methods must agree
   * on the text format. Because this initializer comes before init in the class body, it has
   * already run when the adapters are created.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Holds the UPDATE statement keyed by id. It binds the same 39 values as the insert, then the id
   * once more for the WHERE clause.
   */
  private val __updateAdapterOfLockscreenConfigurationEntity:
      EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>

  /**
   * Deletes by id alone, so entity.id is the only field of the passed entity that affects which
   * row goes.
   */
  private val __deletionAdapterOfLockscreenConfigurationEntity:
      EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>

  /**
   * Kotlin runs property initializers and init blocks in textual order. So __db is set here first,
   * and each anonymous adapter then captures both it and __dBTypeConverters for use in its bind
   * method.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfLockscreenConfigurationEntity = object :
        EntityInsertionAdapter<LockscreenConfigurationEntity>(__db) {
      // INSERT OR REPLACE makes a save act as an upsert: when the new row conflicts with an
      // existing row on a key or unique constraint, SQLite deletes the old row and inserts the new
      // one. The column order here fixes the bind positions below, from 1 for id through 39 for
      // the gradient color list.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `lockscreen_configuration` (`id`,`shortcut_button_list`,`disabled`,`hard_disabled`,`hard_disable_description`,`layout_variant`,`display_notifications_shortcut`,`native_ad_config_`,`do_not_sell_data`,`chips_refresh_interval_in_minutes`,`use_impression_tracker_urls`,`is_fast_click_webview_enabled`,`adaptive_banner_list`,`web_view_color_scheme`,`close_web_view_when_screen_off`,`max_loading_state_period_in_seconds`,`show_bottom_nav_bar_in_webview`,`unlock_display_label`,`unlock_type`,`more_news_loading_progress`,`more_news_loading_completed`,`more_news_has_full_width`,`more_news_has_badge`,`prefetch_policy_config_pre_engage_preClickCount`,`prefetch_policy_config_pre_engage_postClickCount`,`prefetch_policy_config_post_engage_postClickCount`,`prefetch_policy_config_post_engage_minUnseenScreenCount`,`display_policy_config_preClickCount`,`display_policy_config_postClickCount`,`display_policy_config_snapDistance`,`display_policy_config_cardsLimit`,`content_cache_policy_configis_enabled`,`content_cache_policy_configcache_interval`,`content_cache_policy_configcache_durationstartTime`,`content_cache_policy_configcache_durationendTime`,`ai_chat_bar_title`,`ai_chat_bar_imageUrl`,`ai_chat_bar_url`,`ai_chat_bar_gradientColorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills each placeholder by position. Any change to the column list above has to shift the
      // matching index here and in the update adapter's bind, or values land in the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: LockscreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, __dBTypeConverters.fromShortcutButtonListToString(entity.shortcutButtonList))
        // SQLite has no boolean type, so each flag is stored as the integer 1 or 0. The reader
        // treats any non-zero integer as true.
        val _tmp: Int = if (entity.disabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // bindString takes a non-null String, so each nullable text field is checked first and
        // written as SQL NULL when absent.
        val _tmpHardDisableDescription: String? = entity.hardDisableDescription
        if (_tmpHardDisableDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpHardDisableDescription)
        }
        // Stores the enum as its constant name through the private converter below.
        // stringToLayoutVariant must accept exactly the same text when the row is read.
        statement.bindString(6, layoutVariantToString(entity.layoutVariant))
        val _tmp_2: Int = if (entity.displayNotificationsShortcut) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        statement.bindString(8,
            __dBTypeConverters.fromNativeAdConfigListToString(entity.nativeAdConfigList))
        val _tmp_3: Int = if (entity.isDoNotSellData) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // The refresh interval is written as a 64-bit integer, and the reader gets it back with
        // getLong, so no range is lost.
        statement.bindLong(10, entity.chipsRefreshIntervalInMinutes.toLong())
        val _tmp_4: Int = if (entity.useImpressionTrackerUrls) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        statement.bindString(13,
            __dBTypeConverters.fromAdaptiveBannerListToString(entity.adaptiveBannerList))
        statement.bindString(14, colorSchemeToString(entity.webViewColorScheme))
        val _tmp_6: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
        val _tmp_7: Int = if (entity.showBottomNavBarInWebView) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        // Embedded groups other than the AI chat bar are non-null and always written. Their fields
        // fill consecutive columns: 18 and 19 for the unlock mechanism, then 20 to 23 for the
        // more-news button.
        val _tmpUnlockMechanism: UnlockMechanismEntity = entity.unlockMechanism
        val _tmpDisplayLabel: String? = _tmpUnlockMechanism.displayLabel
        if (_tmpDisplayLabel == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpDisplayLabel)
        }
        // The unlock type enum is stored by constant name in column 19, matched by
        // stringToUnlockType on read.
        statement.bindString(19, unlockTypeToString(_tmpUnlockMechanism.unlockTypeEntity))
        val _tmpMoreNews: MoreNewsButtonEntity = entity.moreNews
        val _tmpLoadingProgressLabel: String? = _tmpMoreNews.loadingProgressLabel
        if (_tmpLoadingProgressLabel == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpLoadingProgressLabel)
        }
        val _tmpLoadingCompletedLabel: String? = _tmpMoreNews.loadingCompletedLabel
        if (_tmpLoadingCompletedLabel == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpLoadingCompletedLabel)
        }
        val _tmp_8: Int = if (_tmpMoreNews.hasFullWidth) 1 else 0
        statement.bindLong(22, _tmp_8.toLong())
        val _tmp_9: Int = if (_tmpMoreNews.hasBadge) 1 else 0
        statement.bindLong(23, _tmp_9.toLong())
        // The prefetch policy nests two groups in columns 24 to 27. Both groups carry a
        // postClickCount, written to columns 25 and 26 and told apart only by their column
        // prefixes.
        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
        val _tmpPreUserEngagementEntity: PreUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.preUserEngagementEntity
        statement.bindLong(24, _tmpPreUserEngagementEntity.preClickCount.toLong())
        statement.bindLong(25, _tmpPreUserEngagementEntity.postClickCount.toLong())
        val _tmpPostUserEngagementEntity: PostUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.postUserEngagementEntity
        statement.bindLong(26, _tmpPostUserEngagementEntity.postClickCount.toLong())
        statement.bindLong(27, _tmpPostUserEngagementEntity.minUnseenScreenCount.toLong())
        // The display policy's four integer fields occupy columns 28 to 31, in the order pre-click
        // count, post-click count, snap distance, cards limit.
        val _tmpDisplayPolicyConfig: DisplayPolicyEntity = entity.displayPolicyConfig
        statement.bindLong(28, _tmpDisplayPolicyConfig.preClickCount.toLong())
        statement.bindLong(29, _tmpDisplayPolicyConfig.postClickCount.toLong())
        statement.bindLong(30, _tmpDisplayPolicyConfig.snapDistance.toLong())
        statement.bindLong(31, _tmpDisplayPolicyConfig.cardsLimit.toLong())
        // The content-cache policy uses columns 32 to 35: the enabled flag, the interval as a
        // long, and the start and end times of its duration group as nullable text.
        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
        val _tmp_10: Int = if (_tmpCachePolicyConfig.isEnabled) 1 else 0
        statement.bindLong(32, _tmp_10.toLong())
        statement.bindLong(33, _tmpCachePolicyConfig.cacheIntervalInSeconds.toLong())
        val _tmpCacheDurationEntity: CachingDurationEntity =
            _tmpCachePolicyConfig.cacheDurationEntity
        val _tmpStartTime: String? = _tmpCacheDurationEntity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _tmpStartTime)
        }
        val _tmpEndTime: String? = _tmpCacheDurationEntity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpEndTime)
        }
        // The AI chat bar is the only nullable group. A null bar writes NULL into all four columns
        // 36 to 39, and that all-NULL state is exactly what the reader maps back to a null bar.
        val _tmpAiChatBar: AIChatBarEntity? = entity.aiChatBar
        if (_tmpAiChatBar != null) {
          val _tmpTitle: String? = _tmpAiChatBar.title
          if (_tmpTitle == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpTitle)
          }
          val _tmpImageUrl: String? = _tmpAiChatBar.imageUrl
          if (_tmpImageUrl == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpImageUrl)
          }
          val _tmpUrl: String? = _tmpAiChatBar.url
          if (_tmpUrl == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpUrl)
          }
          // The gradient colors are turned into text with fromGenericListToString; the reader
          // parses them with fromStringToList.
          statement.bindString(39,
              __dBTypeConverters.fromGenericListToString(_tmpAiChatBar.gradientColorList))
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
      }
    }
    this.__updateAdapterOfLockscreenConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>(__db) {
      // UPDATE OR ABORT stops on a constraint violation and backs out that statement's changes
      // instead of replacing rows. SET rewrites every column including id, and the WHERE
      // placeholder is number 40. When no row has that id, nothing changes.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `lockscreen_configuration` SET `id` = ?,`shortcut_button_list` = ?,`disabled` = ?,`hard_disabled` = ?,`hard_disable_description` = ?,`layout_variant` = ?,`display_notifications_shortcut` = ?,`native_ad_config_` = ?,`do_not_sell_data` = ?,`chips_refresh_interval_in_minutes` = ?,`use_impression_tracker_urls` = ?,`is_fast_click_webview_enabled` = ?,`adaptive_banner_list` = ?,`web_view_color_scheme` = ?,`close_web_view_when_screen_off` = ?,`max_loading_state_period_in_seconds` = ?,`show_bottom_nav_bar_in_webview` = ?,`unlock_display_label` = ?,`unlock_type` = ?,`more_news_loading_progress` = ?,`more_news_loading_completed` = ?,`more_news_has_full_width` = ?,`more_news_has_badge` = ?,`prefetch_policy_config_pre_engage_preClickCount` = ?,`prefetch_policy_config_pre_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_minUnseenScreenCount` = ?,`display_policy_config_preClickCount` = ?,`display_policy_config_postClickCount` = ?,`display_policy_config_snapDistance` = ?,`display_policy_config_cardsLimit` = ?,`content_cache_policy_configis_enabled` = ?,`content_cache_policy_configcache_interval` = ?,`content_cache_policy_configcache_durationstartTime` = ?,`content_cache_policy_configcache_durationendTime` = ?,`ai_chat_bar_title` = ?,`ai_chat_bar_imageUrl` = ?,`ai_chat_bar_url` = ?,`ai_chat_bar_gradientColorList` = ? WHERE `id` = ?"

      // Binds positions 1 to 39 exactly as the insertion adapter does; only the trailing WHERE
      // value differs.
      public override fun bind(statement: SupportSQLiteStatement, entity: LockscreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, __dBTypeConverters.fromShortcutButtonListToString(entity.shortcutButtonList))
        val _tmp: Int = if (entity.disabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpHardDisableDescription: String? = entity.hardDisableDescription
        if (_tmpHardDisableDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpHardDisableDescription)
        }
        statement.bindString(6, layoutVariantToString(entity.layoutVariant))
        val _tmp_2: Int = if (entity.displayNotificationsShortcut) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        statement.bindString(8,
            __dBTypeConverters.fromNativeAdConfigListToString(entity.nativeAdConfigList))
        val _tmp_3: Int = if (entity.isDoNotSellData) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.chipsRefreshIntervalInMinutes.toLong())
        val _tmp_4: Int = if (entity.useImpressionTrackerUrls) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        statement.bindString(13,
            __dBTypeConverters.fromAdaptiveBannerListToString(entity.adaptiveBannerList))
        statement.bindString(14, colorSchemeToString(entity.webViewColorScheme))
        val _tmp_6: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
        val _tmp_7: Int = if (entity.showBottomNavBarInWebView) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        val _tmpUnlockMechanism: UnlockMechanismEntity = entity.unlockMechanism
        val _tmpDisplayLabel: String? = _tmpUnlockMechanism.displayLabel
        if (_tmpDisplayLabel == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpDisplayLabel)
        }
        statement.bindString(19, unlockTypeToString(_tmpUnlockMechanism.unlockTypeEntity))
        val _tmpMoreNews: MoreNewsButtonEntity = entity.moreNews
        val _tmpLoadingProgressLabel: String? = _tmpMoreNews.loadingProgressLabel
        if (_tmpLoadingProgressLabel == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpLoadingProgressLabel)
        }
        val _tmpLoadingCompletedLabel: String? = _tmpMoreNews.loadingCompletedLabel
        if (_tmpLoadingCompletedLabel == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpLoadingCompletedLabel)
        }
        val _tmp_8: Int = if (_tmpMoreNews.hasFullWidth) 1 else 0
        statement.bindLong(22, _tmp_8.toLong())
        val _tmp_9: Int = if (_tmpMoreNews.hasBadge) 1 else 0
        statement.bindLong(23, _tmp_9.toLong())
        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
        val _tmpPreUserEngagementEntity: PreUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.preUserEngagementEntity
        statement.bindLong(24, _tmpPreUserEngagementEntity.preClickCount.toLong())
        statement.bindLong(25, _tmpPreUserEngagementEntity.postClickCount.toLong())
        val _tmpPostUserEngagementEntity: PostUserEngagementConfigEntity =
            _tmpPrefetchPolicyConfig.postUserEngagementEntity
        statement.bindLong(26, _tmpPostUserEngagementEntity.postClickCount.toLong())
        statement.bindLong(27, _tmpPostUserEngagementEntity.minUnseenScreenCount.toLong())
        val _tmpDisplayPolicyConfig: DisplayPolicyEntity = entity.displayPolicyConfig
        statement.bindLong(28, _tmpDisplayPolicyConfig.preClickCount.toLong())
        statement.bindLong(29, _tmpDisplayPolicyConfig.postClickCount.toLong())
        statement.bindLong(30, _tmpDisplayPolicyConfig.snapDistance.toLong())
        statement.bindLong(31, _tmpDisplayPolicyConfig.cardsLimit.toLong())
        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
        val _tmp_10: Int = if (_tmpCachePolicyConfig.isEnabled) 1 else 0
        statement.bindLong(32, _tmp_10.toLong())
        statement.bindLong(33, _tmpCachePolicyConfig.cacheIntervalInSeconds.toLong())
        val _tmpCacheDurationEntity: CachingDurationEntity =
            _tmpCachePolicyConfig.cacheDurationEntity
        val _tmpStartTime: String? = _tmpCacheDurationEntity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _tmpStartTime)
        }
        val _tmpEndTime: String? = _tmpCacheDurationEntity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpEndTime)
        }
        val _tmpAiChatBar: AIChatBarEntity? = entity.aiChatBar
        if (_tmpAiChatBar != null) {
          val _tmpTitle: String? = _tmpAiChatBar.title
          if (_tmpTitle == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpTitle)
          }
          val _tmpImageUrl: String? = _tmpAiChatBar.imageUrl
          if (_tmpImageUrl == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpImageUrl)
          }
          val _tmpUrl: String? = _tmpAiChatBar.url
          if (_tmpUrl == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpUrl)
          }
          statement.bindString(39,
              __dBTypeConverters.fromGenericListToString(_tmpAiChatBar.gradientColorList))
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        // The same id fills both position 1 and position 40, so SET id = ? leaves the key as it
        // was and the row is located by it. Example: an entity with id 7 rewrites the row whose id
        // is 7.
        statement.bindLong(40, entity.id.toLong())
      }
    }
    this.__deletionAdapterOfLockscreenConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>(__db) {
      // Only the id placeholder is bound, so the other fields of the passed entity have no effect
      // on the delete.
      public override fun createQuery(): String = "DELETE FROM `lockscreen_configuration` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: LockscreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs through CoroutinesRoom.execute with inTransaction true, so the call suspends while the
   * work runs off the caller's thread. The insert sits in an explicit transaction:
   * setTransactionSuccessful before endTransaction commits it, while an exception from the insert
   * skips that call so endTransaction rolls it back. After a commit, collectors of
   * getLockscreenConfiguration see a fresh emission.
   */
  public override suspend fun saveLockscreenConfiguration(entity: LockscreenConfigurationEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLockscreenConfigurationEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table with a raw statement rather than deleting by id, so it removes however
   * many rows are stored. Afterwards getLockscreenConfiguration emits null.
   */
  public override suspend fun deleteLockscreenConfiguration() {
    CoroutinesRoom.execute(__db, true, Callable<Unit> {
      __db.openHelper.writableDatabase.execSQL("DELETE FROM lockscreen_configuration")
    })
  }

  /**
   * Returns a Flow that runs the query when collected and again after writes to
   * lockscreen_configuration, the one table named in the observed array. It emits null while the
   * table is empty. The SQL has no WHERE or ORDER BY and the code reads only the row at
   * moveToFirst, so with several rows only whichever row SQLite returns first is emitted.
   */
  public override fun getLockscreenConfiguration(): Flow<LockscreenConfigurationEntity?> {
    val _sql: String = "SELECT * from lockscreen_configuration"
    // Acquired with zero arguments because the SQL has no placeholders. This one query object is
    // reused by every run of the callable below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means the query runs outside a transaction. Each time the table is
    // invalidated, the callable runs again and produces a new entity.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("lockscreen_configuration"), object :
        Callable<LockscreenConfigurationEntity?> {
      public override fun call(): LockscreenConfigurationEntity? {
        // Opens a cursor without a cancellation signal. The finally block closes it whether the
        // mapping returns or throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Looks up column positions by name on every run. getColumnIndexOrThrow throws when a
          // column is missing from the result, so a schema without one of these columns fails here
          // instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfShortcutButtonList: Int = getColumnIndexOrThrow(_cursor, "shortcut_button_list")
          val _cursorIndexOfDisabled: Int = getColumnIndexOrThrow(_cursor, "disabled")
          val _cursorIndexOfHardDisabled: Int = getColumnIndexOrThrow(_cursor, "hard_disabled")
          val _cursorIndexOfHardDisableDescription: Int = getColumnIndexOrThrow(_cursor, "hard_disable_description")
          val _cursorIndexOfLayoutVariant: Int = getColumnIndexOrThrow(_cursor, "layout_variant")
          val _cursorIndexOfDisplayNotificationsShortcut: Int = getColumnIndexOrThrow(_cursor, "display_notifications_shortcut")
          val _cursorIndexOfNativeAdConfigList: Int = getColumnIndexOrThrow(_cursor, "native_ad_config_")
          val _cursorIndexOfDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "do_not_sell_data")
          val _cursorIndexOfChipsRefreshIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor, "chips_refresh_interval_in_minutes")
          val _cursorIndexOfUseImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor, "use_impression_tracker_urls")
          val _cursorIndexOfFastClickWebViewEnabled: Int = getColumnIndexOrThrow(_cursor, "is_fast_click_webview_enabled")
          val _cursorIndexOfAdaptiveBannerList: Int = getColumnIndexOrThrow(_cursor, "adaptive_banner_list")
          val _cursorIndexOfWebViewColorScheme: Int = getColumnIndexOrThrow(_cursor, "web_view_color_scheme")
          val _cursorIndexOfCloseWebViewWhenScreenOff: Int = getColumnIndexOrThrow(_cursor, "close_web_view_when_screen_off")
          val _cursorIndexOfMaxLoadingStatePeriodInSeconds: Int = getColumnIndexOrThrow(_cursor, "max_loading_state_period_in_seconds")
          val _cursorIndexOfShowBottomNavBarInWebView: Int = getColumnIndexOrThrow(_cursor, "show_bottom_nav_bar_in_webview")
          val _cursorIndexOfDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "unlock_display_label")
          val _cursorIndexOfUnlockTypeEntity: Int = getColumnIndexOrThrow(_cursor, "unlock_type")
          val _cursorIndexOfLoadingProgressLabel: Int = getColumnIndexOrThrow(_cursor, "more_news_loading_progress")
          val _cursorIndexOfLoadingCompletedLabel: Int = getColumnIndexOrThrow(_cursor, "more_news_loading_completed")
          val _cursorIndexOfHasFullWidth: Int = getColumnIndexOrThrow(_cursor, "more_news_has_full_width")
          val _cursorIndexOfHasBadge: Int = getColumnIndexOrThrow(_cursor, "more_news_has_badge")
          // Three columns end in postClickCount and two in preClickCount. The _1 and _2 suffixes
          // on the index variables keep them apart, and swapping two of them would mix values
          // between the prefetch and display policies with no error.
          val _cursorIndexOfPreClickCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_pre_engage_preClickCount")
          val _cursorIndexOfPostClickCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_pre_engage_postClickCount")
          val _cursorIndexOfPostClickCount_1: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_post_engage_postClickCount")
          val _cursorIndexOfMinUnseenScreenCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_post_engage_minUnseenScreenCount")
          val _cursorIndexOfPreClickCount_1: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_preClickCount")
          val _cursorIndexOfPostClickCount_2: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_postClickCount")
          val _cursorIndexOfSnapDistance: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_snapDistance")
          val _cursorIndexOfCardsLimit: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_cardsLimit")
          val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configis_enabled")
          val _cursorIndexOfCacheIntervalInSeconds: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_interval")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_durationstartTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_durationendTime")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_title")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_imageUrl")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_url")
          val _cursorIndexOfGradientColorList: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_gradientColorList")
          // Stays null when moveToFirst finds no row; that null is what the Flow emits for an
          // empty table.
          val _result: LockscreenConfigurationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            // For a NULL column the converter receives null, so DBTypeConverters decides which
            // list results in that case.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfShortcutButtonList)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShortcutButtonList)
            }
            val _tmpShortcutButtonList = __dBTypeConverters.fromShortcutButtonStringToList(_tmp)
            val _tmpDisabled: Boolean
            val _tmp_1: Int
            // A stored 1 or 5 reads as true and a stored 0 as false, since the test is only
            // whether the value is non-zero.
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled)
            _tmpDisabled = _tmp_1 != 0
            val _tmpHardDisabled: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHardDisabled)
            _tmpHardDisabled = _tmp_2 != 0
            val _tmpHardDisableDescription: String?
            if (_cursor.isNull(_cursorIndexOfHardDisableDescription)) {
              _tmpHardDisableDescription = null
            } else {
              _tmpHardDisableDescription = _cursor.getString(_cursorIndexOfHardDisableDescription)
            }
            val _tmpLayoutVariant: LayoutVariantEntity
            val _tmp_3: String
            // Reads the stored constant name. stringToLayoutVariant throws
            // IllegalArgumentException on any text that is not exactly one of the known names, so
            // renaming an enum constant makes rows written under the old name unreadable.
            _tmp_3 = _cursor.getString(_cursorIndexOfLayoutVariant)
            _tmpLayoutVariant = stringToLayoutVariant(_tmp_3)
            val _tmpDisplayNotificationsShortcut: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayNotificationsShortcut)
            _tmpDisplayNotificationsShortcut = _tmp_4 != 0
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfNativeAdConfigList)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNativeAdConfigList)
            }
            val _tmpNativeAdConfigList = __dBTypeConverters.fromStringToNativeAdConfigList(_tmp_5)
            val _tmpDoNotSellData: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoNotSellData)
            _tmpDoNotSellData = _tmp_6 != 0
            val _tmpChipsRefreshIntervalInMinutes: Long
            // Read with getLong to match the long bound on write.
            _tmpChipsRefreshIntervalInMinutes = _cursor.getLong(_cursorIndexOfChipsRefreshIntervalInMinutes)
            val _tmpUseImpressionTrackerUrls: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfUseImpressionTrackerUrls)
            _tmpUseImpressionTrackerUrls = _tmp_7 != 0
            val _tmpFastClickWebViewEnabled: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfFastClickWebViewEnabled)
            _tmpFastClickWebViewEnabled = _tmp_8 != 0
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfAdaptiveBannerList)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAdaptiveBannerList)
            }
            val _tmpAdaptiveBannerList = __dBTypeConverters.fromAdaptiveBannerStringToList(_tmp_9)
            val _tmpWebViewColorScheme: ColorSchemeEntity
            val _tmp_10: String
            _tmp_10 = _cursor.getString(_cursorIndexOfWebViewColorScheme)
            _tmpWebViewColorScheme = stringToColorScheme(_tmp_10)
            val _tmpCloseWebViewWhenScreenOff: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfCloseWebViewWhenScreenOff)
            _tmpCloseWebViewWhenScreenOff = _tmp_11 != 0
            val _tmpMaxLoadingStatePeriodInSeconds: Int
            // Read with getInt, matching the Int field it is assigned to.
            _tmpMaxLoadingStatePeriodInSeconds = _cursor.getInt(_cursorIndexOfMaxLoadingStatePeriodInSeconds)
            val _tmpShowBottomNavBarInWebView: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfShowBottomNavBarInWebView)
            _tmpShowBottomNavBarInWebView = _tmp_12 != 0
            val _tmpUnlockMechanism: UnlockMechanismEntity
            val _tmpDisplayLabel: String?
            if (_cursor.isNull(_cursorIndexOfDisplayLabel)) {
              _tmpDisplayLabel = null
            } else {
              _tmpDisplayLabel = _cursor.getString(_cursorIndexOfDisplayLabel)
            }
            val _tmpUnlockTypeEntity: UnlockTypeEntity
            val _tmp_13: String
            _tmp_13 = _cursor.getString(_cursorIndexOfUnlockTypeEntity)
            _tmpUnlockTypeEntity = stringToUnlockType(_tmp_13)
            // The unlock mechanism is always rebuilt from columns 18 and 19; only the AI chat bar
            // can come back as null.
            _tmpUnlockMechanism = UnlockMechanismEntity(_tmpDisplayLabel!!, _tmpUnlockTypeEntity)
            val _tmpMoreNews: MoreNewsButtonEntity
            val _tmpLoadingProgressLabel: String?
            if (_cursor.isNull(_cursorIndexOfLoadingProgressLabel)) {
              _tmpLoadingProgressLabel = null
            } else {
              _tmpLoadingProgressLabel = _cursor.getString(_cursorIndexOfLoadingProgressLabel)
            }
            val _tmpLoadingCompletedLabel: String?
            if (_cursor.isNull(_cursorIndexOfLoadingCompletedLabel)) {
              _tmpLoadingCompletedLabel = null
            } else {
              _tmpLoadingCompletedLabel = _cursor.getString(_cursorIndexOfLoadingCompletedLabel)
            }
            val _tmpHasFullWidth: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasFullWidth)
            _tmpHasFullWidth = _tmp_14 != 0
            val _tmpHasBadge: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfHasBadge)
            _tmpHasBadge = _tmp_15 != 0
            // The more-news button is rebuilt from columns 20 to 23: two nullable labels and two
            // flags decoded with the non-zero rule.
            _tmpMoreNews = MoreNewsButtonEntity(_tmpLoadingProgressLabel!!, _tmpLoadingCompletedLabel!!,
                _tmpHasFullWidth, _tmpHasBadge)
            // Rebuilt in two stages: the pre- and post-engagement groups are created from columns
            // 24 to 27 first, then the policy that holds both.
            val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity
            val _tmpPreUserEngagementEntity: PreUserEngagementConfigEntity
            val _tmpPreClickCount: Int
            _tmpPreClickCount = _cursor.getInt(_cursorIndexOfPreClickCount)
            val _tmpPostClickCount: Int
            _tmpPostClickCount = _cursor.getInt(_cursorIndexOfPostClickCount)
            _tmpPreUserEngagementEntity = PreUserEngagementConfigEntity(_tmpPreClickCount,
                _tmpPostClickCount)
            val _tmpPostUserEngagementEntity: PostUserEngagementConfigEntity
            val _tmpPostClickCount_1: Int
            _tmpPostClickCount_1 = _cursor.getInt(_cursorIndexOfPostClickCount_1)
            val _tmpMinUnseenScreenCount: Int
            _tmpMinUnseenScreenCount = _cursor.getInt(_cursorIndexOfMinUnseenScreenCount)
            _tmpPostUserEngagementEntity = PostUserEngagementConfigEntity(_tmpPostClickCount_1,
                _tmpMinUnseenScreenCount)
            _tmpPrefetchPolicyConfig = PrefetchPolicyConfigEntity(_tmpPreUserEngagementEntity,
                _tmpPostUserEngagementEntity)
            // Four integer columns, 28 to 31, are read and passed in the same order the bind used.
            val _tmpDisplayPolicyConfig: DisplayPolicyEntity
            val _tmpPreClickCount_1: Int
            _tmpPreClickCount_1 = _cursor.getInt(_cursorIndexOfPreClickCount_1)
            val _tmpPostClickCount_2: Int
            _tmpPostClickCount_2 = _cursor.getInt(_cursorIndexOfPostClickCount_2)
            val _tmpSnapDistance: Int
            _tmpSnapDistance = _cursor.getInt(_cursorIndexOfSnapDistance)
            val _tmpCardsLimit: Int
            _tmpCardsLimit = _cursor.getInt(_cursorIndexOfCardsLimit)
            _tmpDisplayPolicyConfig = DisplayPolicyEntity(_tmpPreClickCount_1, _tmpPostClickCount_2,
                _tmpSnapDistance, _tmpCardsLimit)
            // The interval is read with getLong. The duration group is built from the start and
            // end time columns before the policy that holds it.
            val _tmpContentCacheConfig: ContentCachingPolicyConfigEntity
            val _tmpIsEnabled: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsEnabled)
            _tmpIsEnabled = _tmp_16 != 0
            val _tmpCacheIntervalInSeconds: Long
            _tmpCacheIntervalInSeconds = _cursor.getLong(_cursorIndexOfCacheIntervalInSeconds)
            val _tmpCacheDurationEntity: CachingDurationEntity
            val _tmpStartTime: String?
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
            }
            val _tmpEndTime: String?
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime)
            }
            _tmpCacheDurationEntity = CachingDurationEntity(_tmpStartTime!!, _tmpEndTime!!)
            _tmpContentCacheConfig = ContentCachingPolicyConfigEntity(_tmpIsEnabled,
                _tmpCacheIntervalInSeconds, _tmpCacheDurationEntity)
            val _tmpAiChatBar: AIChatBarEntity?
            val _tmpTitle: String?
            val _tmpImageUrl: String?
            val _tmpUrl: String?
            val _tmpGradientColorList: List<String>
            // The embedded AI chat bar is absent only when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl) &&
                _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfGradientColorList))) {
              // At least one of the four columns is non-null on this branch, so the bar is rebuilt
              // from all four, each checked for NULL on its own.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
              }
              val _tmp_17: String?
              if (_cursor.isNull(_cursorIndexOfGradientColorList)) {
                _tmp_17 = null
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfGradientColorList)
              }
              // fromStringToList parses the text that fromGenericListToString wrote. A NULL column
              // passes null to it.
              _tmpGradientColorList = __dBTypeConverters.fromStringToList(_tmp_17)
              _tmpAiChatBar = AIChatBarEntity(_tmpTitle!!, _tmpImageUrl!!, _tmpUrl!!,
                  _tmpGradientColorList)
            } else {
              _tmpAiChatBar = null
            }
            // Named arguments tie each value to its constructor parameter, so the order here does
            // not need to follow the column order.
            _result = LockscreenConfigurationEntity(
              id = _tmpId,
              shortcutButtonList = _tmpShortcutButtonList,
              disabled = _tmpDisabled,
              hardDisabled = _tmpHardDisabled,
              hardDisableDescription = _tmpHardDisableDescription!!,
              layoutVariant = _tmpLayoutVariant,
              displayNotificationsShortcut = _tmpDisplayNotificationsShortcut,
              nativeAdConfigList = _tmpNativeAdConfigList!!,
              chipsRefreshIntervalInMinutes = _tmpChipsRefreshIntervalInMinutes,
              aiChatBar = _tmpAiChatBar,
              prefetchPolicyConfig = _tmpPrefetchPolicyConfig,
              displayPolicyConfig = _tmpDisplayPolicyConfig,
              cachePolicyConfig = _tmpContentCacheConfig,
              unlockMechanism = _tmpUnlockMechanism,
              moreNews = _tmpMoreNews,
              adaptiveBannerList = _tmpAdaptiveBannerList,
              isDoNotSellData = _tmpDoNotSellData,
              useImpressionTrackerUrls = _tmpUseImpressionTrackerUrls,
              isFastClickWebViewEnabled = _tmpFastClickWebViewEnabled,
              closeWebViewWhenScreenOff = _tmpCloseWebViewWhenScreenOff,
              maxLoadingStatePeriodInSeconds = _tmpMaxLoadingStatePeriodInSeconds,
              webViewColorScheme = _tmpWebViewColorScheme,
              showBottomNavBarInWebView = _tmpShowBottomNavBarInWebView,
            )
          } else {
            // No row was found, so the emission is null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is reused on every emission, so it is released only when the callable is collected
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Writes each color scheme as its constant name; for example DARK is stored as the text DARK.
   * stringToColorScheme maps the same three names back.
   */
  private fun colorSchemeToString(_value: ColorSchemeEntity): String {
    val _result: String = when (_value) {
      ColorSchemeEntity.UNSPECIFIED -> "UNSPECIFIED"
      ColorSchemeEntity.LIGHT -> "LIGHT"
      ColorSchemeEntity.DARK -> "DARK"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_value")
    }
    return _result
  }

  /**
   * The match is exact and case-sensitive: a stored dark in lower case throws
   * IllegalArgumentException, which ends that read of the Flow with the exception.
   */
  private fun stringToColorScheme(_value: String): ColorSchemeEntity {
    val _result: ColorSchemeEntity = when (_value) {
      "UNSPECIFIED" -> ColorSchemeEntity.UNSPECIFIED
      "LIGHT" -> ColorSchemeEntity.LIGHT
      "DARK" -> ColorSchemeEntity.DARK
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _result
  }

  /**
   * Writes the layout variant as one of four constant names. The reading function lists the
   * branches in another order, but each name maps to its own constant, so a value read back equals
   * the value written.
   */
  private fun layoutVariantToString(_value: LayoutVariantEntity): String {
    val _result: String = when (_value) {
      LayoutVariantEntity.DEFAULT -> "DEFAULT"
      LayoutVariantEntity.MPU_BOTTOM -> "MPU_BOTTOM"
      LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> "CUSTOM_BANNER_BOTTOM"
      LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> "DOUBLE_CARD_BOTTOM"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_value")
    }
    return _result
  }

  /**
   * Unknown text throws IllegalArgumentException and the whole entity read fails; there is no
   * fallback to DEFAULT.
   */
  private fun stringToLayoutVariant(_value: String): LayoutVariantEntity {
    val _result: LayoutVariantEntity = when (_value) {
      "DEFAULT" -> LayoutVariantEntity.DEFAULT
      "DOUBLE_CARD_BOTTOM" -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
      "CUSTOM_BANNER_BOTTOM" -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
      "MPU_BOTTOM" -> LayoutVariantEntity.MPU_BOTTOM
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _result
  }

  /**
   * Writes the unlock type as one of three constant names in column 19.
   */
  private fun unlockTypeToString(_value: UnlockTypeEntity): String {
    val _result: String = when (_value) {
      UnlockTypeEntity.SWIPE_UP -> "SWIPE_UP"
      UnlockTypeEntity.SLIDE_RIGHT -> "SLIDE_RIGHT"
      UnlockTypeEntity.LONG_PRESS -> "LONG_PRESS"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_value")
    }
    return _result
  }

  /**
   * Reverses unlockTypeToString name for name. Any other text throws IllegalArgumentException, so
   * the unlock type column must hold one of these three names for the read to succeed.
   */
  private fun stringToUnlockType(_value: String): UnlockTypeEntity {
    val _result: UnlockTypeEntity = when (_value) {
      "SLIDE_RIGHT" -> UnlockTypeEntity.SLIDE_RIGHT
      "SWIPE_UP" -> UnlockTypeEntity.SWIPE_UP
      "LONG_PRESS" -> UnlockTypeEntity.LONG_PRESS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _result
  }
}
