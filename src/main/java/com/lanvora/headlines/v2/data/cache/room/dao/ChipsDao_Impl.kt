/*
 * Stores, clears and reads the rows of the chips table through a Room database handed in at
 * construction. Writes go through two objects built once in init: an insertion adapter that binds
 * a ChipEntity's six fields into an INSERT OR REPLACE, and a shared DELETE statement. Each suspend
 * method wraps its work in a Callable run by CoroutinesRoom.execute. The two writes run inside an
 * explicit transaction, and the read runs with a cancellation signal. The gradient colour list
 * passes through one DBTypeConverters instance in both directions: it is turned into a string on
 * insert and parsed back on read.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class ChipsDao_Impl(
  private val __db: RoomDatabase,
) : ChipsDao {
  /**
   * This converter instance is shared by bind and getChips, so the string written and the string
   * parsed go through the same object.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  private val __insertionAdapterOfChipEntity: EntityInsertionAdapter<ChipEntity>

  private val __preparedStmtOfDeleteChips: SharedSQLiteStatement

  init {
    // INSERT OR REPLACE means a chip whose key matches an existing row overwrites that row instead
    // of failing the batch.
    this.__insertionAdapterOfChipEntity = object : EntityInsertionAdapter<ChipEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chips` (`id`,`imageUrl`,`title`,`url`,`showOnLockscreen`,`gradientColorList`) VALUES (?,?,?,?,?,?)"

      // Parameter positions 1 to 6 follow the column order in createQuery. Changing one without
      // the other stores values in the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: ChipEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.imageUrl)
        }
        if (entity.title == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.title)
        }
        if (entity.url == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.url)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getChips reads any
        // non-zero value back as true.
        val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // Unlike the text columns, this one has no null branch, so the converter's string is bound
        // as it is.
        statement.bindString(6, __dBTypeConverters.fromGenericListToString(entity.gradientColorList))
      }
    }
    this.__preparedStmtOfDeleteChips = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chips"
        return _query
      }
    }
  }

  public override suspend fun insertChips(chips: ArrayList<ChipEntity>): Unit {
    // The true flag marks this call as a transaction in CoroutinesRoom.execute. The begin and end
    // calls inside make the list insert all or nothing: if any row throws, endTransaction runs
    // without setTransactionSuccessful, and every row of this call is rolled back.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfChipEntity.insert(chips)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteChips(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The DELETE statement is borrowed from the shared statement and handed back in the outer
        // finally, even when the delete throws, so later acquire calls can reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChips.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteChips.release(_stmt)
        }
      }
    })
  }

  public override suspend fun getChips(): List<ChipEntity> {
    val _sql: String = "SELECT * from chips"
    // The query has no bind arguments, hence the argument count of 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets the read be aborted when the calling coroutine is cancelled.
    val cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, cancellationSignal, object : Callable<List<ChipEntity>> {
      public override fun call(): List<ChipEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading at a wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "showOnLockscreen")
          val _cursorIndexOfGradientColorList: Int = getColumnIndexOrThrow(_cursor, "gradientColorList")
          // Sizing the list from the cursor's row count avoids regrowth; for example, 5 rows give
          // a capacity of 5.
          val _result: ArrayList<ChipEntity> = ArrayList<ChipEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpUrl: String?
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
            }
            val _tmpShowOnLockscreen: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
            _tmpShowOnLockscreen = _tmp != 0
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfGradientColorList)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGradientColorList)
            }
            val _tmpGradientColorList = __dBTypeConverters.fromStringToList(_tmp_1)
            // The four text values are passed with !!, so a row holding null in id, imageUrl,
            // title or url ends the read with a NullPointerException.
            val _item =
                ChipEntity(_tmpId!!,_tmpImageUrl!!,_tmpTitle!!,_tmpUrl!!,_tmpShowOnLockscreen,_tmpGradientColorList)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query object released in finally, so both happen on a
          // normal return and on any exception.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
