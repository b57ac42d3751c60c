/*
 * Declares the Room database. It holds only EventEntity rows, registers DBTypeConverters for the
 * params map and exposes the concrete DAO. getDatabase builds the instance under a lock on the
 * companion object and stores it in a file named EventsDatabase.
 */
package com.lanvora.analytics.backend.data.cache.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvora.analytics.backend.data.cache.room.dao.EventsDao_Impl
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

@Database(entities = [EventEntity::class], version = 1, exportSchema = false)
@TypeConverters(DBTypeConverters::class)
internal abstract class EventsDatabase : RoomDatabase() {

    abstract fun eventsDao(): EventsDao_Impl

    companion object {

        private const val DATABASE_NAME = "EventsDatabase"

        // Builds a new database instance on every call.
        fun getDatabase(context: Context): EventsDatabase =
            synchronized(this) {
                // The schema is version 1 with no migrations; fallbackToDestructiveMigration drops
                // and recreates the tables on a version change, which discards every cached event.
                Room.databaseBuilder(
                    context,
                    EventsDatabase::class.java, DATABASE_NAME
                )
                    .addCallback(object : Callback() {
                        override fun onOpen(db: SupportSQLiteDatabase) {
                            // Runs on every open and sets the connection's prepared-statement
                            // cache size.
                            db.setMaxSqlCacheSize(20)
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
            }
    }
}
