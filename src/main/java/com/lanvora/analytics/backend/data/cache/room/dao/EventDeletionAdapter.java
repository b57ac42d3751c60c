/*
 * Tells Room how to delete an EventEntity: by its id alone, so the other fields of the passed
 * entity play no part in choosing the row.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

public final class EventDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventEntity> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `analytics_events` WHERE `id` = ?";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, EventEntity event) {
        // Binds the id to the query's only placeholder; an id that matches no row deletes nothing.
        statement.bindLong(1, event.getId());
    }

    public EventDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
