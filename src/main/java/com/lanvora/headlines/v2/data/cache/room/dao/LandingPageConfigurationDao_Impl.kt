/*
 * Stores and reads the landing configuration row through Room. The init block builds an insertion
 * adapter whose INSERT OR REPLACE statement binds ten entity values in column order.
 * insertLandingPageConfiguration runs that adapter inside a transaction.
 * getLandingPageConfiguration maps the first row of landing_configuration back into an entity, or
 * returns null when the table is empty. Both methods hand their work to CoroutinesRoom.execute as
 * a Callable, and they share the database handle and one converter for the list column.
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
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LandingPageConfigurationDao_Impl(
  __db: RoomDatabase,
) : LandingPageConfigurationDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both binding and reading; it turns the list item list into the
   * string kept in the list_item column and back again.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Built once in init because its anonymous subclass needs the database passed to the
   * constructor; it holds the insert SQL and the per-field binding.
   */
  private val __insertionAdapterOfLandingPageEntity: EntityInsertionAdapter<LandingPageEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfLandingPageEntity = object :
        EntityInsertionAdapter<LandingPageEntity>(__db) {
      // OR REPLACE means a row whose id already exists is removed and the new one written in its
      // place, so saving twice with id 1 leaves one row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `landing_configuration` (`id`,`header_description`,`welcome_image_url`,`list_item`,`video_url`,`background_animation_url`,`foreground_animation_url`,`footer_description`,`text_animation_url`,`text_animation_text`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of createQuery, and each index here
      // must stay in step with that list. Each nullable value binds SQL NULL instead of a string.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LandingPageEntity) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.headerDescription == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.headerDescription)
        }
        // headerImageUrl is written to the welcome_image_url column, the same column the read path
        // maps back into it.
        if (entity.headerImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.headerImageUrl)
        }
        // The list is flattened to one string by the converter, and a null result is stored as
        // NULL.
        val _tmp: String? = __dBTypeConverters.fromListItemToList(entity.listItem)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        if (entity.videoUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.videoUrl)
        }
        if (entity.backgroundAnimationUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.backgroundAnimationUrl)
        }
        if (entity.foregroundAnimationUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.foregroundAnimationUrl)
        }
        if (entity.footerDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.footerDescription)
        }
        // The text animation object is spread over two columns. When the object itself is null,
        // both columns get NULL, which the read path takes as no text animation.
        val _tmpTextAnimation: TextAnimationEntity? = entity.textAnimation
        if (_tmpTextAnimation != null) {
          if (_tmpTextAnimation.url == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpTextAnimation.url)
          }
          if (_tmpTextAnimation.text == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpTextAnimation.text)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
        }
      }
    }
  }

  public override suspend fun insertLandingPageConfiguration(landingPageEntity: LandingPageEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLandingPageEntity.insert(landingPageEntity)
        // Marking success before endTransaction commits the insert. If insert throws, this line is
        // skipped and endTransaction rolls the work back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getLandingPageConfiguration(): LandingPageEntity? {
    val _sql: String = "SELECT * from landing_configuration"
    // The query takes no arguments, so it is acquired with zero bind slots. It is released in the
    // finally block once the cursor is closed.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passed to Room so that cancelling the calling coroutine can cancel the running query.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LandingPageEntity?> {
      public override fun call(): LandingPageEntity? {
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
          // Column indexes are looked up by name once, before any values are read. A column
          // missing from the result throws here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfHeaderDescription: Int = getColumnIndexOrThrow(_cursor, "header_description")
          val _cursorIndexOfHeaderImageUrl: Int = getColumnIndexOrThrow(_cursor, "welcome_image_url")
          val _cursorIndexOfListItem: Int = getColumnIndexOrThrow(_cursor, "list_item")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfBackgroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor,
              "background_animation_url")
          val _cursorIndexOfForegroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor,
              "foreground_animation_url")
          val _cursorIndexOfFooterDescription: Int = getColumnIndexOrThrow(_cursor,
              "footer_description")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "text_animation_url")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text_animation_text")
          val _result: LandingPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpHeaderDescription: String?
            if (_cursor.isNull(_cursorIndexOfHeaderDescription)) {
              _tmpHeaderDescription = null
            } else {
              _tmpHeaderDescription = _cursor.getString(_cursorIndexOfHeaderDescription)
            }
            val _tmpHeaderImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
              _tmpHeaderImageUrl = null
            } else {
              _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl)
            }
            val _tmpListItem: List<ListItemEntity>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfListItem)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListItem)
            }
            // The list column string, or null, goes through the converter to rebuild the list.
            _tmpListItem = __dBTypeConverters.fromListItemItemStringToList(_tmp)
            val _tmpVideoUrl: String?
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
            }
            val _tmpBackgroundAnimationUrl: String?
            if (_cursor.isNull(_cursorIndexOfBackgroundAnimationUrl)) {
              _tmpBackgroundAnimationUrl = null
            } else {
              _tmpBackgroundAnimationUrl = _cursor.getString(_cursorIndexOfBackgroundAnimationUrl)
            }
            val _tmpForegroundAnimationUrl: String?
            if (_cursor.isNull(_cursorIndexOfForegroundAnimationUrl)) {
              _tmpForegroundAnimationUrl = null
            } else {
              _tmpForegroundAnimationUrl = _cursor.getString(_cursorIndexOfForegroundAnimationUrl)
            }
            val _tmpFooterDescription: String?
            if (_cursor.isNull(_cursorIndexOfFooterDescription)) {
              _tmpFooterDescription = null
            } else {
              _tmpFooterDescription = _cursor.getString(_cursorIndexOfFooterDescription)
            }
            val _tmpTextAnimation: TextAnimationEntity?
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfText)) {
              _tmpTextAnimation = null
            } else {
              val _tmpUrl: String?
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
              }
              val _tmpText: String?
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText)
              }
              _tmpTextAnimation = TextAnimationEntity(_tmpUrl!!, _tmpText!!)
            }
            // Arguments are positional: the text animation is passed before the footer
            // description, unlike the order in which the columns were read. Every value except the
            // text animation is asserted with !!, so a NULL in any of those columns throws here.
            _result = LandingPageEntity(_tmpId, _tmpHeaderDescription!!, _tmpHeaderImageUrl!!,
                _tmpListItem!!, _tmpVideoUrl!!, _tmpBackgroundAnimationUrl!!, _tmpForegroundAnimationUrl!!,
                _tmpTextAnimation, _tmpFooterDescription!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled statement happen whether mapping succeeds
          // or throws.
          _cursor.close()
          _stmt.release()
        }
      }
    })
  }
}
