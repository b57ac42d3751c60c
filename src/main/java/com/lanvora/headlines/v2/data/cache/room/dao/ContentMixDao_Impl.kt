/*
 * Caches lock-screen content in two SQLite tables through Room: screen_set rows carry a user
 * action, a fetch time, an expiry length, a seen flag and an ad config, and screen rows carry a
 * set id, seen and fetched flags and a flattened three-part layout. Each write builds its
 * statement once in init and then runs it inside an explicit begin, mark-successful, end
 * transaction, so a thrown error rolls that write back. Each read binds its arguments into a
 * pooled RoomSQLiteQuery and runs under CoroutinesRoom.execute with a cancellation signal. It then
 * rebuilds the nested entities column by column. Enums are stored by name through the companion
 * converters and lists as strings through DBTypeConverters. A set counts as live while
 * fetch_time_in_seconds + expiry_in_seconds is greater than the time passed in, and
 * deleteExpiredScreenSets removes it once that sum is less than or equal to it.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import java.util.concurrent.Callable

/**
 * Implements ContentMixDao against one RoomDatabase. Every adapter and shared statement is built
 * once in init and reused for the life of the instance. Only the four methods that call super run
 * the interface's own default code; every other method runs the SQL written here directly.
 */
public class ContentMixDao_Impl(__db: RoomDatabase) : ContentMixDao {
  /**
   * Every adapter, shared statement and query below runs against this database, and it also
   * supplies the transactions that each write opens.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves every read and write. It turns the content-directive lists and
   * the content-source-config list into strings for storage and back again.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Writes whole ScreenEntity rows with INSERT OR REPLACE. insertScreenEntities uses it.
   */
  private val __insertionAdapterOfScreenEntity: EntityInsertionAdapter<ScreenEntity>

  private val __insertionAdapterOfScreenSetEntity: EntityInsertionAdapter<ScreenSetEntity>

  /**
   * Deletes a screen_set row by matching only its id. Every other field of the entity passed in is
   * ignored.
   */
  private val __deletionAdapterOfScreenSetEntity: EntityDeletionOrUpdateAdapter<ScreenSetEntity>

  /**
   * Rewrites every column of a screen row, matched by its current screenId. updateScreens and
   * updateScreenEntity use it.
   */
  private val __updateAdapterOfScreenEntity: EntityDeletionOrUpdateAdapter<ScreenEntity>

  private val __updateAdapterOfScreenSetEntity: EntityDeletionOrUpdateAdapter<ScreenSetEntity>

  /**
   * The four shared statements below hold fixed SQL. Each acquire must be paired with a release,
   * and the methods below do that in finally blocks so the statement can be reused after an error.
   */
  private val __preparedStmtOfMarkScreensAsContentNotFetched: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllScreens: SharedSQLiteStatement

  private val __preparedStmtOfDeleteExpiredScreenSets: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllScreenSets: SharedSQLiteStatement

