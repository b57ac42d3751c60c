/*
 * Implements the tracker DAO on a RoomDatabase through Room's coroutine helpers. Writes use a
 * reusable insertion adapter and a shared delete statement, each inside a transaction. The read
 * binds a pooled query and maps cursor rows back into entities. The source enum is stored as the
 * text of its constant name: bind converts it on the way in and convertToFrontendSource parses it
 * on the way out, so both mappings must list the same names.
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
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import java.util.concurrent.Callable

class AdFrequencyCapTrackerDao_Impl(private val db: RoomDatabase) : AdFrequencyCapTrackerDao {
    /**
     * INSERT OR REPLACE means a second view with the same id and timeViewed overwrites the first
     * instead of failing, because that pair is the primary key, so duplicates collapse to one row.
     */
    private val insertionAdapter: EntityInsertionAdapter<AdFrequencyCapTrackerEntity> = object :
            EntityInsertionAdapter<AdFrequencyCapTrackerEntity>(db) {
        public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ad_frequency_cap_tracker` (`id`,`timeViewed`) VALUES (?,?)"

        public override fun bind(statement: SupportSQLiteStatement, entity: AdFrequencyCapTrackerEntity) {
            // The else branch throws IllegalArgumentException for any value not listed, so a new
            // constant needs a case here and a matching one in convertToFrontendSource.
            val _tmp: String = when (entity.id) {
                FrontendSourceEntity.Invalid -> "Invalid"
                FrontendSourceEntity.Nimbus -> "Nimbus"
                FrontendSourceEntity.Admob -> "Admob"
                FrontendSourceEntity.Gam -> "Gam"
                FrontendSourceEntity.ValuationEngine -> "ValuationEngine"
                FrontendSourceEntity.NativeAdmob -> "NativeAdmob"
                FrontendSourceEntity.NativeGAM -> "NativeGAM"
                FrontendSourceEntity.NimbusDynamic -> "NimbusDynamic"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.id)
            }
            // Indexes are 1-based and follow the column order in createQuery: 1 is id, 2 is
            // timeViewed.
            statement.bindString(1, _tmp)
            statement.bindLong(2, entity.timeViewed)
        }
    }

    /**
     * The DELETE is compiled once and the same statement is handed out through acquire and
     * release, so every acquire must be paired with a release.
     */
    private val deleteStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        public override fun createQuery(): String = "DELETE FROM ad_frequency_cap_tracker WHERE id =? AND timeViewed < ?"
    }

    /**
     * Passing true asks CoroutinesRoom to run the callable in a transaction, and an exception from
     * insert skips setTransactionSuccessful, so the insert is rolled back.
     */
    public override suspend fun insertTracker(adFrequencyCapTrackerEntity: AdFrequencyCapTrackerEntity): Unit = CoroutinesRoom.execute(db, true, object :
            Callable<Unit> {
        public override fun call() {
            db.beginTransaction()
            try {
                insertionAdapter.insert(adFrequencyCapTrackerEntity)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    })

    public override suspend fun deleteExpiredViewedItems(id: String?, expiryTimestampInMs: Long) {
        CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            public override fun call() {
                val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
                // A null id binds SQL NULL, and id = NULL is never true in SQLite, so nothing is
                // deleted in that case.
                if (id == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, id)
                }
                _stmt.bindLong(2, expiryTimestampInMs)
                // The outer finally returns the statement to the shared pool even if the delete or
                // the transaction throws.
                try {
                    db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    deleteStatement.release(_stmt)
                }
            }
        })
    }

    public override suspend fun getViewedEntriesSince(id: String?, sinceTimestampInMs: Long):
            List<AdFrequencyCapTrackerEntity> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ad_frequency_cap_tracker WHERE id =? AND timeViewed > ? ORDER BY timeViewed ", 2)
        if (id == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, id)
        }
        _statement.bindLong(2, sinceTimestampInMs)
        // No wrapping transaction is used for this read, and the CancellationSignal lets Room
        // cancel the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, CancellationSignal(), object : Callable<List<AdFrequencyCapTrackerEntity>> {
            public override fun call(): List<AdFrequencyCapTrackerEntity> {
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfTimeViewed: Int = getColumnIndexOrThrow(_cursor, "timeViewed")
                    // The list is presized to the row count, and rows arrive in ascending
                    // timeViewed order: views at 1000 and 3000 after a cutoff of 500 give [1000,
                    // 3000].
                    val _result: MutableList<AdFrequencyCapTrackerEntity> = ArrayList<AdFrequencyCapTrackerEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _tmpId: FrontendSourceEntity
                        val _tmp_1: String
                        _tmp_1 = _cursor.getString(_cursorIndexOfId)
                        // Stored text that matches no constant throws here and aborts the whole
                        // read.
                        _tmpId = convertToFrontendSource(_tmp_1)
                        val _tmpTimeViewed: Long
                        _tmpTimeViewed = _cursor.getLong(_cursorIndexOfTimeViewed)
                        _result.add(AdFrequencyCapTrackerEntity(_tmpId, _tmpTimeViewed))
                    }
                    return _result
                } finally {
                    // The cursor is closed and the query released even when mapping throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Inverse of the name mapping in bind, with exact, case-sensitive matching.
     */
    private fun convertToFrontendSource(value: String): FrontendSourceEntity = when (value) {
        "Nimbus" -> FrontendSourceEntity.Nimbus
        "NativeAdmob" -> FrontendSourceEntity.NativeAdmob
        "Invalid" -> FrontendSourceEntity.Invalid
        "Gam" -> FrontendSourceEntity.Gam
        "Admob" -> FrontendSourceEntity.Admob
        "NimbusDynamic" -> FrontendSourceEntity.NimbusDynamic
        "ValuationEngine" -> FrontendSourceEntity.ValuationEngine
        "NativeGAM" -> FrontendSourceEntity.NativeGAM
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
}
