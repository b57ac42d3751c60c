/*
 * Keeps onboarding state on the device: user progress flags and welcome-dialog timestamps go to a
 * preferences data source, and the remote onboarding configuration goes to a configuration cache.
 * getDomainResult reads the cached configuration and calls the remote source only when nothing is
 * cached. A fetched response is mapped into an OnboardingConfigurationEntity, saved, and turned
 * into an OnboardingDialogModel that carries a flow config from FlowConfigFactory. The
 * display-frequency checks compare the current time against two windows built from the cached
 * frequency: a threshold counted from the first welcome display and an interval counted from the
 * last one. Both windows depend on the times written by
 * updateWelcomeFirstAndLastSeenDateIfFrequencyEnabled, so they only move forward once those times
 * are recorded.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeInfoEntity
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toScreenInfoEntity
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * cacheSessionDataSource is not kept as a property here and is only handed to
 * NetworkResultRepository; fetchNetworkResult, called in fetchAndMapFromCache, is not declared in
 * this class.
 */
class OnboardingRepository @Inject internal constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
    private val flowConfigFactory: FlowConfigFactory,
    private val welcomeDialogVariantModel: WelcomeDialogVariantModel,
    private val timeUtil: TimeUtil,
    private val remoteOnboardingConfigurationDataSource: RemoteOnboardingConfigurationDataSource
) : NetworkResultRepository<Unit, OnboardingDialogModel>(cacheSessionDataSource) {
    //region User Onboarding Preferences

    suspend fun setOnboardingCompleted() {
        cacheOnboardingPreferencesDataSource.setOnboardingCompleted(true)
    }

    suspend fun resetInitialOnboardingIteration(){
        // Puts the stored iteration counter back to 0; setInitialOnboardingIteration near the end
        // of the class writes any other value.
        cacheOnboardingPreferencesDataSource.setInitialOnboardingIteration(0)
    }

    suspend fun setProminentDisclosureOnboardingCompleted() {
        cacheOnboardingPreferencesDataSource.setIsProminentDisclosureOnboardingCompleted()
    }

    suspend fun setShouldDisplayOnboardingOnThresholdExpired(shouldDisplay: Boolean) {
        cacheOnboardingPreferencesDataSource.setShouldDisplayOnboardingOnThresholdExpired(shouldDisplay)
    }

    suspend fun setUpgradeOnboardingCompleted() {
        cacheOnboardingPreferencesDataSource.setIsUpgradeOnboardingCompleted()
    }

    suspend fun setWelcomeFirstSeenTime() {
        // Write-once: an existing first-seen time is kept, so the threshold window in
        // isWithinOnboardingThreshold stays anchored to the first display however often this runs.
        if (cacheOnboardingPreferencesDataSource.getWelcomeDialogFirstSeenTimeInMillis() != null) return
        val currentTime = timeUtil.getCurrentTimeMillis()
        cacheOnboardingPreferencesDataSource.setWelcomeDialogFirstSeenTimeInMillis(currentTime)
    }

    suspend fun markOnboardingInitialized() {
        cacheOnboardingPreferencesDataSource.setIsWelcomeOnboardingCompleted(true)
    }

    //endregion

    //region Onboarding Flow Logic

    suspend fun getOnboardingPreference() =
        cacheOnboardingPreferencesDataSource.isOnboardingOptedIn()

    /**
     * Three gates in order: a completed initial onboarding gives false, then an unexpired interval
     * since the last display gives false, then the threshold since the first display decides.
     * Example: interval 60 and threshold 1440 minutes, last seen 30 minutes ago gives false; last
     * seen 90 minutes ago and first seen 600 minutes ago gives true. With no cached configuration
     * or no display frequency, both helpers return true, so only the completion flag decides.
     */
    suspend fun shouldInitialOnboardingBeToShown(): Boolean {
        val isOnboardingDismissalSkip = cacheOnboardingPreferencesDataSource.isInitialOnboardingCompleted()
        if (isOnboardingDismissalSkip) return false
        val isOnboardingSkip = !isOnboardingReadyForNextDisplay()
        if (isOnboardingSkip) return false
        return isWithinOnboardingThreshold()
    }

    /**
     * Trace: skipCheck true marks completion at once; otherwise completion is skipped only when
     * another display fits before the threshold ends, frequency is enabled, and the threshold has
     * passed is the case that still completes. Example: threshold 1440 minutes, first seen 2000
     * minutes ago, next display still fitting gives completion; still within the threshold returns
     * early. Without a cached frequency, hasNextOpportunityToDisplayOnboarding is false, so
     * completion is always written.
     */
    suspend fun updateInitialOnboardingStateCompleteIfApplicable(skipCheck: Boolean) {
        if (!skipCheck && hasNextOpportunityToDisplayOnboarding()) {
            if (!isWelcomeDialogDisplayFrequencyEnabled() ||
                isWithinOnboardingThreshold()
            ) return
        }
        cacheOnboardingPreferencesDataSource.setInitialOnboardingCompleted(true)
    }

    /**
     * Runs only while frequency is enabled and initial onboarding is pending. The first-seen time
     * is set once, but the last-seen time is overwritten on every call, which restarts the
     * interval in isOnboardingReadyForNextDisplay.
     */
    suspend fun updateWelcomeFirstAndLastSeenDateIfFrequencyEnabled() {
        if (!isFrequencyEnabledAndInitialOnboardingInPending()) return
        setWelcomeFirstSeenTime()
        cacheOnboardingPreferencesDataSource.setWelcomeDialogLastSeenTimeInMillis(
            timeUtil.getCurrentTimeMillis()
        )
    }

    /**
     * The entity is saved before mapping, so the frequency checks, which all read
     * getOnboardingConfiguration, see this configuration from then on.
     */
    suspend fun cacheAndGetDomainModel(entity: OnboardingConfigurationEntity): OnboardingDialogModel {
        cacheOnboardingConfigurationDataSource.saveOnboardingConfiguration(entity)
        return entity.toOnboardingDialogModel()
    }

    //endregion

    companion object {
        /**
         * Tag for the Timber debug logs in the threshold, next-display and reset methods.
         */
        const val ONBOARDING_TAG = "Onboarding"
    }

    /**
     * Despite the name, this always calls the remote source first. A failure is logged and
     * returned as a NetworkError wrapping the failure's error, and nothing is cached. On success
     * the response is mapped into an entity, cached, and returned with its flow config.
     */
    suspend fun fetchAndMapFromCache(): DomainResult<OnboardingDialogModel> {
        val networkResult = fetchNetworkResult(remoteOnboardingConfigurationDataSource, Unit)
        return if (networkResult !is NetworkResult.Success) {
            (networkResult as NetworkResult.Failure).failureReason.error.let {
                Timber.d(it, "Onboarding Config Fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(it))
            }
        } else {
            val response = networkResult.value
            val isCaliforniaBasedUser: Boolean = response.getCalifornianBasedUser()
            // Each optional screen is copied only when the response reports it present through its
            // has-check; absent screens become null in the entity.
            val ccpaConsentInfo: ScreenInfoEntity? = if (response.hasCcpaConsentInfo()) response.getCcpaConsentInfo().toScreenInfoEntity() else null
            // The link items become a map keyed by label via associate, so if two items share a
            // label the later item's URL is kept.
            val welcomeInfoEntity: WelcomeInfoEntity? = if (response.hasWelcomeInfo()) response.getWelcomeInfo().let {
                WelcomeInfoEntity(
                    id = it.getId(),
                    iconUrl = it.getImageUrl(),
                    logoUrl = it.getLogoUrl(),
                    title = it.getTitle(),
                    descriptions = it.getDescriptionList(),
                    termsText = it.getTermsText(),
                    buttonLabel = it.getButtonLabel(),
                    textWithLink = it.getLinkItemsList()
                        .associate { linkItem -> linkItem.getKeyLabel() to linkItem.getValueUrl() },
                    closeButton = if (it.hasCloseButton()) CloseButtonEntity(
                        iconUrl = it.getCloseButton().getIconUrl(),
                        delayLoadInSeconds = it.getCloseButton().getDelayLoadInSeconds()
                    ) else null,
                    checkBox = if (it.hasCheckBox()) CheckBoxEntity(
                        label = it.getCheckBox().getLabel(),
                        isChecked = it.getCheckBox().getChecked()
                    ) else null,
                    remindMeLaterButton = if (it.hasRemindMeLaterButton()) RemindMeLaterButtonEntity(
                        label = it.getRemindMeLaterButton().getLabel()
                    ) else null
                )
            } else null
            val upgradeInfo: ScreenInfoEntity? = if (response.hasUpgradeInfo()) response.getUpgradeInfo().toScreenInfoEntity() else null
            val permissionRequestInfo: ScreenInfoEntity? = if (response.hasPermissionRequestInfo()) response.getPermissionRequestInfo().toScreenInfoEntity() else null
            val isDisabled: Boolean = response.getDisabled()
            val showOnSecondaryScreens: Boolean = response.getShowOnLockscreen()
            // Both minute values are copied as given; zero or negative values still produce an
            // entity, but isWelcomeDialogDisplayFrequencyEnabled then reports frequency as
            // disabled.
            val displayFrequency: DisplayFrequencyEntity? = if (response.hasDisplayFrequency()) DisplayFrequencyEntity(
                thresholdInMinutes = response.getDisplayFrequency().getThresholdInMinutes(),
                intervalInMinutes = response.getDisplayFrequency().getIntervalInMinutes()
            ) else null

            // Every fetched configuration is built with the same fixed id of 1.
            val data = OnboardingConfigurationEntity(
                id = 1,
                prominentDisclosureInfo = permissionRequestInfo,
                ccpaConsentInfo = ccpaConsentInfo,
                welcomeInfo = welcomeInfoEntity,
                upgradeInfo = upgradeInfo,
                isCaliforniaUser = isCaliforniaBasedUser,
                isOnboardingDisabled = isDisabled,
                showOnLockscreen = showOnSecondaryScreens,
                displayFrequency = displayFrequency
            )

            val domainModel = cacheAndGetDomainModel(data)
            // The flow config is derived from the mapped domain model and joined to it by
            // withOnboardingFlowConfig; mapFromCache does the same steps for a cached entity, so
            // both paths return the same shape.
            val onboardingFlowConfig = flowConfigFactory.createFlowConfig(domainModel)

            DomainResult.Success(
                OnboardingDialogModel.withOnboardingFlowConfig(domainModel, onboardingFlowConfig)
            )
        }
    }

    /**
     * Maps an already cached entity with no network call and no cache write; the result is always
     * Success.
     */
    suspend fun mapFromCache(data: OnboardingConfigurationEntity): DomainResult<OnboardingDialogModel> {
        val domainModel = data.toOnboardingDialogModel()
        val onboardingFlowConfig = flowConfigFactory.createFlowConfig(domainModel)

        return DomainResult.Success(
            OnboardingDialogModel.withOnboardingFlowConfig(domainModel, onboardingFlowConfig)
        )
    }

    suspend fun getDomainResult(): DomainResult<OnboardingDialogModel> {
        val onboardingEntity = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()
        // Cache-first: any cached entity is used as it is, and the network is reached only when
        // the cache returns null, so this path never refreshes a cached configuration.
        return onboardingEntity?.let { mapFromCache(it) } ?: fetchAndMapFromCache()
    }

    suspend fun getInitialOnboardingIteration(): Int {
        return cacheOnboardingPreferencesDataSource.getInitialOnboardingIteration()
    }

    /**
     * Not suspending; returns the variant held by the injected WelcomeDialogVariantModel.
     */
    fun getWelcomeDialogVariant(): WelcomeDialogVariantModel.WelcomeDialogVariant {
        return welcomeDialogVariantModel.variant
    }

    suspend fun getWelcomeFirstSeenTime(): Long? {
        return cacheOnboardingPreferencesDataSource.getWelcomeDialogFirstSeenTimeInMillis()
    }

    /**
     * Checks whether the next allowed display (last seen plus interval) falls no later than the
     * end of the threshold (first seen plus threshold), returning false without a cached
     * frequency. Example: threshold 1440 and interval 600 minutes, last seen 900 minutes after the
     * first display gives a next display at 1500, which is past 1440, so false. With no last-seen
     * time the interval is counted from 0 and the result is true.
     */
    suspend fun hasNextOpportunityToDisplayOnboarding(): Boolean {
        val onboarding = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration() ?: return false
        val onboardingDisplayFrequency = onboarding.displayFrequency ?: return false
        val impressionIntervalMinutes = onboardingDisplayFrequency.intervalInMinutes
        val thresholdMinutes = onboardingDisplayFrequency.thresholdInMinutes

        val currentTime = timeUtil.getCurrentTimeMillis()
        val welcomeFirstSeenDate = cacheOnboardingPreferencesDataSource.getWelcomeDialogFirstSeenTimeInMillis() ?: currentTime
        val welcomeLastSeenDate = cacheOnboardingPreferencesDataSource.getWelcomeDialogLastSeenTimeInMillis() ?: 0L
        // Both expiries add a minutesToMillis offset, so the two windows are compared on the same
        // basis as in isWithinOnboardingThreshold and isOnboardingReadyForNextDisplay.
        val thresholdExpiryTime = welcomeFirstSeenDate + timeUtil.minutesToMillis(thresholdMinutes)

        val impressionExpiryTime = welcomeLastSeenDate + timeUtil.minutesToMillis(impressionIntervalMinutes)
        return impressionExpiryTime <= thresholdExpiryTime
    }

    /**
     * Pending means the initial-onboarding completion flag is not yet set.
     */
    suspend fun isFrequencyEnabledAndInitialOnboardingInPending(): Boolean {
        val isDisplayFrequencyConfigAvailable = isWelcomeDialogDisplayFrequencyEnabled()
        if (!isDisplayFrequencyConfigAvailable) return false
        return !cacheOnboardingPreferencesDataSource.isInitialOnboardingCompleted()
    }

    /**
     * Reads the same completion flag that updateInitialOnboardingStateCompleteIfApplicable writes.
     */
    suspend fun isOnboardingDismissed(): Boolean {
        return cacheOnboardingPreferencesDataSource.isInitialOnboardingCompleted()
    }

    suspend fun isWelcomeDialogShown(): Boolean {
        return cacheOnboardingPreferencesDataSource.isWelcomeOnboardingCompleted()
    }

    /**
     * Not suspending; returns the data source's completion flow directly.
     */
    fun getOnboardingCompletedFlow(): Flow<Boolean> =
        cacheOnboardingPreferencesDataSource.isOnboardingCompletedFlow

    /**
     * Returns true without a cached frequency. With no last-seen time, the expiry is counted from
     * 0, so the dialog is ready at once. Example: last seen 12:00 with a 90-minute interval gives
     * readiness from 13:30, inclusive. The logged next display is the formatted expiry when ready,
     * and null otherwise.
     */
    suspend fun isOnboardingReadyForNextDisplay(): Boolean {
        val onboardingEntity =
            cacheOnboardingConfigurationDataSource.getOnboardingConfiguration() ?: return true
        val onboardingDisplayFrequency = onboardingEntity.displayFrequency ?: return true
        val impressionIntervalMinutes = onboardingDisplayFrequency.intervalInMinutes

        val currentTime = timeUtil.getCurrentTimeMillis()
        val previousWelcomeSeenDate = cacheOnboardingPreferencesDataSource.getWelcomeDialogLastSeenTimeInMillis() ?: 0L
        val impressionExpiryTime = previousWelcomeSeenDate + timeUtil.minutesToMillis(impressionIntervalMinutes)

        val nextWelcomeFirstSeenDate =
            timeUtil.formatTime(impressionExpiryTime).takeIf { currentTime >= impressionExpiryTime }
        Timber.tag(ONBOARDING_TAG).d("Possible NEXT display: $nextWelcomeFirstSeenDate")
        return currentTime >= impressionExpiryTime
    }

    /**
     * Both the threshold and the interval must be above zero; a missing configuration or frequency
     * also gives false.
     */
    suspend fun isWelcomeDialogDisplayFrequencyEnabled(): Boolean {
        val onboardingEntity = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()
        val onboardingDisplayFrequency = onboardingEntity?.displayFrequency
        return onboardingDisplayFrequency != null &&
                onboardingDisplayFrequency.thresholdInMinutes > 0L &&
                onboardingDisplayFrequency.intervalInMinutes > 0L
    }

    suspend fun getOnboardingLastSeenTime(): Long? {
        return cacheOnboardingPreferencesDataSource.getWelcomeDialogLastSeenTimeInMillis()
    }

    /**
     * Returns true without a cached frequency. A missing first-seen time falls back to now, so the
     * expiry is now plus the threshold, and the result is true for any threshold that is not
     * negative. Example: first seen 08:00 with a 120-minute threshold stays true through 10:00,
     * inclusive.
     */
    suspend fun isWithinOnboardingThreshold(): Boolean {
        val onboardingEntity = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration() ?: return true
        val onboardingDisplayFrequency = onboardingEntity.displayFrequency ?: return true
        val thresholdMinutes = onboardingDisplayFrequency.thresholdInMinutes

        val currentTime = timeUtil.getCurrentTimeMillis()
        val welcomeFirstSeenTime = cacheOnboardingPreferencesDataSource.getWelcomeDialogFirstSeenTimeInMillis() ?: currentTime
        val thresholdExpiryTime = welcomeFirstSeenTime + timeUtil.minutesToMillis(thresholdMinutes)
        val formattedThresholdExpiryTime = timeUtil.formatTime(thresholdExpiryTime)
        Timber.tag(ONBOARDING_TAG).d("Threshold expires at: $formattedThresholdExpiryTime")
        return currentTime <= thresholdExpiryTime
    }

    /**
     * Acts only when the user is not opted in. It clears the completion flags and both timestamps
     * so that shouldInitialOnboardingBeToShown can pass again; the iteration counter is not
     * touched here.
     */
    suspend fun resetOnboardingIfPreviouslyOptedOut() {
        if (cacheOnboardingPreferencesDataSource.isOnboardingOptedIn()) return
        Timber.tag(ONBOARDING_TAG).d("RESET onboarding on enabling the app from settings when previously off boarded.")
        cacheOnboardingPreferencesDataSource.apply {
            setInitialOnboardingCompleted(false)
            // The data source reads a 0 first-seen time back as unset (null), so
            // setWelcomeFirstSeenTime records the next display.
            setWelcomeDialogFirstSeenTimeInMillis(0L)
            setWelcomeDialogLastSeenTimeInMillis(0L)
            setOnboardingCompleted(false)
            setIsWelcomeOnboardingCompleted(false)
        }
    }

    suspend fun setCcpaOnboardingCompleted() {
        cacheOnboardingPreferencesDataSource.setIsCcpaOnboardingCompleted()
    }

    /**
     * Counterpart of getInitialOnboardingIteration; the value is stored as given, with no range
     * check in this method.
     */
    suspend fun setInitialOnboardingIteration(iteration: Int) {
        cacheOnboardingPreferencesDataSource.setInitialOnboardingIteration(iteration)
    }
}
