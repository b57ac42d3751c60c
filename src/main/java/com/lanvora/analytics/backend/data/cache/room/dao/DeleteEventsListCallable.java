/*
 * Deletes a list of events in one deletion-adapter pass inside a single transaction, so a failure
 * midway rolls back every deletion in the batch. The caller assigns $events and dao before call.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventsListCallable implements Callable<Unit> {
  public List $events;

  public EventsDao_Impl dao;

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.deletionAdapterOfEventEntity.handleMultiple(this.$events);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.endTransaction();
    }
  }
}
