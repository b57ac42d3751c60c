package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import java.util.concurrent.Callable

/**
 * Deletes one configuration row by id, with the steps wrapped so that db.endTransaction() always runs.
 */
internal class DeleteOnboardingConfigurationCallable(
    private val dao: OnboardingConfigurationDao_Impl,
    private val entity: OnboardingConfigurationEntity,
) : Callable<Unit> {

    override fun call() {
        // db.endTransaction() in the finally block runs even when the delete throws, and db.setTransactionSuccessful() is then
        // skipped.
        dao.db.beginTransaction()
        try {
            dao.deletionAdapter.handle(this.entity)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}
