/*
 * Holds the reusable delete for rows whose timeStampInSeconds is at or below one bound parameter,
 * shared through acquire and release by DeleteEventsOlderThanCallable.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOlderThanStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM analytics_events WHERE timeStampInSeconds <=?";
  }

  public DeleteOlderThanStatement(RoomDatabase database) {
    super(database);
  }
}
