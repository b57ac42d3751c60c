/*
 * Implements the personalize screen configuration DAO against a RoomDatabase. Writes go through
 * one insertion adapter, built once in init, which flattens the entity and its nested action
 * button into six columns. Reads turn the first row of an unfiltered select back into that nested
 * shape. Both methods hand their work to CoroutinesRoom.execute, so the suspend caller waits while
 * the database work runs on Room's executors.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import java.util.concurrent.Callable

public class PersonalizeScreenConfigurationDao_Impl(
  private val __db: RoomDatabase
) : PersonalizeScreenConfigurationDao {
  /**
   * Holds the INSERT OR REPLACE statement adapter; it is assigned once in init and reused by every
   * insertConfiguration call.
   */
  private val __insertionAdapterOfPersonalizeScreenConfigurationEntity:
      EntityInsertionAdapter<PersonalizeScreenConfigurationEntity>

  init {
    this.__insertionAdapterOfPersonalizeScreenConfigurationEntity = object :
        EntityInsertionAdapter<PersonalizeScreenConfigurationEntity>(__db) {
      protected override fun createQuery(): String {
        // OR REPLACE makes SQLite remove a row that collides on the id key before writing the new
        // one, so saving again with the same id overwrites the stored configuration.
        return "INSERT OR REPLACE INTO `personalize_screen_configuration` (`id`,`title`,`description`,`minimumTopicsSelected`,`action_button_label`,`action_button_url`) VALUES (?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PersonalizeScreenConfigurationEntity) {
        // Placeholders are 1-based and follow the column list: id 1, title 2, description 3,
        // minimum topics 4, then the button's label 5 and url 6.
        statement.bindLong(1, entity.id.toLong())
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }
        statement.bindLong(4, entity.minimumTopicsSelected.toLong())
        // The nested action button has no table of its own; its two fields are stored as the
        // action_button_label and action_button_url columns.
        val _tmpactionButton: ActionButtonEntity = entity.actionButton
        if (_tmpactionButton.buttonLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpactionButton.buttonLabel)
        }
        if (_tmpactionButton.actionUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpactionButton.actionUrl)
        }
      }
    }
  }

  public override suspend fun insertConfiguration(configuration: PersonalizeScreenConfigurationEntity) {
    // The true flag tells Room this block writes in a transaction, and the explicit begin, success
    // mark and end make the insert commit only when no exception escapes.
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPersonalizeScreenConfigurationEntity.insert(configuration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
    )
  }

  public override suspend fun getConfiguration(): PersonalizeScreenConfigurationEntity? {
    val _sql: String = "SELECT * from personalize_screen_configuration"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passing this signal lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<PersonalizeScreenConfigurationEntity?> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Indexes are looked up by column name, so a missing column throws rather than reading the
        // wrong index.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfMinimumTopicsSelected: Int =
            getColumnIndexOrThrow(_cursor, "minimumTopicsSelected")
        val _cursorIndexOfButtonLabel: Int = getColumnIndexOrThrow(_cursor,
            "action_button_label")
        val _cursorIndexOfActionUrl: Int = getColumnIndexOrThrow(_cursor,
            "action_button_url")
        val _result: PersonalizeScreenConfigurationEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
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
          val _tmpMinimumTopicsSelected: Int
          _tmpMinimumTopicsSelected = _cursor.getInt(_cursorIndexOfMinimumTopicsSelected)
          val _tmpButtonLabel: String?
          if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
            _tmpButtonLabel = null
          } else {
            _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel)
          }
          val _tmpActionUrl: String?
          if (_cursor.isNull(_cursorIndexOfActionUrl)) {
            _tmpActionUrl = null
          } else {
            _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl)
          }
          // The !! turns a NULL label, url, title or description into a NullPointerException, so a
          // read succeeds only when all four columns hold text.
          val _tmpActionButton: ActionButtonEntity = ActionButtonEntity(_tmpButtonLabel!!,
              _tmpActionUrl!!)
          _result = PersonalizeScreenConfigurationEntity(_tmpId, _tmpTitle!!, _tmpDescription!!,
              _tmpActionButton, _tmpMinimumTopicsSelected)
        } else {
          _result = null
        }
        return@Callable _result
      } finally {
        // Closing the cursor and releasing the pooled query in finally happens on success and on
        // failure alike.
        _cursor.close()
        _statement.release()
      }
    }
    )
  }
}
