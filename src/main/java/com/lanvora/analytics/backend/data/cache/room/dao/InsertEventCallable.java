/*
 * Inserts one event through the DAO's insertion adapter within a transaction that commits only if
 * the insert returns normally. Both the DAO and the event are fixed at construction.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventCallable implements Callable<Unit> {
  public final EventsDao_Impl dao;

  public final EventEntity event;

  public InsertEventCallable(EventsDao_Impl dao, final EventEntity value) {
    this.dao = dao;
    this.event = value;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.insertionAdapterOfEventEntity.insert(this.event);
      // This is skipped when insert throws, so endTransaction then rolls the insert back.
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.endTransaction();
    }
  }
}
