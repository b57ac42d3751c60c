package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import java.util.concurrent.Callable

/**
 * Deletes one configuration row by id, with the steps wrapped so that db.f() always runs.
 */
internal class DeleteOnboardingConfigurationCallable(
    private val dao: OnboardingConfigurationDao_Impl,
    private val entity: OnboardingConfigurationEntity,
) : Callable<Unit> {

    override fun call() {
        // db.f() in the finally block runs even when the delete throws, and db.x() is then
        // skipped.
        dao.db.c()
        try {
            dao.deletionAdapter.f(this.entity)
            dao.db.x()
        } finally {
            dao.db.f()
        }
    }
}
