/*
 * Supplies the unconditional delete for analytics_events as a reusable Room statement, which
 * DeleteAllEventsCallable acquires and releases around each run.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM analytics_events";
  }

  public DeleteAllEventsStatement(RoomDatabase database) {
    super(database);
  }
}
