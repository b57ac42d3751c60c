/*
 * Supplies Room's open helper with version 1 of the events schema. It creates or drops the
 * analytics_events table and compares an existing file's table with the expected columns. On open
 * it hands the live database to EventsDatabase_Impl and runs the open callbacks.
 */
package com.lanvora.analytics.backend.data.cache.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class EventsDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final EventsDatabase_Impl databaseImpl;

    public EventsDatabaseOpenDelegate(EventsDatabase_Impl databaseImpl) {
        super(1);
        this.databaseImpl = databaseImpl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timeStampInSeconds` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table records the identity hash, the same string
        // EventsDatabase_Impl passes to RoomOpenHelper, which checks it on later opens to detect a
        // schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `analytics_events`");
        List callbacks = EventsDatabase_Impl.getOnDestroyCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = EventsDatabase_Impl.getOnCreateCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up and before callbacks
        // run, so both see an assigned mDatabase; the cast throws ClassCastException if the helper
        // supplies another SupportSQLiteDatabase type.
        EventsDatabase_Impl.setDatabase(this.databaseImpl, (FrameworkSQLiteDatabase) db);
        EventsDatabase_Impl.initInvalidationTracker(this.databaseImpl, db);
        List callbacks = EventsDatabase_Impl.getOnOpenCallbacks(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Any FTS sync triggers are dropped before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columnsAnalyticsEvents = new HashMap(4);
        // Each column is built with its name, type, not-null flag and primary-key position; only
        // id has position 1 and the rest have 0, and all four are NOT NULL, matching the CREATE
        // TABLE statement.
        columnsAnalyticsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        columnsAnalyticsEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, (String) null, 1));
        columnsAnalyticsEvents.put("params", new TableInfo.Column("params", "TEXT", true, 0, (String) null, 1));
        columnsAnalyticsEvents.put("timeStampInSeconds", new TableInfo.Column("timeStampInSeconds", "INTEGER", true, 0, (String) null, 1));
        HashSet _foreignKeysAnalyticsEvents = new HashSet(0);
        HashSet _indicesAnalyticsEvents = new HashSet(0);
        TableInfo _infoAnalyticsEvents = new TableInfo("analytics_events", columnsAnalyticsEvents, _foreignKeysAnalyticsEvents, _indicesAnalyticsEvents);
        TableInfo _existingAnalyticsEvents = TableInfo.read(db, "analytics_events");
        // Any difference, such as a missing params column or a different type for
        // timeStampInSeconds, makes the result invalid, with a message listing the expected and
        // the found table info.
        if (!_infoAnalyticsEvents.equals(_existingAnalyticsEvents)) {
            return new RoomOpenHelper.ValidationResult(false, "analytics_events(com.lanvora.analytics.backend.data.cache.room.entities.EventEntity).\n Expected:\n" + _infoAnalyticsEvents + "\n Found:\n" + _existingAnalyticsEvents);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
