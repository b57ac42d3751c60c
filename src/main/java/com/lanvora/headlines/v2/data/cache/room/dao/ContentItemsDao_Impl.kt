/*
 * Maps lockscreen content items between ContentItemEntity objects and the content_items SQLite
 * table through Room, and offers suspend calls to insert, update, count, look up and delete them.
 * The init block builds the insert, update and delete adapters and three reusable delete
 * statements once. Each write method runs one of these inside a begin, mark-successful, end
 * transaction via CoroutinesRoom.execute, while each read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments and reads a cursor. Writers and the single-row reader share
 * one DBTypeConverters instance and the two private enum-to-string helpers, so the text written
 * for backend source, layout type, post-click type and tracker lists is exactly the text parsed
 * back. Expiry is always the sum fetch_time_in_seconds + expiry_in_seconds compared against a
 * timestamp.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import java.util.concurrent.Callable

/**
 * Room-backed implementation of ContentItemsDao; every operation goes through the single
 * RoomDatabase passed in, which also owns the transactions the methods open.
 */
class ContentItemsDao_Impl(
   private val __db: RoomDatabase
) : ContentItemsDao {
   /**
    * Binds all 24 columns of one entity and executes INSERT OR REPLACE; built once in init and
    * reused by insertContentItems and InsertContentItemCallable.
    */
   private val __insertionAdapterOfContentItemEntity: EntityInsertionAdapter<ContentItemEntity>

   /**
    * Deletes by id alone, so only the id field of the entity it is given matters.
    */
   private val __deletionAdapterOfContentItemEntity: EntityDeletionOrUpdateAdapter<ContentItemEntity>

   /**
    * Rewrites every column of the row whose id matches the entity's id, using UPDATE OR ABORT.
    */
   private val __updateAdapterOfContentItemEntity: EntityDeletionOrUpdateAdapter<ContentItemEntity>

   /**
    * One converter instance shared by both binders and by queryFirstUnseenContentItem, so
    * serialisation and parsing of backend source and tracker lists stay symmetric.
    */
   private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

   /**
    * Reusable statement for deleteAll; acquire and release must be paired so later calls can reuse
    * it.
    */
   private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

   /**
    * Reusable statement for deleteBeforeSessionExpiry, holding one placeholder for the cutoff
    * timestamp.
    */
   private val __preparedStmtOfDeleteContentItemsLessThanSessionExpiredTime: SharedSQLiteStatement

   /**
    * Reusable statement for deleteExpired, holding one placeholder for the timestamp that expiry
    * end times are compared against.
    */
   private val __preparedStmtOfDeleteExpiredContent: SharedSQLiteStatement

   /**
    * Builds every adapter and shared statement up front; each anonymous object captures __db, and
    * the binders also reach back into this instance for the converters and enum helpers.
    */
   init {
      this.__insertionAdapterOfContentItemEntity = object : EntityInsertionAdapter<ContentItemEntity>(__db) {
         protected override fun createQuery(): String {
            // On a uniqueness conflict SQLite removes the conflicting row and inserts the new one,
            // so re-inserting an item overwrites it instead of failing; the column order here
            // fixes the bind indices 1 to 24 used below.
            return "INSERT OR REPLACE INTO `content_items` (`id`,`title`,`description`,`image_url`,`click_url`,`publish_time_stamp`,`expiry_in_seconds`,`publisher_name`,`layout_item_type`,`show_on_lockscreen`,`fetch_time_in_seconds`,`is_seen`,`impression_metadata`,`is_app_link`,`backend_source`,`post_click_content_type`,`widget_click_url`,`impression_tracker_urls`,`google_attribution_url`,`category_name`,`category_image_url`,`category_colour_hex_code`,`ad_choice_url`,`ad_choice_show_on_lockscreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
         }

         // Placeholder positions follow the column list exactly: nullable strings bind SQL NULL
         // when absent, and the nested category and ad-choice objects are spread over columns 20
         // to 24.
         protected override fun bind(statement: SupportSQLiteStatement, value: ContentItemEntity) {
            if (value.id == null) {
               statement.bindNull(1)
            } else {
               statement.bindString(1, value.id)
            }
            if (value.title == null) {
               statement.bindNull(2)
            } else {
               statement.bindString(2, value.title)
            }
            if (value.description == null) {
               statement.bindNull(3)
            } else {
               statement.bindString(3, value.description)
            }
            if (value.imageUrl == null) {
               statement.bindNull(4)
            } else {
               statement.bindString(4, value.imageUrl)
            }
            if (value.clickUrl == null) {
               statement.bindNull(5)
            } else {
               statement.bindString(5, value.clickUrl)
            }
            // Numeric fields are bound directly as integers; expiryInSeconds is an Int widened to
            // Long, so a stored value of 300 reads back unchanged through getInt.
            statement.bindLong(6, value.publishTimestamp)
            statement.bindLong(7, value.expiryInSeconds.toLong())
            if (value.publisherName == null) {
               statement.bindNull(8)
            } else {
               statement.bindString(8, value.publisherName)
            }
            // The layout type is stored as its name text from layoutItemTypeToString, which
            // queryFirstUnseenContentItem must parse back; renaming a constant would make stored
            // rows unreadable.
            statement.bindString(9, this@ContentItemsDao_Impl.layoutItemTypeToString(value.layoutItemType))
            // Booleans are stored as 1 or 0; the reader treats any non-zero value as true.
            statement.bindLong(10, (if (value.showOnLockscreen) 1L else 0L).toLong())
            statement.bindLong(11, value.fetchTimeInSeconds)
            statement.bindLong(12, (if (value.isSeen) 1L else 0L).toLong())
            if (value.impressionMetadata == null) {
               statement.bindNull(13)
            } else {
               statement.bindString(13, value.impressionMetadata)
            }
            statement.bindLong(14, (if (value.isAppLink) 1L else 0L).toLong())
            // Backend source is stored as whatever text the converter produces, and that text is
            // also what queryFirstUnseenContentItem filters on.
            statement.bindString(15, `__dBTypeConverters`.fromBackendSourceEntityToString(value.backendSource))
            statement.bindString(16, this@ContentItemsDao_Impl.postClickContentTypeToString(value.postClickContentType))
            if (value.widgetClickUrl == null) {
               statement.bindNull(17)
            } else {
               statement.bindString(17, value.widgetClickUrl)
            }
            // The whole tracker URL list is packed into one text column; the reader restores it
            // with fromStringToList.
            statement.bindString(18, `__dBTypeConverters`.fromGenericListToString(value.impressionTrackerUrlsList))
            if (value.googleAttributionUrl == null) {
               statement.bindNull(19)
            } else {
               statement.bindString(19, value.googleAttributionUrl)
            }
            // The category object is flattened into three prefixed columns, 20 to 22, each binding
            // NULL when its field is null.
            val _tmpcategory: CategoryEntity = value.category
            if (_tmpcategory.name == null) {
               statement.bindNull(20)
            } else {
               statement.bindString(20, _tmpcategory.name)
            }
            if (_tmpcategory.imageUrl == null) {
               statement.bindNull(21)
            } else {
               statement.bindString(21, _tmpcategory.imageUrl)
            }
            if (_tmpcategory.colourHexCode == null) {
               statement.bindNull(22)
            } else {
               statement.bindString(22, _tmpcategory.colourHexCode)
            }
            // The ad-choice config is flattened into columns 23 and 24, the flag stored as 1 or 0
            // like the other booleans.
            val _tmpadChoiceConfig: AdChoiceConfigEntity = value.adChoiceConfig
            if (_tmpadChoiceConfig.adChoiceUrl == null) {
               statement.bindNull(23)
            } else {
               statement.bindString(23, _tmpadChoiceConfig.adChoiceUrl)
            }
            statement.bindLong(24, (if (_tmpadChoiceConfig.showOnLockscreen) 1L else 0L).toLong())
         }
      }
      this.__deletionAdapterOfContentItemEntity = object : EntityDeletionOrUpdateAdapter<ContentItemEntity>(__db) {
         protected override fun createQuery(): String {
            // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
            // no row.
            return "DELETE FROM `content_items` WHERE `id` = ?"
         }

         protected override fun bind(statement: SupportSQLiteStatement, value: ContentItemEntity) {
            if (value.id == null) {
               statement.bindNull(1)
            } else {
               statement.bindString(1, value.id)
            }
         }
      }
      this.__updateAdapterOfContentItemEntity = object : EntityDeletionOrUpdateAdapter<ContentItemEntity>(__db) {
         protected override fun createQuery(): String {
            // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
            // updateContentItem and rolls the update back; the 25th placeholder is the WHERE key.
            return "UPDATE OR ABORT `content_items` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`click_url` = ?,`publish_time_stamp` = ?,`expiry_in_seconds` = ?,`publisher_name` = ?,`layout_item_type` = ?,`show_on_lockscreen` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`impression_metadata` = ?,`is_app_link` = ?,`backend_source` = ?,`post_click_content_type` = ?,`widget_click_url` = ?,`impression_tracker_urls` = ?,`google_attribution_url` = ?,`category_name` = ?,`category_image_url` = ?,`category_colour_hex_code` = ?,`ad_choice_url` = ?,`ad_choice_show_on_lockscreen` = ? WHERE `id` = ?"
         }

         // Binds indices 1 to 24 exactly as the insert binder does, then the id again as index 25
         // for the WHERE clause.
         protected override fun bind(statement: SupportSQLiteStatement, value: ContentItemEntity) {
            if (value.id == null) {
               statement.bindNull(1)
            } else {
               statement.bindString(1, value.id)
            }
            if (value.title == null) {
               statement.bindNull(2)
            } else {
               statement.bindString(2, value.title)
            }
            if (value.description == null) {
               statement.bindNull(3)
            } else {
               statement.bindString(3, value.description)
            }
            if (value.imageUrl == null) {
               statement.bindNull(4)
            } else {
               statement.bindString(4, value.imageUrl)
            }
            if (value.clickUrl == null) {
               statement.bindNull(5)
            } else {
               statement.bindString(5, value.clickUrl)
            }
            statement.bindLong(6, value.publishTimestamp)
            statement.bindLong(7, value.expiryInSeconds.toLong())
            if (value.publisherName == null) {
               statement.bindNull(8)
            } else {
               statement.bindString(8, value.publisherName)
            }
            statement.bindString(9, this@ContentItemsDao_Impl.layoutItemTypeToString(value.layoutItemType))
            statement.bindLong(10, (if (value.showOnLockscreen) 1L else 0L).toLong())
            statement.bindLong(11, value.fetchTimeInSeconds)
            statement.bindLong(12, (if (value.isSeen) 1L else 0L).toLong())
            if (value.impressionMetadata == null) {
               statement.bindNull(13)
            } else {
               statement.bindString(13, value.impressionMetadata)
            }
            statement.bindLong(14, (if (value.isAppLink) 1L else 0L).toLong())
            statement.bindString(15, `__dBTypeConverters`.fromBackendSourceEntityToString(value.backendSource))
            statement.bindString(16, this@ContentItemsDao_Impl.postClickContentTypeToString(value.postClickContentType))
            if (value.widgetClickUrl == null) {
               statement.bindNull(17)
            } else {
               statement.bindString(17, value.widgetClickUrl)
            }
            statement.bindString(18, `__dBTypeConverters`.fromGenericListToString(value.impressionTrackerUrlsList))
            if (value.googleAttributionUrl == null) {
               statement.bindNull(19)
            } else {
               statement.bindString(19, value.googleAttributionUrl)
            }
            val _tmpcategory: CategoryEntity = value.category
            if (_tmpcategory.name == null) {
               statement.bindNull(20)
            } else {
               statement.bindString(20, _tmpcategory.name)
            }
            if (_tmpcategory.imageUrl == null) {
               statement.bindNull(21)
            } else {
               statement.bindString(21, _tmpcategory.imageUrl)
            }
            if (_tmpcategory.colourHexCode == null) {
               statement.bindNull(22)
            } else {
               statement.bindString(22, _tmpcategory.colourHexCode)
            }
            val _tmpadChoiceConfig: AdChoiceConfigEntity = value.adChoiceConfig
            if (_tmpadChoiceConfig.adChoiceUrl == null) {
               statement.bindNull(23)
            } else {
               statement.bindString(23, _tmpadChoiceConfig.adChoiceUrl)
            }
            statement.bindLong(24, (if (_tmpadChoiceConfig.showOnLockscreen) 1L else 0L).toLong())
            // The WHERE key is the same id written into the SET list, so the row keeps its id; an
            // entity whose id has no row updates nothing and raises no error.
            if (value.id == null) {
               statement.bindNull(25)
            } else {
               statement.bindString(25, value.id)
            }
         }
      }
      this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
         public override fun createQuery(): String {
            // Removes every row with no filter; used by deleteAll.
            return "DELETE FROM content_items"
         }
      }
      this.__preparedStmtOfDeleteContentItemsLessThanSessionExpiredTime = object : SharedSQLiteStatement(__db) {
         public override fun createQuery(): String {
            // Strict less-than: with a cutoff of 1000, a row fetched at 999 is deleted and one
            // fetched at 1000 is kept.
            return "DELETE FROM content_items WHERE fetch_time_in_seconds <?"
         }
      }
      this.__preparedStmtOfDeleteExpiredContent = object : SharedSQLiteStatement(__db) {
         public override fun createQuery(): String {
            // Less-than-or-equal on the end time: a row fetched at 1000 with expiry 300 ends at
            // 1300 and is deleted for a timestamp of 1300 or more.
            return "DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
         }
      }
   }

   /**
    * Inserts the whole list in one transaction, so either every item is written or, if any insert
    * throws, none are; an empty list commits without touching the table.
    */
   public override suspend fun insertContentItems(contentItems: ArrayList<ContentItemEntity>) {
      return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
         public override fun call() {
            // The explicit transaction groups the per-item inserts that insert(contentItems)
            // executes one after another.
            __db.beginTransaction()
            try {
               __insertionAdapterOfContentItemEntity.insert(contentItems)
               // Must come before endTransaction; if insert throws, this line is skipped and
               // endTransaction rolls everything back.
               __db.setTransactionSuccessful()
            } finally {
               __db.endTransaction()
            }
         }
      })
   }

   /**
    * Returns the number of rows deleted. Example: rows ending at 1200, 1300 and 1400 with
    * timestamp 1300 delete the first two and return 2.
    */
   public override suspend fun deleteExpired(timestamp: Long): Int {
      return CoroutinesRoom.execute(__db, true, object : Callable<Int> {
         public override fun call(): Int {
            // The shared statement is acquired and bound before the transaction starts and
            // released in the outer finally, so it is returned even when the delete throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpiredContent.acquire()
            _stmt.bindLong(1, timestamp)
            try {
               __db.beginTransaction()
               try {
                  val _result: Int = _stmt.executeUpdateDelete()
                  __db.setTransactionSuccessful()
                  return _result
               } finally {
                  __db.endTransaction()
               }
            } finally {
               // Releasing hands the compiled statement back for the next deleteExpired call;
               // skipping it would keep the shared statement held.
               __preparedStmtOfDeleteExpiredContent.release(_stmt)
            }
         }
      })
   }

   /**
    * Deletes every row fetched strictly before the timestamp, ignoring expiry and seen state, and
    * returns the count removed; with rows fetched at 900 and 1000 and timestamp 1000 it returns 1.
    */
   public override suspend fun deleteBeforeSessionExpiry(timestamp: Long): Int {
      return CoroutinesRoom.execute(__db, true, object : Callable<Int> {
         public override fun call(): Int {
            // Same acquire, bind, transaction, release ordering as deleteExpired, on the statement
            // whose filter is fetch time alone.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteContentItemsLessThanSessionExpiredTime.acquire()
            _stmt.bindLong(1, timestamp)
            try {
               __db.beginTransaction()
               try {
                  val _result: Int = _stmt.executeUpdateDelete()
                  __db.setTransactionSuccessful()
                  return _result
               } finally {
                  __db.endTransaction()
               }
            } finally {
               __preparedStmtOfDeleteContentItemsLessThanSessionExpiredTime.release(_stmt)
            }
         }
      })
   }

   /**
    * Overwrites the stored row sharing the entity's id with all of the entity's current values,
    * inside its own transaction.
    */
   public override suspend fun updateContentItem(contentItemEntity: ContentItemEntity) {
      return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
         public override fun call() {
            __db.beginTransaction()
            try {
               // handle returns the count of rows changed, which is discarded here, so callers
               // cannot tell whether any row matched.
               __updateAdapterOfContentItemEntity.handle(contentItemEntity)
               __db.setTransactionSuccessful()
            } finally {
               __db.endTransaction()
            }
         }
      })
   }

   /**
    * Counts unseen items of one layout type whose end time lies strictly after the timestamp.
    * Example: fetch 1000 with expiry 300 ends at 1300, counted for timestamp 1299 but not for
    * 1300.
    */
   public override suspend fun countValidUnseen(layoutItemType: LayoutItemTypeEntity, timestamp: Long): Int? {
      val _sql: String = "\n        SELECT COUNT(id) FROM content_items where layout_item_type=? \n        and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >?"
      // A pooled query sized for two arguments; the layout type is bound as the same text the
      // binders store, so the equality match lines up.
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
      var _argIndex: Int = 1
      _statement.bindString(_argIndex, this.layoutItemTypeToString(layoutItemType))
      _argIndex = 2
      _statement.bindLong(_argIndex, timestamp)
      // The signal lets Room cancel the running query if the calling coroutine is cancelled.
      val _cancellationSignal: CancellationSignal = CancellationSignal()
      return CoroutinesRoom.execute(
         __db,
         false,
         _cancellationSignal,
         object : Callable<Int?> {
            public override fun call(): Int? {
               // Runs the read with the bound arguments; false means the cursor is not wrapped for
               // large result sets, which a one-row count does not need.
               val _cursor = query(__db, _statement, false, null)

               var _result: Int?
               try {
                  // COUNT returns one row even when nothing matches, so a call with no matching
                  // rows yields 0, not null.
                  if (_cursor.moveToFirst()) {
                     val _tmp: Int?
                     if (_cursor.isNull(0)) {
                        _tmp = null
                     } else {
                        _tmp = _cursor.getInt(0)
                     }

                     _result = _tmp
                  } else {
                     _result = null
                  }
               } finally {
                  // Both the cursor and the pooled query are released in finally, so they are
                  // returned even if reading throws; the query must not be reused after release,
                  // which is why each call acquires its own.
                  _cursor.close()
                  _statement.release()
               }

               return _result
            }
         }
      )
   }

   /**
    * Counts rows whose end time lies strictly before the current second, whatever their type or
    * seen state; unlike deleteExpired, a row ending exactly at this second is not counted.
    */
   public override suspend fun countExpired(): Int? {
      val _sql: String = "\n        SELECT COUNT(id) FROM content_items where\n        fetch_time_in_seconds + expiry_in_seconds <?"
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
      val _argIndex: Int = 1
      // The timestamp is taken when the method is called, before the query runs: 12_345_678 ms
      // becomes 12_345 s after integer division.
      _statement.bindLong(_argIndex, System.currentTimeMillis() / 1000L)
      val _cancellationSignal: CancellationSignal = CancellationSignal()
      return CoroutinesRoom.execute(
         __db,
         false,
         _cancellationSignal,
         object : Callable<Int?> {
            public override fun call(): Int? {
               val _cursor = query(__db, _statement, false, null)

               var _result: Int?
               try {
                  if (_cursor.moveToFirst()) {
                     val _tmp: Int?
                     if (_cursor.isNull(0)) {
                        _tmp = null
                     } else {
                        _tmp = _cursor.getInt(0)
                     }

                     _result = _tmp
                  } else {
                     _result = null
                  }
               } finally {
                  _cursor.close()
                  _statement.release()
               }

               return _result
            }
         }
      )
   }

   // Runs the lookup of the oldest unseen item inside a database transaction.
   public override suspend fun getContentItem(backendSource: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? {
      // Wrapping the lookup in withTransaction makes the query inside it run within that
      // transaction, and the result, possibly null, is returned unchanged.
      return __db.withTransaction {
         queryFirstUnseenContentItem(backendSource, layoutItemType)
      }
   }

   /**
    * Counts unseen items of one layout type fetched strictly after the timestamp, ignoring expiry;
    * with fetch times 1000 and 1001 and timestamp 1000 it returns 1.
    */
   public override suspend fun countUnseenFetchedAfter(layoutItemType: LayoutItemTypeEntity, timestamp: Long): Int? {
      val _sql: String = "\n        SELECT COUNT(id) FROM content_items where layout_item_type=? \n        and is_seen = 0 and fetch_time_in_seconds  > ?"
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
      var _argIndex: Int = 1
      _statement.bindString(_argIndex, this.layoutItemTypeToString(layoutItemType))
      _argIndex = 2
      _statement.bindLong(_argIndex, timestamp)
      val _cancellationSignal: CancellationSignal = CancellationSignal()
      return CoroutinesRoom.execute(
         __db,
         false,
         _cancellationSignal,
         object : Callable<Int?> {
            public override fun call(): Int? {
               val _cursor = query(__db, _statement, false, null)

               var _result: Int?
               try {
                  if (_cursor.moveToFirst()) {
                     val _tmp: Int?
                     if (_cursor.isNull(0)) {
                        _tmp = null
                     } else {
                        _tmp = _cursor.getInt(0)
                     }

                     _result = _tmp
                  } else {
                     _result = null
                  }
               } finally {
                  _cursor.close()
                  _statement.release()
               }

               return _result
            }
         }
      )
   }

   /**
    * Clears the table inside a transaction; the deleted-row count from executeUpdateDelete is
    * dropped, so this returns nothing.
    */
   public override suspend fun deleteAll() {
      return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
         public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
            try {
               __db.beginTransaction()
               try {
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

   /**
    * Returns the unseen item with the smallest fetch time for the given backend source and layout
    * type, or null when none exists.
    */
   public override suspend fun `queryFirstUnseenContentItem`(backendSource: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? {
      // ORDER BY fetch time ascending with LIMIT 1 picks the oldest match; rows tied on fetch time
      // come back in an order SQLite does not fix.
      val _sql: String =
         "\n        SELECT * from content_items where backend_source = ?\n        and layout_item_type = ? and is_seen = 0 \n        ORDER BY fetch_time_in_seconds ASC LIMIT 1\n        "
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
      var _argIndex: Int = 1
      _statement.bindString(_argIndex, this.__dBTypeConverters.fromBackendSourceEntityToString(backendSource))
      _argIndex = 2
      _statement.bindString(_argIndex, this.layoutItemTypeToString(layoutItemType))
      val _cancellationSignal: CancellationSignal = CancellationSignal()
      return CoroutinesRoom.execute(
         __db,
         false,
         _cancellationSignal,
         object : Callable<ContentItemEntity?> {
            public override fun call(): ContentItemEntity? {
               val _cursor = query(__db, _statement, false, null)

               var _result: ContentItemEntity?
               try {
                  // Every column index is looked up before moving the cursor, so a missing column
                  // throws IllegalArgumentException even when no row matches.
                  val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                  val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                  val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                  val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
                  val _cursorIndexOfClickUrl: Int = getColumnIndexOrThrow(_cursor, "click_url")
                  val _cursorIndexOfPublishTimestamp: Int = getColumnIndexOrThrow(_cursor, "publish_time_stamp")
                  val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
                  val _cursorIndexOfPublisherName: Int = getColumnIndexOrThrow(_cursor, "publisher_name")
                  val _cursorIndexOfLayoutItemType: Int = getColumnIndexOrThrow(_cursor, "layout_item_type")
                  val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "show_on_lockscreen")
                  val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
                  val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
                  val _cursorIndexOfImpressionMetadata: Int = getColumnIndexOrThrow(_cursor, "impression_metadata")
                  val _cursorIndexOfIsAppLink: Int = getColumnIndexOrThrow(_cursor, "is_app_link")
                  val _cursorIndexOfBackendSource: Int = getColumnIndexOrThrow(_cursor, "backend_source")
                  val _cursorIndexOfPostClickContentType: Int = getColumnIndexOrThrow(_cursor, "post_click_content_type")
                  val _cursorIndexOfWidgetClickUrl: Int = getColumnIndexOrThrow(_cursor, "widget_click_url")
                  val _cursorIndexOfImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor, "impression_tracker_urls")
                  val _cursorIndexOfGoogleAttributionUrl: Int = getColumnIndexOrThrow(_cursor, "google_attribution_url")
                  val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "category_name")
                  val _cursorIndexOfCategoryImageUrl: Int = getColumnIndexOrThrow(_cursor, "category_image_url")
                  val _cursorIndexOfColourHexCode: Int = getColumnIndexOrThrow(_cursor, "category_colour_hex_code")
                  val _cursorIndexOfAdChoiceUrl: Int = getColumnIndexOrThrow(_cursor, "ad_choice_url")
                  val _cursorIndexOfAdChoiceShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "ad_choice_show_on_lockscreen")
                  // Only the first row is read; LIMIT 1 guarantees there is no other.
                  if (_cursor.moveToFirst()) {
                     val _tmpId: String?
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null
                     } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                     }

                     val _tmpTitle: String?
                     if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null
                     } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                     }

                     val _tmpDescription: String?
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                     }

                     val _tmpImageUrl: String?
                     if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null
                     } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                     }

                     val _tmpClickUrl: String?
                     if (_cursor.isNull(_cursorIndexOfClickUrl)) {
                        _tmpClickUrl = null
                     } else {
                        _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl)
                     }

                     val _tmpPublishTimestamp: Long = _cursor.getLong(_cursorIndexOfPublishTimestamp)
                     val _tmpExpiryInSeconds: Int = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
                     val _tmpPublisherName: String?
                     if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                        _tmpPublisherName = null
                     } else {
                        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName)
                     }

                     // The layout column is read without a NULL check and matched against the
                     // exact names layoutItemTypeToString writes; any other text throws.
                     val _tmpLayoutItemTypeString: String = _cursor.getString(_cursorIndexOfLayoutItemType)
                     val _tmpLayoutItemType: LayoutItemTypeEntity
                     _tmpLayoutItemType = if (_tmpLayoutItemTypeString == "INVALID") {
                        LayoutItemTypeEntity.INVALID
                     } else if (_tmpLayoutItemTypeString == "MPU") {
                        LayoutItemTypeEntity.MPU
                     } else if (_tmpLayoutItemTypeString == "DOUBLE_CARD") {
                        LayoutItemTypeEntity.DOUBLE_CARD
                     } else if (_tmpLayoutItemTypeString == "BANNER") {
                        LayoutItemTypeEntity.BANNER
                     } else {
                        if (_tmpLayoutItemTypeString != "CUSTOM_BANNER") {
                           // Only CUSTOM_BANNER reaches this point legitimately; an unknown stored
                           // name throws IllegalArgumentException instead of picking a default.
                           throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpLayoutItemTypeString)
                        }

                        LayoutItemTypeEntity.CUSTOM_BANNER
                     }
                     val _tmpShowOnLockscreen: Boolean
                     // Any non-zero stored value counts as true, matching the 1 or 0 the binders
                     // write.
                     if (_cursor.getInt(_cursorIndexOfShowOnLockscreen) != 0) {
                        _tmpShowOnLockscreen = true
                     } else {
                        _tmpShowOnLockscreen = false
                     }

                     val _tmpFetchTimeInSeconds: Long = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
                     val _tmpIsSeen: Boolean
                     if (_cursor.getInt(_cursorIndexOfIsSeen) != 0) {
                        _tmpIsSeen = true
                     } else {
                        _tmpIsSeen = false
                     }

                     val _tmpImpressionMetadata: String?
                     if (_cursor.isNull(_cursorIndexOfImpressionMetadata)) {
                        _tmpImpressionMetadata = null
                     } else {
                        _tmpImpressionMetadata = _cursor.getString(_cursorIndexOfImpressionMetadata)
                     }

                     val _tmpIsAppLink: Boolean
                     if (_cursor.getInt(_cursorIndexOfIsAppLink) != 0) {
                        _tmpIsAppLink = true
                     } else {
                        _tmpIsAppLink = false
                     }

                     val _tmpBackendSourceString: String?
                     if (_cursor.isNull(_cursorIndexOfBackendSource)) {
                        _tmpBackendSourceString = null
                     } else {
                        _tmpBackendSourceString = _cursor.getString(_cursorIndexOfBackendSource)
                     }

                     // The stored text is turned back into a BackendSourceEntity by the shared
                     // converter; the result is nullable here and forced non-null when the entity
                     // is built.
                     val _tmpBackendSource: BackendSourceEntity? =
                        this@ContentItemsDao_Impl.__dBTypeConverters.fromBackendSourceStringToObject(_tmpBackendSourceString)

                     // Post-click type is parsed the same way as layout type, against the three
                     // names postClickContentTypeToString writes, and unknown text throws.
                     val _tmpPostClickContentTypeString: String = _cursor.getString(_cursorIndexOfPostClickContentType)
                     val _tmpPostClickContentType: PostClickContentTypeEntity
                     _tmpPostClickContentType = if (_tmpPostClickContentTypeString == "TEXT") {
                        PostClickContentTypeEntity.TEXT
                     } else if (_tmpPostClickContentTypeString == "VIDEO") {
                        PostClickContentTypeEntity.VIDEO
                     } else {
                        if (_tmpPostClickContentTypeString != "UNSPECIFIED") {
                           throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpPostClickContentTypeString)
                        }

                        PostClickContentTypeEntity.UNSPECIFIED
                     }
                     val _tmpWidgetClickUrl: String?
                     if (_cursor.isNull(_cursorIndexOfWidgetClickUrl)) {
                        _tmpWidgetClickUrl = null
                     } else {
                        _tmpWidgetClickUrl = _cursor.getString(_cursorIndexOfWidgetClickUrl)
                     }

                     val _tmp: String?
                     if (_cursor.isNull(_cursorIndexOfImpressionTrackerUrls)) {
                        _tmp = null
                     } else {
                        _tmp = _cursor.getString(_cursorIndexOfImpressionTrackerUrls)
                     }

                     // Rebuilds the tracker URL list from the single text column via the shared
                     // converter.
                     val _tmpImpressionTrackerUrlsList = this@ContentItemsDao_Impl.__dBTypeConverters.fromStringToList(_tmp)
                     val _tmpGoogleAttributionUrl: String?
                     if (_cursor.isNull(_cursorIndexOfGoogleAttributionUrl)) {
                        _tmpGoogleAttributionUrl = null
                     } else {
                        _tmpGoogleAttributionUrl = _cursor.getString(_cursorIndexOfGoogleAttributionUrl)
                     }

                     val _tmpName: String?
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                     }

                     val _tmpCategoryImageUrl: String?
                     if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
                        _tmpCategoryImageUrl = null
                     } else {
                        _tmpCategoryImageUrl = _cursor.getString(_cursorIndexOfCategoryImageUrl)
                     }

                     val _tmpColourHexCode: String?
                     if (_cursor.isNull(_cursorIndexOfColourHexCode)) {
                        _tmpColourHexCode = null
                     } else {
                        _tmpColourHexCode = _cursor.getString(_cursorIndexOfColourHexCode)
                     }

                     // The three category columns are forced non-null with !!, so a NULL in any of
                     // them makes this read throw NullPointerException.
                     val _tmpCategory: CategoryEntity = CategoryEntity(_tmpName!!, _tmpCategoryImageUrl!!, _tmpColourHexCode!!)
                     val _tmpAdChoiceUrl: String?
                     if (_cursor.isNull(_cursorIndexOfAdChoiceUrl)) {
                        _tmpAdChoiceUrl = null
                     } else {
                        _tmpAdChoiceUrl = _cursor.getString(_cursorIndexOfAdChoiceUrl)
                     }

                     val _tmpAdChoiceShowOnLockscreen: Boolean
                     if (_cursor.getInt(_cursorIndexOfAdChoiceShowOnLockscreen) != 0) {
                        _tmpAdChoiceShowOnLockscreen = true
                     } else {
                        _tmpAdChoiceShowOnLockscreen = false
                     }
                     // Rebuilt from columns 23 and 24; a NULL ad_choice_url throws
                     // NullPointerException here.
                     val _tmpAdChoiceConfig: AdChoiceConfigEntity = AdChoiceConfigEntity(_tmpAdChoiceUrl!!, _tmpAdChoiceShowOnLockscreen)
                     // Arguments follow the constructor's parameter order, which differs from the
                     // column order (category comes seventh, the ad-choice config twelfth), so
                     // reordering must follow the constructor. Every nullable read except
                     // googleAttributionUrl is forced with !!.
                     _result = ContentItemEntity(
                        _tmpId!!,
                        _tmpTitle!!,
                        _tmpDescription!!,
                        _tmpImageUrl!!,
                        _tmpClickUrl!!,
                        _tmpPublishTimestamp,
                        _tmpCategory,
                        _tmpExpiryInSeconds,
                        _tmpPublisherName!!,
                        _tmpLayoutItemType,
                        _tmpShowOnLockscreen,
                        _tmpAdChoiceConfig,
                        _tmpFetchTimeInSeconds,
                        _tmpIsSeen,
                        _tmpImpressionMetadata!!,
                        _tmpIsAppLink,
                        _tmpBackendSource!!,
                        _tmpPostClickContentType,
                        _tmpWidgetClickUrl!!,
                        _tmpImpressionTrackerUrlsList,
                        _tmpGoogleAttributionUrl
                     )
                  } else {
                     // No unseen row matched, so the caller receives null.
                     _result = null
                  }
               } finally {
                  _cursor.close()
                  _statement.release()
               }

               return _result
            }
         }
      )
   }

   /**
    * Produces the text stored in post_click_content_type; the names must stay identical to those
    * queryFirstUnseenContentItem parses, or stored rows will fail to read back.
    */
   private fun postClickContentTypeToString(postClickContentType: PostClickContentTypeEntity): String {
      val _result: String
      when (postClickContentType) {
         PostClickContentTypeEntity.UNSPECIFIED -> _result = "UNSPECIFIED"
         PostClickContentTypeEntity.TEXT -> _result = "TEXT"
         PostClickContentTypeEntity.VIDEO -> _result = "VIDEO"
         else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + postClickContentType)
      }

      return _result
   }

   /**
    * Produces the text stored in, and filtered on, layout_item_type; it is used by both binders
    * and by every query that takes a layout type, so all of them compare the same text.
    */
   private fun layoutItemTypeToString(layoutItemType: LayoutItemTypeEntity): String {
      val _result: String
      when (layoutItemType) {
         LayoutItemTypeEntity.MPU -> _result = "MPU"
         LayoutItemTypeEntity.BANNER -> _result = "BANNER"
         LayoutItemTypeEntity.INVALID -> _result = "INVALID"
         LayoutItemTypeEntity.CUSTOM_BANNER -> _result = "CUSTOM_BANNER"
         LayoutItemTypeEntity.DOUBLE_CARD -> _result = "DOUBLE_CARD"
         else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + layoutItemType)
      }

      return _result
   }

   /**
    * Deletes one entity by id inside its own transaction, using the shared deletion adapter; a
    * failed delete skips setTransactionSuccessful and is rolled back.
    */
   private inner class DeleteContentItemCallable(contentItemEntity: ContentItemEntity) : Callable<Unit> {
      private val contentItemEntity: ContentItemEntity = contentItemEntity

      public override fun call() {
         this@ContentItemsDao_Impl.__db.beginTransaction()

         try {
            this@ContentItemsDao_Impl.__deletionAdapterOfContentItemEntity.handle(this.contentItemEntity)
            this@ContentItemsDao_Impl.__db.setTransactionSuccessful()
         } finally {
            this@ContentItemsDao_Impl.__db.endTransaction()
         }
      }
   }

   /**
    * Inserts a single entity inside its own transaction with the shared INSERT OR REPLACE adapter,
    * so a uniqueness conflict replaces the stored row.
    */
   private inner class InsertContentItemCallable(contentItem: ContentItemEntity) : Callable<Unit> {
      private val contentItem: ContentItemEntity = contentItem

      public override fun call() {
         this@ContentItemsDao_Impl.__db.beginTransaction()

         try {
            this@ContentItemsDao_Impl.__insertionAdapterOfContentItemEntity.insert(this.contentItem)
            this@ContentItemsDao_Impl.__db.setTransactionSuccessful()
         } finally {
            this@ContentItemsDao_Impl.__db.endTransaction()
         }
      }
   }
}
