package com.lanvora.analytics.backend.data.cache.room.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.analytics.backend.data.cache.room.DBTypeConverters
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventBatchEntity
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

@Suppress(names = ["FunctionName", "unchecked_cast", "LocalVariableName"])
internal class EventsDao_Impl(
  __db: EventsDatabase,
) : EventsDao {
  val __db: RoomDatabase

  val __insertionAdapterOfEventEntity: EventInsertionAdapter

  val __deletionAdapterOfEventEntity: EntityDeletionOrUpdateAdapter<EventEntity>

  val __preparedStmtOfDeleteAllEvents: SharedSQLiteStatement

  val __preparedStmtOfDeleteOlderThan: SharedSQLiteStatement

  /**
   * Its own converter instance, read by EventInsertionAdapter to turn params into JSON.
   */
  val __typeConverters: DBTypeConverters = DBTypeConverters()

  init {
    this.__db = __db
    this.__insertionAdapterOfEventEntity = EventInsertionAdapter(this, __db)
    this.__deletionAdapterOfEventEntity = object : EntityDeletionOrUpdateAdapter<EventEntity>(__db)
        {
      // Matches on id alone; the other entity fields play no part in the delete.
      override fun createQuery(): String = "DELETE FROM `analytics_events` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAllEvents = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM analytics_events"
    }
    this.__preparedStmtOfDeleteOlderThan = object : SharedSQLiteStatement(__db) {
      // Inclusive cutoff: an event stamped exactly at the given second is deleted too.
      override fun createQuery(): String =
          "DELETE FROM analytics_events WHERE timeStampInSeconds <= ?"
    }
  }

  suspend fun insert(event: EventEntity) {
    CoroutinesRoom.c(__db, InsertEventCallable(this, event))
  }

  suspend fun deleteAll() {
    CoroutinesRoom.c(__db, DeleteAllCallable(this))
  }

  suspend fun deleteOlderThan(timeStampInSeconds: Long) {
    CoroutinesRoom.c(__db, DeleteOlderThanCallable(this, timeStampInSeconds))
  }

  suspend fun getEventsUpToTimestamp(timeStampInSeconds: Long): EventBatchEntity {
    // Inclusive bound, oldest first; getEventsBeforeTimestamp differs only by excluding events at
    // the bound.
    val _sql: String = "\n" +
            "        SELECT * FROM analytics_events \n" +
            "        where timeStampInSeconds <=? \n" +
            "        ORDER BY timeStampInSeconds ASC\n" +
            "        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    // SQLite argument indexes start at 1.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timeStampInSeconds)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, EventsUpToTimestampCallable(this,
        _statement))
  }

  suspend fun getLatestEvents(): EventBatchEntity {
    // Newest first and capped at 499 rows, so older events past the cap are not returned.
    val _sql: String = "SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, LatestEventsCallable(this,
        _statement))
  }

  suspend fun getEventsBeforeTimestamp(timeStampInSeconds: Long): EventBatchEntity {
    // Strict bound: with 100, an event stamped at 100 is left out, while getEventsUpToTimestamp
    // would include it.
    val _sql: String = "\n" +
            "        SELECT * FROM analytics_events \n" +
            "        where timeStampInSeconds < ? \n" +
            "        ORDER BY timeStampInSeconds ASC\n" +
            "        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timeStampInSeconds)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, EventsBeforeTimestampCallable(this,
        _statement))
  }
}
