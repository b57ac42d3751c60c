/*
 * Updates or deletes nothing else: it removes one settings configuration row by its id inside a
 * transaction, using the deletion adapter and database that SettingsConfigurationDao_Impl exposes.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "PrivatePropertyName", "DEPRECATION", "UNCHECKED_CAST")
private class DeleteSettingsConfigurationCallable(
  private val `value`: SettingsConfigurationEntity,
  private val dao: SettingsConfigurationDao_Impl,
) : Callable<Unit> {
  public override fun call() {
    dao.database.beginTransaction()
    try {
      dao.deletionAdapter.handle(`value`)
      // Success is marked only after handle returns. If handle throws, this line is skipped and
      // endTransaction rolls the delete back.
      dao.database.setTransactionSuccessful()
      return Unit
    } finally {
      dao.database.endTransaction()
    }
  }
}
