package com.lanvora.headlines.v2.utils

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.flow.first

class LauncherUtil @Inject constructor(
    private val settingsPrefs: CacheSettingsPreferencesDataSource,
    private val onboardingRepository: OnboardingRepository,
    private val onboardingCampaignRepository: OnboardingCampaignRepository,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    /** The lock screen shows once it is enabled and onboarding is done or a campaign waits for it. */
    suspend fun isLockscreenActive(): Boolean =
        settingsPrefs.isLockscreenEnabled() &&
            (onboardingRepository.getOnboardingCompletedFlow().first() ||
                onboardingCampaignRepository.isOnboardingCampaignAvailable())
}
