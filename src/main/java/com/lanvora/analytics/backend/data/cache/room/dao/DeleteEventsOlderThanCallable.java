/*
 * Purges events stamped at or before a cutoff. It binds the cutoff to the DAO's shared older-than
 * statement, runs it in a transaction and always releases the statement afterwards.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventsOlderThanCallable implements Callable<Unit> {
  public final EventsDao_Impl dao;

  public final long $timeStampInSeconds;

  public DeleteEventsOlderThanCallable(EventsDao_Impl dao, final long n) {
    this.dao = dao;
    this.$timeStampInSeconds = n;
  }

  @Override
  public Unit call() {
    SupportSQLiteStatement statement = this.dao.deleteOlderThanStatement.acquire();
    // This fills the single ? in the <= clause. With a cutoff of 1000, rows stamped 1000 or
    // earlier are removed and a row stamped 1001 stays.
    statement.bindLong(1, this.$timeStampInSeconds);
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
      this.dao.deleteOlderThanStatement.release(statement);
    }
  }
}
