/*
 * Room database for analytics events. createOpenHelper wires an EventsDatabaseOpenDelegate into
 * RoomOpenHelper, and the static accessors let that delegate set mDatabase and read the callback
 * list. The invalidation tracker watches analytics_events, and eventsDao hands out one lazily
 * built DAO. clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.lanvora.analytics.backend.data.cache.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.lanvora.analytics.backend.data.cache.room.dao.EventsDao;
import com.lanvora.analytics.backend.data.cache.room.dao.EventsDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class EventsDatabase_Impl extends EventsDatabase {
    // Volatile so that a DAO published by one thread inside the lock is seen fully built by
    // readers on the unlocked fast path in eventsDao.
    public volatile EventsDao_Impl _eventsDao;

    // Accessors for the open delegate, which cannot reach the protected members itself
    public static List getOnDestroyCallbacks(EventsDatabase_Impl impl) {
        // The destroy, create and open accessors all return the same mCallbacks list.
        return impl.mCallbacks;
    }

    public static void setDatabase(EventsDatabase_Impl impl, FrameworkSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getOnCreateCallbacks(EventsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOnOpenCallbacks(EventsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(EventsDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must match the one the delegate writes to room_master_table; the
        // configuration's name and helper factory decide which file is opened and how.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new EventsDatabaseOpenDelegate(this),
                "7a3b3f6382af9ee4fe906039e630d12f", "67d9271d2af87890125f7592d9b30878");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfig.name(configuration.name);
        _sqliteConfig.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM below do blocking
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `analytics_events`");
            super.setTransactionSuccessful();
        } finally {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back; the cleanup below still runs.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, so writes to analytics_events are the only ones tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_events");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EventsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final EventsDao_Impl eventsDao() {
        if (_eventsDao != null) {
            return _eventsDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so two threads that both saw null build only one
                // EventsDao_Impl.
                if (_eventsDao == null) {
                    _eventsDao = new EventsDao_Impl(this);
                }
                return _eventsDao;
            }
        }
    }
}
