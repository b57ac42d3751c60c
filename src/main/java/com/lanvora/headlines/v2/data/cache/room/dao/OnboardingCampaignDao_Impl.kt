/*
 * Maps one onboarding campaign to the flat fifteen-column onboarding_campaign table and back
 * through Room; the campaign's nested campaign data holds optional checkbox, close-button and
 * remind-me-later parts. The init block builds the insert, delete, update and delete-all
 * statements once. The insert and update adapters bind columns in the same order, and both turn
 * the text-with-link list into a string with DBTypeConverters. The suspend methods hand a Callable
 * to CoroutinesRoom.execute, and each write sits inside a begin/setSuccessful/end transaction, so
 * a throw rolls it back. getAll rebuilds the nested objects from the first row only, while the
 * separate callable classes reach the delete and update adapters through internal fields.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CampaignDataEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import java.util.concurrent.Callable

/**
 * Every adapter and statement below is created once in init and reused on each call, so the class
 * holds no per-call state beyond what a method acquires and releases itself.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingCampaignDao_Impl(
  __db: RoomDatabase
) : OnboardingCampaignDao {
  /**
   * Used on write to turn campaignData.textWithLink into the string stored in column 10, and on
   * read to turn that string back into a list.
   */
  private val __dbTypeConverters = DBTypeConverters()

  /**
   * Internal rather than private so the delete and update callable classes in this package can
   * open transactions on the same database.
   */
  internal val __db: RoomDatabase

  private val __insertionAdapterOfOnboardingCampaignEntity: EntityInsertionAdapter<OnboardingCampaignEntity>

  /**
   * Internal so DeleteOnboardingCampaignCallable can call handle on it; it binds only campaign_id.
   */
  internal val __deletionAdapterOfOnboardingCampaignEntity: EntityDeletionOrUpdateAdapter<OnboardingCampaignEntity>

  /**
   * Used by UpdateOnboardingCampaignCallable; no method of this class calls it.
   */
  internal val __updateAdapterOfOnboardingCampaignEntity: EntityDeletionOrUpdateAdapter<OnboardingCampaignEntity>

  /**
   * One compiled DELETE with no arguments, shared across deleteAll calls; each acquire must be
   * paired with a release so the statement can be handed out again.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfOnboardingCampaignEntity = object :
        EntityInsertionAdapter<OnboardingCampaignEntity>(__db) {
      // OR REPLACE means a row that clashes on a unique or primary-key column is removed and the
      // new one written, so insert acts as an upsert instead of failing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `onboarding_campaign` (`campaign_id`,`run_id`,`analytics_metadata`,`campaign_data_title`,`campaign_data_image_url`,`campaign_data_logo_url`,`campaign_data_description`,`campaign_data_cta_button_label`,`campaign_data_terms_of_use_text`,`campaign_data_text_with_link`,`campaign_data_checkbox_label`,`campaign_data_checkbox_is_checked`,`campaign_data_close_button_icon_url`,`campaign_data_close_button_delay_load_in_seconds`,`campaign_data_remind_me_later_button_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions follow the column list in createQuery: 1 to 3 are top-level fields,
      // 4 to 10 are campaign data and 11 to 15 are the optional sub-objects. Reordering either
      // side shifts every later column into the wrong place.
      override fun bind(statement: SupportSQLiteStatement, `value`: OnboardingCampaignEntity) {
        if (value.campaignId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.campaignId)
        }
        if (value.runId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.runId)
        }
        if (value.analyticsMetadata == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.analyticsMetadata)
        }
        val _tmp: CampaignDataEntity = value.campaignData
        if (_tmp.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp.title)
        }
        if (_tmp.imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp.imageUrl)
        }
        if (_tmp.logoUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp.logoUrl)
        }
        if (_tmp.description == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp.description)
        }
        if (_tmp.ctaButtonLabel == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp.ctaButtonLabel)
        }
        if (_tmp.termsOfUseText == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp.termsOfUseText)
        }
        // Column 10 is always bound as a string, never NULL, because the converter result is held
        // in a non-null String.
        val _tmp_1: String =
            __dbTypeConverters.fromTextWithLinkListToString(_tmp.textWithLink)
        statement.bindString(10, _tmp_1)
        // A missing checkbox writes NULL to both 11 and 12, which getAll reads back as no
        // checkbox. A present one stores isChecked as 1 or 0, so label "Agree" with checked true
        // binds "Agree" and 1.
        val _tmpCheckBoxEntity: CheckBoxEntity? = _tmp.checkBoxEntity
        if (_tmpCheckBoxEntity != null) {
          if (_tmpCheckBoxEntity.label == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpCheckBoxEntity.label)
          }
          val _tmp_2: Int = if (_tmpCheckBoxEntity.isChecked) 1 else 0
          statement.bindLong(12, _tmp_2.toLong())
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // The close button follows the same pattern: a present one binds its icon URL (or NULL) at
        // 13 and delayLoadInSeconds as an integer at 14, and an absent one NULLs both.
        val _tmpCloseButtonEntity: CloseButtonEntity? = _tmp.closeButtonEntity
        if (_tmpCloseButtonEntity != null) {
          if (_tmpCloseButtonEntity.iconUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpCloseButtonEntity.iconUrl)
          }
          statement.bindLong(14, _tmpCloseButtonEntity.delayLoadInSeconds)
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
        }
        // The remind-me-later part has a single column, so an absent object and an absent label
        // both end up as NULL at 15.
        val _tmpRemindMeLaterButtonEntity: RemindMeLaterButtonEntity? =
            _tmp.remindMeLaterButtonEntity
        if (_tmpRemindMeLaterButtonEntity != null) {
          if (_tmpRemindMeLaterButtonEntity.label == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpRemindMeLaterButtonEntity.label)
          }
        } else {
          statement.bindNull(15)
        }
      }
    }
    this.__deletionAdapterOfOnboardingCampaignEntity = object :
        EntityDeletionOrUpdateAdapter<OnboardingCampaignEntity>(__db) {
      // In SQL, campaign_id = NULL is never true, so an entity with a null campaignId deletes no
      // row.
      override fun createQuery(): String = "DELETE FROM `onboarding_campaign` WHERE `campaign_id` = ?"

      override fun bind(statement: SupportSQLiteStatement, `value`: OnboardingCampaignEntity) {
        if (value.campaignId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.campaignId)
        }
      }
    }
    this.__updateAdapterOfOnboardingCampaignEntity = object :
        EntityDeletionOrUpdateAdapter<OnboardingCampaignEntity>(__db) {
      // Positions 1 to 15 set every column in insert order, and position 16 repeats campaignId for
      // the WHERE, so an update keeps the row's id; OR REPLACE resolves a uniqueness clash by
      // replacing the conflicting row.
      override fun createQuery(): String =
          "UPDATE OR REPLACE `onboarding_campaign` SET `campaign_id` = ?,`run_id` = ?,`analytics_metadata` = ?,`campaign_data_title` = ?,`campaign_data_image_url` = ?,`campaign_data_logo_url` = ?,`campaign_data_description` = ?,`campaign_data_cta_button_label` = ?,`campaign_data_terms_of_use_text` = ?,`campaign_data_text_with_link` = ?,`campaign_data_checkbox_label` = ?,`campaign_data_checkbox_is_checked` = ?,`campaign_data_close_button_icon_url` = ?,`campaign_data_close_button_delay_load_in_seconds` = ?,`campaign_data_remind_me_later_button_label` = ? WHERE `campaign_id` = ?"

      // This body mirrors the insert adapter's bind for positions 1 to 15, so a change to one must
      // be made in both, plus the extra WHERE argument at 16.
      override fun bind(statement: SupportSQLiteStatement, `value`: OnboardingCampaignEntity) {
        if (value.campaignId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.campaignId)
        }
        if (value.runId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.runId)
        }
        if (value.analyticsMetadata == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.analyticsMetadata)
        }
        val _tmp: CampaignDataEntity = value.campaignData
        if (_tmp.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp.title)
        }
        if (_tmp.imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp.imageUrl)
        }
        if (_tmp.logoUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp.logoUrl)
        }
        if (_tmp.description == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp.description)
        }
        if (_tmp.ctaButtonLabel == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp.ctaButtonLabel)
        }
        if (_tmp.termsOfUseText == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp.termsOfUseText)
        }
        val _tmp_1: String =
            __dbTypeConverters.fromTextWithLinkListToString(_tmp.textWithLink)
        statement.bindString(10, _tmp_1)
        val _tmpCheckBoxEntity: CheckBoxEntity? = _tmp.checkBoxEntity
        if (_tmpCheckBoxEntity != null) {
          if (_tmpCheckBoxEntity.label == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpCheckBoxEntity.label)
          }
          val _tmp_2: Int = if (_tmpCheckBoxEntity.isChecked) 1 else 0
          statement.bindLong(12, _tmp_2.toLong())
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
        }
        val _tmpCloseButtonEntity: CloseButtonEntity? = _tmp.closeButtonEntity
        if (_tmpCloseButtonEntity != null) {
          if (_tmpCloseButtonEntity.iconUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpCloseButtonEntity.iconUrl)
          }
          statement.bindLong(14, _tmpCloseButtonEntity.delayLoadInSeconds)
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
        }
        val _tmpRemindMeLaterButtonEntity: RemindMeLaterButtonEntity? =
            _tmp.remindMeLaterButtonEntity
        if (_tmpRemindMeLaterButtonEntity != null) {
          if (_tmpRemindMeLaterButtonEntity.label == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpRemindMeLaterButtonEntity.label)
          }
        } else {
          statement.bindNull(15)
        }
        // Bound last because the WHERE placeholder comes after all fifteen SET placeholders.
        if (value.campaignId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, value.campaignId)
        }
      }
    }
    // Deletes every row regardless of content; with no arguments, the shared statement needs no
    // binding before it runs.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM onboarding_campaign"
    }
  }

  /**
   * Runs the insert in a transaction through CoroutinesRoom.execute with inTransaction true. An
   * exception from the adapter skips setTransactionSuccessful, so endTransaction rolls back and
   * the exception reaches the caller.
   */
  override suspend fun insert(onboardingCampaignEntity: OnboardingCampaignEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfOnboardingCampaignEntity.insert(onboardingCampaignEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns a single campaign built from the first row the cursor yields, or null when the table
   * is empty. With several rows, the query has no ORDER BY, so which row comes first is not fixed.
   */
  override suspend fun getAll(): OnboardingCampaignEntity? {
    val _sql: String = "SELECT * from onboarding_campaign"
    // A pooled query with zero bind arguments; it must be released in the finally below to go back
    // to the pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<OnboardingCampaignEntity?> {
      override fun call(): OnboardingCampaignEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Each index lookup throws if its column is absent from the result, so a schema mismatch
          // fails before any row is read.
          val _cursorIndexOfCampaignId: Int = getColumnIndexOrThrow(_cursor,
              "campaign_id")
          val _cursorIndexOfRunId: Int = getColumnIndexOrThrow(_cursor, "run_id")
          val _cursorIndexOfAnalyticsMetadata: Int = getColumnIndexOrThrow(_cursor,
              "analytics_metadata")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_title")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_image_url")
          val _cursorIndexOfLogoUrl: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_logo_url")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_description")
          val _cursorIndexOfCtaButtonLabel: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_cta_button_label")
          val _cursorIndexOfTermsOfUseText: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_terms_of_use_text")
          val _cursorIndexOfTextWithLink: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_text_with_link")
          val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_checkbox_label")
          val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_checkbox_is_checked")
          val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_close_button_icon_url")
          val _cursorIndexOfDelayLoadInSeconds: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_close_button_delay_load_in_seconds")
          val _cursorIndexOfLabel_1: Int = getColumnIndexOrThrow(_cursor,
              "campaign_data_remind_me_later_button_label")
          val _result: OnboardingCampaignEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCampaignId: String?
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null
            } else {
              _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId)
            }
            val _tmpRunId: String?
            if (_cursor.isNull(_cursorIndexOfRunId)) {
              _tmpRunId = null
            } else {
              _tmpRunId = _cursor.getString(_cursorIndexOfRunId)
            }
            val _tmpAnalyticsMetadata: String?
            if (_cursor.isNull(_cursorIndexOfAnalyticsMetadata)) {
              _tmpAnalyticsMetadata = null
            } else {
              _tmpAnalyticsMetadata = _cursor.getString(_cursorIndexOfAnalyticsMetadata)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpLogoUrl: String?
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpCtaButtonLabel: String?
            if (_cursor.isNull(_cursorIndexOfCtaButtonLabel)) {
              _tmpCtaButtonLabel = null
            } else {
              _tmpCtaButtonLabel = _cursor.getString(_cursorIndexOfCtaButtonLabel)
            }
            val _tmpTermsOfUseText: String?
            if (_cursor.isNull(_cursorIndexOfTermsOfUseText)) {
              _tmpTermsOfUseText = null
            } else {
              _tmpTermsOfUseText = _cursor.getString(_cursorIndexOfTermsOfUseText)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTextWithLink)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTextWithLink)
            }
            // Column 10 must be non-NULL here; a NULL text-with-link value makes the !! throw a
            // NullPointerException instead of returning a partial campaign.
            val _tmpTextWithLink = __dbTypeConverters.fromStringToTextLinkList(_tmp!!)
            // The checkbox counts as absent only when both of its columns are NULL, which matches
            // what the adapters write for a null checkBoxEntity. If only the flag is set, the
            // label !! below throws.
            val _tmpCheckBoxEntity: CheckBoxEntity?
            if (_cursor.isNull(_cursorIndexOfLabel) &&
                _cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmpCheckBoxEntity = null
            } else {
              val _tmpLabel: String?
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
              }
              val _tmpIsChecked: Boolean
              val _tmp_1: Int
              // The flag column holds 0 or 1 from the adapters, and any non-zero value reads as
              // checked: 1 gives true and 0 gives false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked)
              _tmpIsChecked = _tmp_1 != 0
              _tmpCheckBoxEntity = CheckBoxEntity(_tmpLabel!!, _tmpIsChecked)
            }
            // The close button follows the same rule: it is absent only when icon URL and delay
            // are both NULL; otherwise the icon URL must be present for the !! to pass.
            val _tmpCloseButtonEntity: CloseButtonEntity?
            if (_cursor.isNull(_cursorIndexOfIconUrl) &&
                _cursor.isNull(_cursorIndexOfDelayLoadInSeconds)) {
              _tmpCloseButtonEntity = null
            } else {
              val _tmpIconUrl: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl)
              }
              val _tmpDelayLoadInSeconds: Long
              _tmpDelayLoadInSeconds = _cursor.getLong(_cursorIndexOfDelayLoadInSeconds)
              _tmpCloseButtonEntity = CloseButtonEntity(_tmpIconUrl!!, _tmpDelayLoadInSeconds)
            }
            val _tmpRemindMeLaterButtonEntity: RemindMeLaterButtonEntity?
            if (_cursor.isNull(_cursorIndexOfLabel_1)) {
              _tmpRemindMeLaterButtonEntity = null
            } else {
              val _tmpLabel_1: String?
              if (_cursor.isNull(_cursorIndexOfLabel_1)) {
                _tmpLabel_1 = null
              } else {
                _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1)
              }
              _tmpRemindMeLaterButtonEntity = RemindMeLaterButtonEntity(_tmpLabel_1!!)
            }
            // Title, image URL, logo URL, description, CTA label and terms text are all required,
            // so a NULL in any of these columns throws here. The three sub-objects may be null.
            val _tmpCampaignDataEntity: CampaignDataEntity = CampaignDataEntity(_tmpTitle!!,
                _tmpImageUrl!!, _tmpLogoUrl!!, _tmpDescription!!, _tmpCtaButtonLabel!!,
                _tmpCheckBoxEntity, _tmpCloseButtonEntity, _tmpRemindMeLaterButtonEntity,
                _tmpTermsOfUseText!!, _tmpTextWithLink)
            // campaign_id and run_id are required in the same way; analytics_metadata is the one
            // top-level column allowed to stay null.
            _result = OnboardingCampaignEntity(_tmpCampaignId!!, _tmpRunId!!, _tmpAnalyticsMetadata,
                _tmpCampaignDataEntity)
          } else {
            _result = null
          }
          return _result
        } finally {
          // This runs on every exit, including a throwing !!, so the cursor is closed and the
          // pooled query returned even when building the entity fails.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Clears the whole table in a write transaction through CoroutinesRoom.execute.
   */
  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit>
      {
    override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // goes back even if beginTransaction or the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of deleted rows, and that count is dropped;
          // emptying an already empty table succeeds with zero.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })
}
