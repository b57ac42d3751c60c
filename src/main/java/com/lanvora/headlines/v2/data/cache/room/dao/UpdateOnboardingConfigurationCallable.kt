package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import java.util.concurrent.Callable

/**
 * Updates one configuration row by id, with the steps wrapped so that db.endTransaction() always runs.
 */
internal class UpdateOnboardingConfigurationCallable(
    private val dao: OnboardingConfigurationDao_Impl,
    private val entity: OnboardingConfigurationEntity,
) : Callable<Unit> {

    override fun call() {
        // db.endTransaction() in the finally block runs even when the update throws, and db.setTransactionSuccessful() is then
        // skipped.
        dao.db.beginTransaction()
        try {
            dao.updateAdapter.handle(this.entity)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}
