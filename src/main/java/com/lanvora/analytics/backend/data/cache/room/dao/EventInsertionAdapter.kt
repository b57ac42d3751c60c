/*
 * Binds an EventEntity to an INSERT OR REPLACE into analytics_events, so a row whose id already
 * exists is overwritten rather than failing.
 */
package com.lanvora.analytics.backend.data.cache.room.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

internal class EventInsertionAdapter(
    private val daoImpl: EventsDao_Impl,
    database: EventsDatabase
) : EntityInsertionAdapter<EventEntity>(database) {

    override fun createQuery(): String {
        // nullif binds an id of 0 as NULL, so the database generates the key for a new event
        // instead of storing 0.
        return "INSERT OR REPLACE INTO `analytics_events` (`id`,`eventName`,`params`,`timeStampInSeconds`) VALUES (nullif(?, 0),?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id.toLong())
        val eventName = entity.eventName
        if (eventName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, eventName)
        }
        // Bind positions 1 to 4 follow the column list; params go through the DAO's shared
        // converters as a JSON string.
        val stringParams = daoImpl.converters.fromMapToString(entity.params)
        statement.bindString(3, stringParams)
        statement.bindLong(4, entity.timeStampInSeconds)
    }
}
