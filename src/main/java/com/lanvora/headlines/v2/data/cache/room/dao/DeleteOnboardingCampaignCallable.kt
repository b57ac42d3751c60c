/*
 * Deletes one onboarding campaign row in its own transaction through the DAO's deletion adapter,
 * which matches on campaign_id. A throw skips setTransactionSuccessful, so endTransaction rolls
 * the delete back.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import java.util.concurrent.Callable

internal class DeleteOnboardingCampaignCallable(
        private val dao: OnboardingCampaignDao_Impl,
        private val onboardingCampaignEntity: OnboardingCampaignEntity
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__deletionAdapterOfOnboardingCampaignEntity.handle(onboardingCampaignEntity)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
