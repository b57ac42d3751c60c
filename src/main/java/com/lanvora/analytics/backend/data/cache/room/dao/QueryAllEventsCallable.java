/*
 * Runs a prepared Room query and maps each row to an EventEntity, decoding the params text into a
 * map through the DAO's converters. It then closes the cursor and releases the query even if
 * reading fails.
 */
package com.lanvora.analytics.backend.data.cache.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class QueryAllEventsCallable implements Callable<List<EventEntity>> {
  public final EventsDao_Impl dao;

  public final RoomSQLiteQuery query;

  public QueryAllEventsCallable(EventsDao_Impl dao, final RoomSQLiteQuery value) {
    this.dao = dao;
    this.query = value;
  }

  @Override
  public List<EventEntity> call() {
    final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      // This throws if the query's result lacks any of these four columns, so any change to the
      // SELECT must keep all of them.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
      final int paramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "params");
      final int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampInSeconds");
      // The list is presized to the row count; zero rows yield an empty list, not null.
      final List<EventEntity> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final int id = cursor.getInt(idIndex);
        final String eventName = cursor.isNull(eventNameIndex) ? null : cursor.getString(eventNameIndex);
        final String params = cursor.isNull(paramsIndex) ? null : cursor.getString(paramsIndex);
        // A NULL params column is passed to the converter as null.
        final Map paramsMap = this.dao.converters.fromStringToMaps(params);
        final long timeStampInSeconds = cursor.getLong(timeStampIndex);
        list.add(new EventEntity(id, timeStampInSeconds, eventName, paramsMap));
      }
      return list;
    }
    finally {
      cursor.close();
      // Returns the query object to Room's pool, so one query object serves a single call.
      this.query.release();
    }
  }
}
