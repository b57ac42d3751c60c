/*
 * Removes one event row through the DAO's deletion adapter inside a transaction. endTransaction
 * rolls that transaction back unless setTransactionSuccessful was reached first.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventCallable implements Callable<Unit> {
  /**
   * The caller assigns this before call, since no constructor sets it or dao.
   */
  public EventEntity $event;

  public EventsDao_Impl dao;

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.deletionAdapterOfEventEntity.handle(this.$event);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.endTransaction();
    }
  }
}
