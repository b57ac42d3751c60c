/*
 * Runs the SQL for the analytics_events table. Each read and write method hands a callable to
 * CoroutinesRoom.execute, which suspends the caller while Room runs the work. The init block
 * builds the insert adapter, a delete-by-id adapter and two shared DELETE statements once. The
 * callables receive this DAO, which exposes these objects as public fields. Writes pass true so
 * they run in a transaction, while the three queries pass false, bind their arguments first and
 * carry a CancellationSignal.
 */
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
  @JvmField val database: RoomDatabase

  @JvmField val insertionAdapterOfEventEntity: EventInsertionAdapter

  @JvmField val deletionAdapterOfEventEntity: EntityDeletionOrUpdateAdapter<EventEntity>

  @JvmField val deleteAllStatement: SharedSQLiteStatement

  @JvmField val deleteOlderThanStatement: SharedSQLiteStatement

  /**
   * Read by EventInsertionAdapter.bind to turn params into JSON, so every insert through this DAO
   * reuses this one instance.
   */
  @JvmField val converters: DBTypeConverters = DBTypeConverters()

  init {
    this.database = __db
    // Passes this DAO so the adapter can reach converters when it binds a row.
    this.insertionAdapterOfEventEntity = EventInsertionAdapter(this, __db)
    this.deletionAdapterOfEventEntity = object : EntityDeletionOrUpdateAdapter<EventEntity>(__db)
        {
      override fun createQuery(): String = "DELETE FROM `analytics_events` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.deleteAllStatement = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM analytics_events"
    }
    this.deleteOlderThanStatement = object : SharedSQLiteStatement(__db) {
      // The cutoff is inclusive. deleteOldEvents passes now minus 30 days (2,592,000 s), so with
      // now = 3,000,000 s every row stamped 408,000 s or earlier is removed.
      override fun createQuery(): String =
          "DELETE FROM analytics_events WHERE timeStampInSeconds <= ?"
    }
  }

  suspend fun insert(event: EventEntity) {
    // true runs the insert inside a transaction.
    CoroutinesRoom.execute(database, true, InsertEventCallable(this, event))
  }

  suspend fun deleteAll() {
    CoroutinesRoom.execute(database, true, DeleteAllEventsCallable(this))
  }

  suspend fun delete(events: List<EventEntity>) {
    // This callable gets its inputs through properties set in apply rather than through a
    // constructor, so both must be set before execute runs it.
    CoroutinesRoom.execute(database, true, DeleteEventsListCallable().apply { dao = this@EventsDao_Impl; `$events` = events })
  }

  suspend fun deleteOlderThan(timeStampInSeconds: Long) {
    CoroutinesRoom.execute(database, true, DeleteEventsOlderThanCallable(this, timeStampInSeconds))
  }

  /**
   * The boundary is inclusive and rows come back oldest first; getEventsBeforeTimestamp differs
   * only in excluding the boundary.
   */
  suspend fun getEventsUpToTimestamp(timeStampInSeconds: Long): EventBatchEntity {
    val _sql: String = "\n" +
            "        SELECT * FROM analytics_events \n" +
            "        where timeStampInSeconds <=? \n" +
            "        ORDER BY timeStampInSeconds ASC\n" +
            "        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timeStampInSeconds)
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal, QueryAllEventsCallable(this,
        _statement))
  }

  suspend fun getLatestEvents(): EventBatchEntity {
    // Rows come back newest first and stop at 499, so anything older than the newest 499 is not
    // returned.
    val _sql: String = "SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal, QueryAllEventsCallableB(this,
        _statement))
  }

  /**
   * Uses a strict less-than: with an argument of 1000, a row stamped 1000 is left out here but
   * included by getEventsUpToTimestamp.
   */
  suspend fun getEventsBeforeTimestamp(timeStampInSeconds: Long): EventBatchEntity {
    val _sql: String = "\n" +
            "        SELECT * FROM analytics_events \n" +
            "        where timeStampInSeconds < ? \n" +
            "        ORDER BY timeStampInSeconds ASC\n" +
            "        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timeStampInSeconds)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal, QueryAllEventsCallableC(this,
        _statement))
  }
}
