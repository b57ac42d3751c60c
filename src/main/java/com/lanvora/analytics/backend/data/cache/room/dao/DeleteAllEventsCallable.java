/*
 * Deletes every row of analytics_events in a single transaction. It borrows the DAO's shared
 * delete-all statement and hands it back once done.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllEventsCallable implements Callable<Unit> {
  public final EventsDao_Impl dao;

  public DeleteAllEventsCallable(EventsDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
    try {
      this.dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      // This sits in the outer finally so the borrowed statement goes back even when beginning the
      // transaction or running the delete throws.
      this.dao.deleteAllStatement.release(statement);
    }
  }
}
