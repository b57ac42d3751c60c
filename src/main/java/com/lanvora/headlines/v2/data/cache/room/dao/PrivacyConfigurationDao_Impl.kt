/*
 * Implements the privacy configuration DAO against a RoomDatabase, storing one state suppression
 * value flattened into three columns: a do-not-sell flag kept as 0 or 1, an expiry time in
 * milliseconds and a region. Three adapters, built once in init, hold the insert, delete and
 * update statements and bind an entity to them the same way. Insert runs through
 * CoroutinesRoom.execute, while delete, update and read are written as inner Callable classes.
 * Each write wraps its adapter call in a begin, success, end transaction, and the read maps the
 * first row back into the nested entity.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import java.util.concurrent.Callable

public class PrivacyConfigurationDao_Impl(
  private val __db: RoomDatabase
) : PrivacyConfigurationDao {
  /**
   * Each of the three adapters below is assigned once in init and reused by every call that needs
   * it.
   */
  private val __insertionAdapterOfPrivacyConfigurationEntity:
      EntityInsertionAdapter<PrivacyConfigurationEntity>

  private val __deletionAdapterOfPrivacyConfigurationEntity:
      EntityDeletionOrUpdateAdapter<PrivacyConfigurationEntity>

  private val __updateAdapterOfPrivacyConfigurationEntity:
      EntityDeletionOrUpdateAdapter<PrivacyConfigurationEntity>

  init {
    this.__insertionAdapterOfPrivacyConfigurationEntity = object :
        EntityInsertionAdapter<PrivacyConfigurationEntity>(__db) {
      protected override fun createQuery(): String {
        // OR REPLACE makes SQLite delete any existing row that collides on a unique or primary key
        // before writing the new one, so inserting again overwrites rather than fails.
        return "INSERT OR REPLACE INTO `privacy_configuration` (`state_suppression_do_not_sell_data`,`state_suppression_expiry_time_in_millis`,`state_suppression_region`) VALUES (?,?,?)"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrivacyConfigurationEntity) {
        val _tmpstateSuppression: StateSuppressionEntity = entity.stateSuppression
        val _tmp: Int
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read maps any nonzero value back to true.
        if (_tmpstateSuppression.isDoNotSellData) {
          _tmp = 1
        } else {
          _tmp = 0
        }
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, _tmpstateSuppression.expiryTimeInMillis)
        if (_tmpstateSuppression.region == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpstateSuppression.region)
        }
      }
    }
    this.__deletionAdapterOfPrivacyConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<PrivacyConfigurationEntity>(__db) {
      protected override fun createQuery(): String {
        // The delete matches on all three columns, so only a row equal to the entity in flag,
        // expiry and region is removed.
        return "DELETE FROM `privacy_configuration` WHERE `state_suppression_do_not_sell_data` = ? AND `state_suppression_expiry_time_in_millis` = ? AND `state_suppression_region` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrivacyConfigurationEntity) {
        val _tmpstateSuppression: StateSuppressionEntity = entity.stateSuppression
        val _tmp: Int
        if (_tmpstateSuppression.isDoNotSellData) {
          _tmp = 1
        } else {
          _tmp = 0
        }
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, _tmpstateSuppression.expiryTimeInMillis)
        if (_tmpstateSuppression.region == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpstateSuppression.region)
        }
      }
    }
    this.__updateAdapterOfPrivacyConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<PrivacyConfigurationEntity>(__db) {
      protected override fun createQuery(): String {
        // Placeholders 1 to 3 set the new values and 4 to 6 select the row to change by its
        // current values.
        return "UPDATE OR REPLACE `privacy_configuration` SET `state_suppression_do_not_sell_data` = ?,`state_suppression_expiry_time_in_millis` = ?,`state_suppression_region` = ? WHERE `state_suppression_do_not_sell_data` = ? AND `state_suppression_expiry_time_in_millis` = ? AND `state_suppression_region` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrivacyConfigurationEntity) {
        val _tmpstateSuppression: StateSuppressionEntity = entity.stateSuppression
        val _tmp: Int
        if (_tmpstateSuppression.isDoNotSellData) {
          _tmp = 1
        } else {
          _tmp = 0
        }
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, _tmpstateSuppression.expiryTimeInMillis)
        if (_tmpstateSuppression.region == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpstateSuppression.region)
        }
        // The WHERE values are read from the same stateSuppression as the SET values, so the
        // matched row is one already equal to this entity.
        val _tmpstateSuppression_1: StateSuppressionEntity = entity.stateSuppression
        val _tmp_1: Int
        if (_tmpstateSuppression_1.isDoNotSellData) {
          _tmp_1 = 1
        } else {
          _tmp_1 = 0
        }
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, _tmpstateSuppression_1.expiryTimeInMillis)
        if (_tmpstateSuppression_1.region == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpstateSuppression_1.region)
        }
      }
    }
  }

  public override suspend fun insertPrivacyConfiguration(entity: PrivacyConfigurationEntity) {
    // Runs the insert in a transaction on Room's executor; it commits only when
    // setTransactionSuccessful is reached before endTransaction.
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrivacyConfigurationEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
    )
  }

  /**
   * Deletes the given entity inside a transaction when called; the adapter's handle binds the
   * entity and runs the DELETE.
   */
  private inner class DeletePrivacyConfigurationCallable : Callable<Unit> {
    private val privacyConfigurationEntity: PrivacyConfigurationEntity

    constructor(privacyConfigurationEntity: PrivacyConfigurationEntity) {
      this.privacyConfigurationEntity = privacyConfigurationEntity
    }

    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPrivacyConfigurationEntity.handle(privacyConfigurationEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  }

  /**
   * Updates the stored row for the given entity inside a transaction when called, using the UPDATE
   * OR REPLACE adapter.
   */
  private inner class UpdatePrivacyConfigurationCallable : Callable<Unit> {
    private val privacyConfigurationEntity: PrivacyConfigurationEntity

    constructor(privacyConfigurationEntity: PrivacyConfigurationEntity) {
      this.privacyConfigurationEntity = privacyConfigurationEntity
    }

    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPrivacyConfigurationEntity.handle(privacyConfigurationEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  }

  /**
   * Runs the supplied query and maps its first row into a PrivacyConfigurationEntity; it releases
   * the statement when done, so each instance serves one call only.
   */
  private inner class QueryPrivacyConfigurationCallable :
      Callable<PrivacyConfigurationEntity?> {
    private val statement: RoomSQLiteQuery

    constructor(statement: RoomSQLiteQuery) {
      this.statement = statement
    }

    public override fun call(): PrivacyConfigurationEntity? {
      val _cursor: Cursor = query(__db, statement, false, null)
      try {
        // Indexes are looked up by column name, so a missing column throws instead of reading the
        // wrong one.
        val _cursorIndexOfDoNotSellData: Int = getColumnIndexOrThrow(_cursor,
            "state_suppression_do_not_sell_data")
        val _cursorIndexOfExpiryTimeInMillis: Int = getColumnIndexOrThrow(_cursor,
            "state_suppression_expiry_time_in_millis")
        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor,
            "state_suppression_region")
        val _result: PrivacyConfigurationEntity?
        if (_cursor.moveToFirst()) {
          val _tmpstateSuppression: StateSuppressionEntity
          val _tmpDoNotSellData: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfDoNotSellData)
          _tmpDoNotSellData = _tmp != 0
          val _tmpExpiryTimeInMillis: Long
          _tmpExpiryTimeInMillis = _cursor.getLong(_cursorIndexOfExpiryTimeInMillis)
          val _tmpRegion: String?
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion)
          }
          // The !! throws a NullPointerException when the region column is NULL, so a row without
          // a region cannot be read back.
          _tmpstateSuppression = StateSuppressionEntity(_tmpExpiryTimeInMillis, _tmpRegion!!,
              _tmpDoNotSellData)
          _result = PrivacyConfigurationEntity(_tmpstateSuppression)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing the cursor and releasing the statement sit in finally, so both happen even when
        // mapping throws.
        _cursor.close()
        statement.release()
      }
    }
  }
}
