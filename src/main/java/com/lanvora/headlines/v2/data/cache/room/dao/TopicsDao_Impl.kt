/*
 * Implements TopicsDao on a RoomDatabase. Three statement adapters, built once in init, bind
 * TopicEntity fields to SQL for inserting, deleting and updating rows of the topics table, and the
 * suspend methods run them through CoroutinesRoom inside a transaction. Reads go the other way,
 * turning each cursor row of topics back into a TopicEntity. The is_selected flag is stored as 1
 * or 0 and read back as true for any nonzero value.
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
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import java.util.concurrent.Callable

public class TopicsDao_Impl(
  __db: RoomDatabase,
) : TopicsDao {
  private val db: RoomDatabase

  private val __insertionAdapter: EntityInsertionAdapter<TopicEntity>

  private val __deletionAdapter: EntityDeletionOrUpdateAdapter<TopicEntity>

  private val __updateAdapter: EntityDeletionOrUpdateAdapter<TopicEntity>
  init {
    this.db = __db
    // With INSERT OR REPLACE, a row that conflicts with an existing one replaces it instead of
    // failing the whole batch.
    this.__insertionAdapter = object : EntityInsertionAdapter<TopicEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `topics` (`id`,`name`,`icon`,`is_selected`) VALUES (?,?,?,?)"

      // Placeholders are 1-based and follow the column order in createQuery, and each nullable
      // string binds SQL NULL when it is absent.
      public override fun bind(statement: SupportSQLiteStatement, entity: TopicEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        if (entity.icon == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.icon)
        }
        // Booleans are stored as integers, so true binds 1 and false binds 0.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    // Rows are matched by id alone, so the other fields of the passed entity play no part.
    this.__deletionAdapter = object : EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      public override fun createQuery(): String = "DELETE FROM `topics` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: TopicEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
      }
    }
    // The id is bound twice from the same entity, at position 1 as the new value and at position 5
    // for WHERE, so a row keeps its key and only its other columns change.
    this.__updateAdapter = object : EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `topics` SET `id` = ?,`name` = ?,`icon` = ?,`is_selected` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: TopicEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        if (entity.icon == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.icon)
        }
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.id == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.id)
        }
      }
    }
  }

  public override suspend fun insertTopics(topics: ArrayList<TopicEntity>): Unit {
    // The nested begin/end makes the whole list atomic: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row.
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      public override fun call() {
        db.beginTransaction()
        try {
          __insertionAdapter.insert(topics)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  public override suspend fun getAllTopics(): ArrayList<TopicEntity> {
    val _sql: String = "SELECT * from topics"
    // The query takes zero bind arguments, and the pooled statement is handed back by release in
    // the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // This lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<ArrayList<TopicEntity>> {
      public override fun call(): ArrayList<TopicEntity> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are looked up by name, so the column order from SELECT * does not matter, and
          // a missing column throws IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "is_selected")
          // The list is presized to the row count, and an empty table yields an empty list.
          val _result: ArrayList<TopicEntity> = ArrayList<TopicEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TopicEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpIcon: String?
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected)
            // Any nonzero value reads as true, so 1 or 2 both give true and only 0 gives false.
            _tmpIsSelected = _tmp != 0
            // A NULL id, name or icon makes !! throw NullPointerException, which aborts the whole
            // read rather than skipping that row.
            _item = TopicEntity(_tmpId!!, _tmpName!!, _tmpIcon!!, _tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          // These run in finally, so the cursor and statement are freed even when a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Applies the update adapter to every topic in one transaction, so all of them roll back if any
   * statement fails.
   */
  private class UpdateTopicsCallable(
    private val _this: TopicsDao_Impl,
    private val topics: List<TopicEntity>,
  ) : Callable<Unit> {
    public override fun call() {
      _this.db.beginTransaction()
      try {
        _this.__updateAdapter.handleMultiple(topics)
        _this.db.setTransactionSuccessful()
      } finally {
        _this.db.endTransaction()
      }
    }
  }

  /**
   * Has the same shape as UpdateTopicsCallable but deletes each topic by id, and an empty list
   * commits with no change.
   */
  private class DeleteTopicsCallable(
    private val _this: TopicsDao_Impl,
    private val topics: List<TopicEntity>,
  ) : Callable<Unit> {
    public override fun call() {
      _this.db.beginTransaction()
      try {
        _this.__deletionAdapter.handleMultiple(topics)
        _this.db.setTransactionSuccessful()
      } finally {
        _this.db.endTransaction()
      }
    }
  }
}
