/*
 * Rewrites one onboarding campaign row in its own transaction through the DAO's update adapter,
 * which matches on campaign_id and sets all fifteen columns. A failure before
 * setTransactionSuccessful rolls the change back.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import java.util.concurrent.Callable

internal class UpdateOnboardingCampaignCallable(
        private val dao: OnboardingCampaignDao_Impl,
        private val onboardingCampaignEntity: OnboardingCampaignEntity
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__updateAdapterOfOnboardingCampaignEntity.handle(onboardingCampaignEntity)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