  init {
    this.__db = __db
    // Maps one ScreenEntity onto the ten placeholders of the screen insert. Parameter positions
    // follow the column list in createQuery exactly, so a change to either must be made to both.
    this.__insertionAdapterOfScreenEntity = object : EntityInsertionAdapter<ScreenEntity>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, which lets the database assign the key instead of
      // storing 0. OR REPLACE drops any existing row that has the same key before the new row goes
      // in.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `screen` (`screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, value: ScreenEntity) {
        // A screenId of 0 reaches the nullif in the SQL, and any other value is stored as given.
        statement.bindLong(1, value.screenId.toLong())
        statement.bindLong(2, value.screenSetId.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
        // non-zero value back to true.
        val _tmp: Int = if (value.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (value.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // The nested layout is flattened into six columns in this order: the default MPU item, the
        // default banner item and the carousel single item. Each item stores its item-type name
        // followed by its directives string.
        val _tmp_2: LayoutEntity = value.layoutEntity
        val _tmp_3: DefaultLayoutEntity = _tmp_2.defaultLayout
        val _tmp_4: ScreenItemEntity = _tmp_3.mpuLayoutEntity
        val _tmp_5: LayoutItemTypeEntity = _tmp_4.layoutItemType
        // Stores the enum by name, for example MPU becomes "MPU". stringToLayoutItemType turns it
        // back when the row is read.
        statement.bindString(5, layoutItemTypeToString(_tmp_5))
        statement.bindString(6,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_4.contentDirectives))
        val _tmp_6: ScreenItemEntity = _tmp_3.bannerLayoutEntity
        val _tmp_7: LayoutItemTypeEntity = _tmp_6.layoutItemType
        statement.bindString(7, layoutItemTypeToString(_tmp_7))
        statement.bindString(8,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_6.contentDirectives))
        val _tmp_8: CarouselLayoutEntity = _tmp_2.carouselLayoutEntity
        val _tmp_9: ScreenItemEntity = _tmp_8.singleItemLayoutEntity
        val _tmp_10: LayoutItemTypeEntity = _tmp_9.layoutItemType
        statement.bindString(9, layoutItemTypeToString(_tmp_10))
        statement.bindString(10,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_9.contentDirectives))
      }
    }
    // Writes ScreenSetEntity rows. It uses the same nullif and OR REPLACE rules as the screen
    // insert, and insertScreenSet uses it.
    this.__insertionAdapterOfScreenSetEntity = object :
        EntityInsertionAdapter<ScreenSetEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `screen_set` (`id`,`user_action`,`expiry_in_seconds`,`fetch_time_in_seconds`,`is_seen`,`ad_config_content_source_config`) VALUES (nullif(?, 0),?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, value: ScreenSetEntity) {
        statement.bindLong(1, value.id.toLong())
        val _tmp: UserActionEntity = value.userAction
        statement.bindString(2, userActionToString(_tmp))
        // expiryInSeconds is an Int and is widened to Long, while fetchTimeInSeconds is already a
        // Long. Their sum is what every expiry check in the queries compares against.
        statement.bindLong(3, value.expiryInSeconds.toLong())
        statement.bindLong(4, value.fetchTimeInSeconds)
        val _tmp_1: Int = if (value.isSeen) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // Only the list inside adConfig is stored, as one string. The readers rebuild
        // AdConfigEntity around the converted list.
        val _tmp_2: AdConfigEntity = value.adConfig
        statement.bindString(6,
            __dBTypeConverters.fromContentSourceConfigListToString(_tmp_2.contentSourceConfigs))
      }
    }
    // Used by deleteScreenSet. A set whose id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfScreenSetEntity = object :
        EntityDeletionOrUpdateAdapter<ScreenSetEntity>(__db) {
      public override fun createQuery(): String = "DELETE FROM `screen_set` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, value: ScreenSetEntity) {
        statement.bindLong(1, value.id.toLong())
      }
    }
    // Binds the same ten values as the insert adapter, plus the screenId again as the WHERE key in
    // position 11.
    this.__updateAdapterOfScreenEntity = object : EntityDeletionOrUpdateAdapter<ScreenEntity>(__db)
        {
      // OR ABORT makes a constraint violation fail the statement with an exception. An entity
      // whose screenId matches no row updates nothing.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `screen` SET `screenId` = ?,`screen_set_id` = ?,`is_seen` = ?,`is_content_fetched` = ?,`layout_default_mpu_item_type_` = ?,`layout_default_mpu_content_directives` = ?,`layout_default_banner_item_type_` = ?,`layout_default_banner_content_directives` = ?,`layout_carousel_single_item_item_type_` = ?,`layout_carousel_single_item_content_directives` = ? WHERE `screenId` = ?"

      public override fun bind(statement: SupportSQLiteStatement, value: ScreenEntity) {
        statement.bindLong(1, value.screenId.toLong())
        statement.bindLong(2, value.screenSetId.toLong())
        val _tmp: Int = if (value.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (value.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: LayoutEntity = value.layoutEntity
        val _tmp_3: DefaultLayoutEntity = _tmp_2.defaultLayout
        val _tmp_4: ScreenItemEntity = _tmp_3.mpuLayoutEntity
        val _tmp_5: LayoutItemTypeEntity = _tmp_4.layoutItemType
        statement.bindString(5, layoutItemTypeToString(_tmp_5))
        statement.bindString(6,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_4.contentDirectives))
        val _tmp_6: ScreenItemEntity = _tmp_3.bannerLayoutEntity
        val _tmp_7: LayoutItemTypeEntity = _tmp_6.layoutItemType
        statement.bindString(7, layoutItemTypeToString(_tmp_7))
        statement.bindString(8,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_6.contentDirectives))
        val _tmp_8: CarouselLayoutEntity = _tmp_2.carouselLayoutEntity
        val _tmp_9: ScreenItemEntity = _tmp_8.singleItemLayoutEntity
        val _tmp_10: LayoutItemTypeEntity = _tmp_9.layoutItemType
        statement.bindString(9, layoutItemTypeToString(_tmp_10))
        statement.bindString(10,
            __dBTypeConverters.fromContentDirectivesListToString(_tmp_9.contentDirectives))
        // Position 1 and position 11 both come from value.screenId. An update can therefore never
        // change a row's key, because the new id always equals the id it matches.
        statement.bindLong(11, value.screenId.toLong())
      }
    }
    // The set version of the update adapter. Position 7 repeats the id for the WHERE clause, so
    // the id is never changed by an update either.
    this.__updateAdapterOfScreenSetEntity = object :
        EntityDeletionOrUpdateAdapter<ScreenSetEntity>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `screen_set` SET `id` = ?,`user_action` = ?,`expiry_in_seconds` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`ad_config_content_source_config` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, value: ScreenSetEntity) {
        statement.bindLong(1, value.id.toLong())
        val _tmp: UserActionEntity = value.userAction
        statement.bindString(2, userActionToString(_tmp))
        statement.bindLong(3, value.expiryInSeconds.toLong())
        statement.bindLong(4, value.fetchTimeInSeconds)
        val _tmp_1: Int = if (value.isSeen) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: AdConfigEntity = value.adConfig
        statement.bindString(6,
            __dBTypeConverters.fromContentSourceConfigListToString(_tmp_2.contentSourceConfigs))
        statement.bindLong(7, value.id.toLong())
      }
    }
    // Clears the fetched flag on every screen that is still unseen, whichever set it belongs to.
    // Screens already seen keep their flag.
    this.__preparedStmtOfMarkScreensAsContentNotFetched = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE screen SET is_content_fetched = 0 WHERE is_seen = 0"
    }
    this.__preparedStmtOfDeleteAllScreens = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE from screen"
    }
    // Uses the same expiry sum as the read queries but with <=. For example, with fetch time 1000
    // and expiry 600 the sum is 1600, so a bound value of 1600 deletes the set while 1599 keeps
    // it. The reads use > and treat that same set as live up to 1599.
    this.__preparedStmtOfDeleteExpiredScreenSets = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM screen_set WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
    }
    this.__preparedStmtOfDeleteAllScreenSets = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE from screen_set"
    }
  }

  /**
   * Inserts the list inside one transaction, so either every screen is written or, if one insert
   * throws, none is. A screen whose id is already present is replaced rather than rejected.
   */
  public override suspend fun insertScreenEntities(screens: List<ScreenEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The same pattern is used by every write below. setTransactionSuccessful runs only if the
      // work returned normally, and endTransaction in finally then commits. If the work threw,
      // endTransaction rolls back instead.
      __db.beginTransaction()
      try {
        __insertionAdapterOfScreenEntity.insert(screens)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateScreens(screens: List<ScreenEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the update once per entity inside the one transaction, so an ABORT on any screen
        // undoes the updates already made to the others. The number of rows changed is discarded.
        __updateAdapterOfScreenEntity.handleMultiple(screens)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates the stored set that has the same id as screenSet. A set that matches no row leaves the
   * table unchanged.
   */
  public override suspend fun updateScreenSet(screenSet: ScreenSetEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfScreenSetEntity.handle(screenSet)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates a single screen in its own transaction, matched by screenId.
   */
  public override suspend fun updateScreenEntity(screenEntity: ScreenEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfScreenEntity.handle(screenEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes the set whose id equals screenSet.id. The other fields of the entity passed in play no
   * part in the delete.
   */
  public override suspend fun deleteScreenSet(screenSet: ScreenSetEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfScreenSetEntity.handle(screenSet)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * withTransaction wraps the interface's default insertAll, so every DAO call that default makes
   * joins one outer transaction. A failure part way through then rolls back all of them.
   */
  public override suspend fun insertAll(screenSets: List<ScreenSetAndScreensEntity>): Unit =
      __db.withTransaction { super@ContentMixDao_Impl.insertAll(screenSets) }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun deleteAllContent(): Unit = __db.withTransaction {
    super@ContentMixDao_Impl.deleteAllContent()
  }

  /**
   * After this runs, screens that were unseen but fetched count as unfetched again. That makes
   * them eligible for getUnseenUnfetchedScreensForUserAction and countScreensForUserAction once
   * more.
   */
  public override suspend fun markScreensNotFetched(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction starts and released in the outer finally.
      // The release happens even when beginTransaction or the update throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkScreensAsContentNotFetched.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfMarkScreensAsContentNotFetched.release(_stmt)
      }
    }
  })

  /**
   * Empties the screen table but leaves every screen_set row in place.
   */
  public override suspend fun deleteAllScreens(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllScreens.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllScreens.release(_stmt)
      }
    }
  })

  /**
   * Returns the number of screen_set rows removed, which is 0 when nothing has expired.
   * currentTime must use the same unit as the two stored columns.
   */
  public override suspend fun deleteExpiredScreenSets(currentTime: Long): Int {
    val execResult0 = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
      public override fun call(): Int {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpiredScreenSets.acquire()
        var _argIndex: Int = 1
        // The bound value stays on the shared statement until the release in finally. Each call
        // binds its own time before executing.
        _stmt.bindLong(_argIndex, currentTime)
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete reports the number of rows the DELETE affected. That count is
            // passed out through execute as the method's result.
            val _result: Int = _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return _result
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteExpiredScreenSets.release(_stmt)
        }
      }
    })
    return execResult0
  }

  /**
   * Empties the screen_set table but leaves every screen row in place.
   */
  public override suspend fun deleteAllScreenSets(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllScreenSets.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllScreenSets.release(_stmt)
      }
    }
  })

  /**
   * Inserts or replaces one set and returns the rowid SQLite reports for the row written. When id
   * is 0 the database chooses that id.
   */
  public override suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long {
    val execResult1 = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
      public override fun call(): Long {
        __db.beginTransaction()
        try {
          val _result: Long = __insertionAdapterOfScreenSetEntity.insertAndReturnId(screenSet)
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      }
    })
    return execResult1
  }

  /**
   * Reads one set and attaches its screens. It walks the cursor twice: once to collect set ids and
   * once, after loadScreensForSets has filled the lists, to build the result from the first row.
   */
  public override suspend fun getScreenSetAndScreens(screenSetId: Int): ScreenSetAndScreensEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * from screen_set WHERE id=?", 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, screenSetId.toLong())
    // The signal is handed to execute so that cancelling the calling coroutine can also cancel the
    // running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<ScreenSetAndScreensEntity?> {
      public override fun call(): ScreenSetAndScreensEntity? {
        val _cursor: Cursor = query(__db, _statement, true)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserAction: Int = getColumnIndexOrThrow(_cursor, "user_action")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfAdConfig: Int =
              getColumnIndexOrThrow(_cursor, "ad_config_content_source_config")
          // Maps each set id to the list that will receive its screens. Using one list per key
          // lets loadScreensForSets fill every list with a single IN query.
          val __mapScreensForSets: LongSparseArray<ArrayList<ScreenEntity>> =
              LongSparseArray<ArrayList<ScreenEntity>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: Long = _cursor.getLong(_cursorIndexOfId)
            // If an id appears in more than one row it keeps the list created for its first row,
            // so no list is ever replaced.
            if (__mapScreensForSets.indexOfKey(_tmpKey) >= 0) {
              continue
            }
            __mapScreensForSets.put(_tmpKey, ArrayList<ScreenEntity>())
          }
          // The cursor is moved back before its first row so that moveToFirst below starts from
          // the top again after the first pass.
          _cursor.moveToPosition(-1)
          // Runs on the same thread as this callable and fills the lists in the map before any
          // entity is built.
          loadScreensForSets(__mapScreensForSets)
          val _result: ScreenSetAndScreensEntity?
          if (_cursor.moveToFirst()) {
            // Only the first row is turned into a result. Because the query filters on id, there
            // is at most one row anyway, and no row gives null.
            val _tmpScreenSet: ScreenSetEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUserAction: UserActionEntity
            val _tmp: String
            // toUserActionEntity throws IllegalArgumentException for any stored string that is not
            // one of its three names, and that makes the whole read fail.
            _tmp = _cursor.getString(_cursorIndexOfUserAction)
            _tmpUserAction = toUserActionEntity(_tmp)
            val _tmpExpiryInSeconds: Int
            _tmpExpiryInSeconds = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpFetchTimeInSeconds: Long
            _tmpFetchTimeInSeconds = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp1: Int
            _tmp1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp1 != 0
            val _tmpAdConfig: AdConfigEntity
            val _tmp2: String?
            if (_cursor.isNull(_cursorIndexOfAdConfig)) {
              _tmp2 = null
            } else {
              _tmp2 = _cursor.getString(_cursorIndexOfAdConfig)
            }
            // A NULL ad config column reaches the converter as null. Its result goes straight into
            // AdConfigEntity, so the converter decides what a missing config becomes.
            val _tmpContentSourceConfigList =
                __dBTypeConverters.fromContentSourceConfigStringToList(_tmp2)
            _tmpAdConfig = AdConfigEntity(_tmpContentSourceConfigList)
            // The constructor takes adConfig before fetch time and the seen flag, which is not the
            // order of the table's columns.
            _tmpScreenSet =
                ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds, _tmpAdConfig,
                _tmpFetchTimeInSeconds, _tmpIsSeen)
            // The first pass put an entry for every id in the cursor, so this lookup finds a list.
            // A set with no screens gets an empty list rather than null.
            val _tmpScreens: ArrayList<ScreenEntity> =
                __mapScreensForSets.get(_cursor.getLong(_cursorIndexOfId)) as ArrayList<ScreenEntity>
            _result = ScreenSetAndScreensEntity(_tmpScreenSet, _tmpScreens)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Closing the cursor and releasing the pooled query both happen in finally, so they run
          // even when a column lookup or a conversion throws.
          _statement.release()
        }
      }
    })
  }

  /**
   * This only reads. It counts screens whose MPU item type equals mpuItemType and whose
   * banner item type equals bannerItemType, and returns null only if the cursor has no first row or the value
   * is NULL.
   */
  public override suspend fun countScreensWithDefaultLayout(mpuItemType: LayoutItemTypeEntity,
      bannerItemType: LayoutItemTypeEntity): Int? {
    // COUNT returns exactly one row even when nothing matches, so this yields 0 in that case
    // rather than null. Both item types must match on the same screen.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT COUNT(screenId) from screen \n        WHERE screen.layout_default_mpu_item_type_ == ? \n        and screen.layout_default_banner_item_type_ == ?",
        2
    )
    var _argIndex: Int = 1
    // Parameters are compared as the stored enum names, so the binding must go through the same
    // converter that the insert adapter used.
    val _tmp: String = layoutItemTypeToString(mpuItemType)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    val _tmp_1: String = layoutItemTypeToString(bannerItemType)
    _statement.bindString(_argIndex, _tmp_1)
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column 0 is the single COUNT value. The null branch is only reached if no row or a
          // NULL comes back.
          return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns at most additional screens that belong to live sets for act and that are both unseen
   * and unfetched, oldest fetch time first.
   */
  public override suspend fun getUnseenUnfetchedScreensForUserAction(act: UserActionEntity, timestamp: Long,
      additional: Int): List<ScreenEntity> {
    // The filters sit in the ON clause of an INNER JOIN, which has the same effect as a WHERE. For
    // example, with timestamp 1599, a set fetched at 1000 with expiry 600 qualifies, but at 1600
    // it does not. Screens with equal fetch times come back in no fixed order.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_seen = 0 and screen.is_content_fetched = 0\n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        ",
        3
    )
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(act)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    _argIndex = 3
    // additional becomes the LIMIT. For example, 5 with 8 matching screens returns the 5 oldest,
    // and 0 returns an empty list. SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, additional.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are looked up by name because SELECT screen.* fixes no positions.
          // getColumnIndexOrThrow fails the read if a column is missing.
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutDefaultMpuItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutDefaultMpuContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutDefaultBannerItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutDefaultBannerContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutCarouselSingleItemItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutCarouselSingleItemContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          // The list is sized from the row count up front, so it holds every row without growing.
          val _result: MutableList<ScreenEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpScreenId: Int = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0
            val _tmpIsContentFetched: Boolean
            _tmpIsContentFetched = _cursor.getInt(_cursorIndexOfIsContentFetched) != 0
            val _tmpLayoutEntity: LayoutEntity
            val _tmpDefaultLayout: DefaultLayoutEntity
            val _tmpMpuLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType: LayoutItemTypeEntity
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfLayoutDefaultMpuItemType)
            _tmpLayoutItemType = stringToLayoutItemType(_tmp)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultMpuContentDirectives)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLayoutDefaultMpuContentDirectives)
            }
            val _tmpContentDirectives =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_1)
            // The !! means that if the converter returns null for a stored directives value,
            // including a NULL column, the read fails with a NullPointerException instead of
            // building a screen.
            _tmpMpuLayoutEntity = ScreenItemEntity(_tmpLayoutItemType, _tmpContentDirectives!!)
            val _tmpBannerLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_1: LayoutItemTypeEntity
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerItemType)
            _tmpLayoutItemType_1 = stringToLayoutItemType(_tmp_2)
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultBannerContentDirectives)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerContentDirectives)
            }
            val _tmpContentDirectives_1 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_3)
            _tmpBannerLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_1, _tmpContentDirectives_1!!)
            _tmpDefaultLayout =
                DefaultLayoutEntity(_tmpMpuLayoutEntity, _tmpBannerLayoutEntity)
            val _tmpCarouselLayoutEntity: CarouselLayoutEntity
            val _tmpSingleItemLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_2: LayoutItemTypeEntity
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemItemType)
            _tmpLayoutItemType_2 = stringToLayoutItemType(_tmp_4)
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)
            }
            val _tmpContentDirectives_2 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_5)
            _tmpSingleItemLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_2, _tmpContentDirectives_2!!)
            _tmpCarouselLayoutEntity =
                CarouselLayoutEntity(_tmpSingleItemLayoutEntity)
            _tmpLayoutEntity = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayoutEntity)
            // The constructor takes the layout before the two flags, unlike the column order. This
            // mapping is repeated in the three other screen readers and in loadScreensForSets.
            val _item: ScreenEntity =
                ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen,
                _tmpIsContentFetched)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Like getUnseenUnfetchedScreensForUserAction, but it keeps only screens whose screenId is
   * greater than previousScreenCount. It does not filter on is_content_fetched, so fetched screens
   * are included.
   */
  public override suspend fun getUnseenScreensForUserActionAfter(act: UserActionEntity, timestamp: Long,
      additional: Int, previousScreenCount: Int): List<ScreenEntity> {
    // previousScreenCount is compared against screenId, not against a row count. For example, 10
    // skips screens 1 to 10 and can return screen 11 onward if it is unseen, its set is live and
    // its action matches.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and screen.is_seen = 0\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.screenId >? \n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        ",
        4
    )
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(act)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    _argIndex = 3
    // Placeholder 3 is the id bound and placeholder 4 is the LIMIT, which is the reverse of the
    // parameter order, so each is bound at the position of its own ? in the SQL.
    _statement.bindLong(_argIndex, previousScreenCount.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, additional.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutDefaultMpuItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutDefaultMpuContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutDefaultBannerItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutDefaultBannerContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutCarouselSingleItemItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutCarouselSingleItemContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          val _result: MutableList<ScreenEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            // Each row is mapped to a ScreenEntity exactly as in
            // getUnseenUnfetchedScreensForUserAction, including the !! on each directives list.
            val _tmpScreenId: Int = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0
            val _tmpIsContentFetched: Boolean
            _tmpIsContentFetched = _cursor.getInt(_cursorIndexOfIsContentFetched) != 0
            val _tmpLayoutEntity: LayoutEntity
            val _tmpDefaultLayout: DefaultLayoutEntity
            val _tmpMpuLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType: LayoutItemTypeEntity
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfLayoutDefaultMpuItemType)
            _tmpLayoutItemType = stringToLayoutItemType(_tmp)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultMpuContentDirectives)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLayoutDefaultMpuContentDirectives)
            }
            val _tmpContentDirectives =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_1)
            _tmpMpuLayoutEntity = ScreenItemEntity(_tmpLayoutItemType, _tmpContentDirectives!!)
            val _tmpBannerLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_1: LayoutItemTypeEntity
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerItemType)
            _tmpLayoutItemType_1 = stringToLayoutItemType(_tmp_2)
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultBannerContentDirectives)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerContentDirectives)
            }
            val _tmpContentDirectives_1 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_3)
            _tmpBannerLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_1, _tmpContentDirectives_1!!)
            _tmpDefaultLayout =
                DefaultLayoutEntity(_tmpMpuLayoutEntity, _tmpBannerLayoutEntity)
            val _tmpCarouselLayoutEntity: CarouselLayoutEntity
            val _tmpSingleItemLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_2: LayoutItemTypeEntity
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemItemType)
            _tmpLayoutItemType_2 = stringToLayoutItemType(_tmp_4)
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)
            }
            val _tmpContentDirectives_2 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_5)
            _tmpSingleItemLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_2, _tmpContentDirectives_2!!)
            _tmpCarouselLayoutEntity =
                CarouselLayoutEntity(_tmpSingleItemLayoutEntity)
            _tmpLayoutEntity = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayoutEntity)
            val _item: ScreenEntity =
                ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen,
                _tmpIsContentFetched)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun updateScreen(screen: ScreenEntity): Unit = __db.withTransaction {
    super@ContentMixDao_Impl.updateScreen(screen)
  }

  /**
   * This only reads. It counts screens whose carousel single item type equals
   * the given type and deletes nothing.
   */
  public override suspend fun countScreensWithCarouselItemType(item: LayoutItemTypeEntity): Int? {
    // One row with a non-null count always comes back, so a type used by no screen gives 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT COUNT(screenId) from screen \n        WHERE screen.layout_carousel_single_item_item_type_ == ?",
        1
    )
    var _argIndex: Int = 1
    val _tmp: String = layoutItemTypeToString(item)
    _statement.bindString(_argIndex, _tmp)
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the set whose id is screenSetId, and returns
   * that set without its screens, or null when no set has that id.
   */
  public override suspend fun getScreenSetById(screenSetId: Int): ScreenSetEntity? {
    // Uses the same column mapping as the set part of getScreenSetAndScreens, but it does not look
    // up screens and reads no second pass.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT * FROM screen_set WHERE id =?", 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, screenSetId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val _result0 = CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ScreenSetEntity?> {
      public override fun call(): ScreenSetEntity? {
        // Only the first row is read. With the filter on id there is at most one.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserAction: Int = getColumnIndexOrThrow(_cursor, "user_action")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfAdConfig: Int =
              getColumnIndexOrThrow(_cursor, "ad_config_content_source_config")
          val _result: ScreenSetEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            // If the stored user_action is not one of the three known names, toUserActionEntity
            // throws and the call fails.
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUserAction: UserActionEntity
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfUserAction)
            _tmpUserAction = toUserActionEntity(_tmp)
            val _tmpExpiryInSeconds: Int
            _tmpExpiryInSeconds = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpFetchTimeInSeconds: Long
            _tmpFetchTimeInSeconds = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_1 != 0
            val _tmpAdConfig: AdConfigEntity
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfAdConfig)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdConfig)
            }
            val _tmpContentSourceConfigList =
                __dBTypeConverters.fromContentSourceConfigStringToList(_tmp_2)
            _tmpAdConfig = AdConfigEntity(_tmpContentSourceConfigList)
            _result =
                ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds, _tmpAdConfig,
                _tmpFetchTimeInSeconds, _tmpIsSeen)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
    return _result0
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun insertScreens(screens: ArrayList<ScreenEntity>): Unit =
      __db.withTransaction {
    super@ContentMixDao_Impl.insertScreens(screens)
  }

  /**
   * This counts unfetched screens of non-expired sets with the given action whose screenId is
   * greater than previousCount. It uses the same id comparison as getUnseenScreensForUserActionAfter, but
   * filters on is_content_fetched instead of is_seen.
   */
  public override suspend fun countScreensForUserActionAfter(act: UserActionEntity,
      timestamp: Long, previousCount: Int): Int? {
    // There is no LIMIT, so every matching screen is counted. COUNT returns 0 rather than null
    // when none match.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT COUNT(screenId) from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_content_fetched = 0 \n         and screen.screenId >? \n        ",
        3
    )
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(act)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    _argIndex = 3
    // The third parameter goes to screenId > ?, the same comparison
    // getUnseenScreensForUserActionAfter applies to its own argument.
    _statement.bindLong(_argIndex, previousCount.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Filters only on the set's action and on the screen being unseen. It has no expiry check, so
   * screens of sets that have expired are returned until deleteExpiredScreenSets removes those
   * sets.
   */
  public override suspend fun getUnseenScreensForUserAction(action: UserActionEntity, additional: Int):
      List<ScreenEntity> {
    // Ordering and LIMIT behave as in the other screen queries. The oldest fetch time comes first,
    // and additional caps the number of rows.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT screen.* from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and screen.is_seen = 0\n        ORDER BY fetch_time_in_seconds ASC LIMIT ?\n        ",
        2
    )
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(action)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, additional.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutDefaultMpuItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutDefaultMpuContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutDefaultBannerItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutDefaultBannerContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutCarouselSingleItemItemType: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutCarouselSingleItemContentDirectives: Int =
              getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          val _result: MutableList<ScreenEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpScreenId: Int = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0
            val _tmpIsContentFetched: Boolean
            _tmpIsContentFetched = _cursor.getInt(_cursorIndexOfIsContentFetched) != 0
            val _tmpLayoutEntity: LayoutEntity
            val _tmpDefaultLayout: DefaultLayoutEntity
            val _tmpMpuLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType: LayoutItemTypeEntity
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfLayoutDefaultMpuItemType)
            _tmpLayoutItemType = stringToLayoutItemType(_tmp_1)
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultMpuContentDirectives)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLayoutDefaultMpuContentDirectives)
            }
            val _tmpContentDirectives =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_2)
            _tmpMpuLayoutEntity = ScreenItemEntity(_tmpLayoutItemType, _tmpContentDirectives!!)
            val _tmpBannerLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_1: LayoutItemTypeEntity
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerItemType)
            _tmpLayoutItemType_1 = stringToLayoutItemType(_tmp_3)
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLayoutDefaultBannerContentDirectives)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLayoutDefaultBannerContentDirectives)
            }
            val _tmpContentDirectives_1 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_4)
            _tmpBannerLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_1, _tmpContentDirectives_1!!)
            _tmpDefaultLayout =
                DefaultLayoutEntity(_tmpMpuLayoutEntity, _tmpBannerLayoutEntity)
            val _tmpCarouselLayoutEntity: CarouselLayoutEntity
            val _tmpSingleItemLayoutEntity: ScreenItemEntity
            val _tmpLayoutItemType_2: LayoutItemTypeEntity
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemItemType)
            _tmpLayoutItemType_2 = stringToLayoutItemType(_tmp_5)
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLayoutCarouselSingleItemContentDirectives)
            }
            val _tmpContentDirectives_2 =
                __dBTypeConverters.fromStringToContentDirectivesList(_tmp_6)
            _tmpSingleItemLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_2, _tmpContentDirectives_2!!)
            _tmpCarouselLayoutEntity =
                CarouselLayoutEntity(_tmpSingleItemLayoutEntity)
            _tmpLayoutEntity = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayoutEntity)
            val _item: ScreenEntity =
                ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen,
                _tmpIsContentFetched)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts unfetched screens in live sets for act, whether seen or not. markScreensNotFetched can
   * raise this count by clearing the fetched flag on unseen screens.
   */
  public override suspend fun countScreensForUserAction(act: UserActionEntity,
      timestamp: Long): Int? {
    // Uses the same join and expiry test as getUnseenUnfetchedScreensForUserAction, but has no
    // is_seen filter and no LIMIT.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT COUNT(screenId) from screen \n        INNER JOIN screen_set ON screen_set_id = screen_set.id\n        and user_action =?\n        and fetch_time_in_seconds + expiry_in_seconds >?\n        and screen.is_content_fetched = 0 \n        ",
        2
    )
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(act)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    val _cancellationSignal: CancellationSignal = CancellationSignal()

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Fills each list in the map with the screens whose screen_set_id equals that list's key. It
   * runs on the caller's thread and opens no transaction of its own.
   */
  public fun loadScreensForSets(_map: LongSparseArray<ArrayList<ScreenEntity>>) {
    // An empty map returns at once, so no query is ever built with an empty IN () list.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one query: load them in batches of 999.
    if (_map.size() > 999) {
      // For example, 2500 keys go out in batches of 999, 999 and 502. Each batch is a recursive
      // call with no more than 999 keys, so it takes the single-query path below.
      val _tmpInnerMap: LongSparseArray<ArrayList<ScreenEntity>> =
          LongSparseArray<ArrayList<ScreenEntity>>(999)
      var _mapIndex: Int = 0
      var _tmpIndex: Int = 0
      val _limit: Int = _map.size()
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so screens added during a batch land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          loadScreensForSets(_tmpInnerMap)
          // Clearing only empties the batch map. The lists it pointed to stay in _map with their
          // screens.
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
      }
      // Loads the last partial batch. When the key count is an exact multiple of 999, _tmpIndex is
      // already 0 and nothing more is loaded.
      if (_tmpIndex > 0) {
        loadScreensForSets(_tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column order fixes positions 0 to 9, and the row reads below depend on it.
    // Columns 0 to 3 are the id, set id and flags, 4 to 9 are the layout pairs, and 1 is the key
    // column.
    _stringBuilder.append("SELECT `screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives` FROM `screen` WHERE `screen_set_id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, separated by commas. For example, 3 keys give "?,?,?", and the loop
    // below binds the keys in map order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "screen_set_id")
      // A result with no screen_set_id column leaves every list empty.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
        // Only rows whose set id is a key in the map are kept, and they are appended to that key's
        // list.
        val _tmpRelation: ArrayList<ScreenEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ScreenEntity
          val _tmpScreenId: Int
          // Values are read by position rather than by name because the SELECT list above fixes
          // the order.
          _tmpScreenId = _cursor.getInt(0)
          val _tmpScreenSetId: Int
          _tmpScreenSetId = _cursor.getInt(1)
          val _tmpIsSeen: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(2)
          _tmpIsSeen = _tmp != 0
          val _tmpIsContentFetched: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(3)
          _tmpIsContentFetched = _tmp_1 != 0
          val _tmpLayoutEntity: LayoutEntity
          val _tmpDefaultLayout: DefaultLayoutEntity
          val _tmpMpuLayoutEntity: ScreenItemEntity
          val _tmpLayoutItemType: LayoutItemTypeEntity
          val _tmp_2: String
          _tmp_2 = _cursor.getString(4)
          _tmpLayoutItemType = stringToLayoutItemType(_tmp_2)
          val _tmp_3: String?
          if (_cursor.isNull(5)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(5)
          }
          val _tmpContentDirectives =
              __dBTypeConverters.fromStringToContentDirectivesList(_tmp_3)
          _tmpMpuLayoutEntity = ScreenItemEntity(_tmpLayoutItemType, _tmpContentDirectives!!)
          val _tmpBannerLayoutEntity: ScreenItemEntity
          val _tmpLayoutItemType_1: LayoutItemTypeEntity
          val _tmp_4: String
          _tmp_4 = _cursor.getString(6)
          _tmpLayoutItemType_1 = stringToLayoutItemType(_tmp_4)
          val _tmp_5: String?
          if (_cursor.isNull(7)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(7)
          }
          val _tmpContentDirectives_1 =
              __dBTypeConverters.fromStringToContentDirectivesList(_tmp_5)
          _tmpBannerLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_1, _tmpContentDirectives_1!!)
          _tmpDefaultLayout =
              DefaultLayoutEntity(_tmpMpuLayoutEntity, _tmpBannerLayoutEntity)
          val _tmpCarouselLayoutEntity: CarouselLayoutEntity
          val _tmpSingleItemLayoutEntity: ScreenItemEntity
          val _tmpLayoutItemType_2: LayoutItemTypeEntity
          val _tmp_6: String
          _tmp_6 = _cursor.getString(8)
          _tmpLayoutItemType_2 = stringToLayoutItemType(_tmp_6)
          val _tmp_7: String?
          if (_cursor.isNull(9)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(9)
          }
          val _tmpContentDirectives_2 =
              __dBTypeConverters.fromStringToContentDirectivesList(_tmp_7)
          _tmpSingleItemLayoutEntity = ScreenItemEntity(_tmpLayoutItemType_2, _tmpContentDirectives_2!!)
          _tmpCarouselLayoutEntity =
              CarouselLayoutEntity(_tmpSingleItemLayoutEntity)
          _tmpLayoutEntity = LayoutEntity(_tmpDefaultLayout, _tmpCarouselLayoutEntity)
          _item_1 =
              ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen,
              _tmpIsContentFetched)
          // Screens are added in the order the cursor returns them. The query has no ORDER BY, so
          // that order is not fixed.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Converts between the two enums and the exact names stored in the user_action and item-type
   * columns. Every read and write in this class depends on these strings matching.
   */
  public companion object {
    /**
     * Each constant is stored as its own name. A constant added to the enum without a branch here
     * reaches else and throws IllegalArgumentException during any write or query bind that uses
     * it.
     */
    public fun userActionToString(_value: UserActionEntity): String = when (_value) {
      UserActionEntity.PRE_CLICK -> "PRE_CLICK"
      UserActionEntity.POST_CLICK -> "POST_CLICK"
      UserActionEntity.INVALID -> "INVALID"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_value")
    }

    /**
     * Accepts only the three exact, case-sensitive names. Any other stored text throws, so
     * renaming a string here makes rows already written unreadable.
     */
    public fun toUserActionEntity(value: String): UserActionEntity = when (value) {
      "PRE_CLICK" -> UserActionEntity.PRE_CLICK
      "POST_CLICK" -> UserActionEntity.POST_CLICK
      "INVALID" -> UserActionEntity.INVALID
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Mirrors stringToLayoutItemType. For example, DOUBLE_CARD is written as "DOUBLE_CARD" and
     * read back as the same constant.
     */
    public fun layoutItemTypeToString(_value: LayoutItemTypeEntity): String = when (_value) {
      LayoutItemTypeEntity.MPU -> "MPU"
      LayoutItemTypeEntity.BANNER -> "BANNER"
      LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
      LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
      LayoutItemTypeEntity.INVALID -> "INVALID"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_value")
    }

    /**
     * The names must match layoutItemTypeToString exactly. An unknown value throws
     * IllegalArgumentException and fails the whole read of that screen.
     */
    public fun stringToLayoutItemType(value: String): LayoutItemTypeEntity = when (value) {
      "MPU" -> LayoutItemTypeEntity.MPU
      "BANNER" -> LayoutItemTypeEntity.BANNER
      "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
      "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
      "INVALID" -> LayoutItemTypeEntity.INVALID
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }
  }
}
