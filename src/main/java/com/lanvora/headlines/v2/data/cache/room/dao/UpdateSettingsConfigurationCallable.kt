/*
 * Rewrites every column of one settings configuration row, matched by id, inside a transaction,
 * using the update adapter and database held by SettingsConfigurationDao_Impl.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "PrivatePropertyName", "DEPRECATION", "UNCHECKED_CAST")
private class UpdateSettingsConfigurationCallable(
  private val `value`: SettingsConfigurationEntity,
  private val dao: SettingsConfigurationDao_Impl,
) : Callable<Unit> {
  public override fun call() {
    dao.database.beginTransaction()
    try {
      dao.updateAdapter.handle(`value`)
      // Reached only if handle returned. Otherwise endTransaction rolls the update back and the
      // exception propagates.
      dao.database.setTransactionSuccessful()
      return Unit
    } finally {
      dao.database.endTransaction()
    }
  }
}
