/*
 * Builds the onboarding dialog model from a cached configuration entity, or from a freshly fetched
 * configuration when the cache is empty, and passes welcome-dialog bookkeeping through to a
 * preferences data source. Both mapping paths turn each optional screen section into its dialog
 * model, build an OnboardingDialogModel with an empty flowConfigs set, and then copy it with the
 * flow configs that FlowConfigFactory derives from that model. Failures occur only on the fetch
 * path; the cache path always returns Success. The preference methods delegate storage to
 * CacheOnboardingPreferencesDataSource, with TimeUtil supplying the timestamps for first-seen and
 * last-seen dates.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository

/**
 * Keeps no mutable state of its own; every read and write goes through the injected data sources
 * and repository.
 */
class OnboardingDialogRepository @Inject constructor(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
    private val flowConfigFactory: FlowConfigFactory,
    private val welcomeDialogVariantModel: WelcomeDialogVariantModel,
    private val onboardingRepository: OnboardingRepository,
    private val timeUtil: TimeUtil,
) {

    // Uses the cached configuration when present, otherwise fetches it.
    suspend fun getDomainResult(): DomainResult<OnboardingDialogModel> {
        // A null result means no configuration is cached yet, which selects the network path
        // below.
        val cachedConfiguration = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()

        // Both branches produce the method's result: a cache miss returns the fetch outcome, and a
        // hit is mapped locally without any network call.
        return if (cachedConfiguration == null) return fetchAndMapFromCache()
        else mapFromCache(cachedConfiguration)
    }

    suspend fun fetchAndMapFromCache(): DomainResult<OnboardingDialogModel> {
        // Any fetch failure becomes a NetworkError that carries the original exception, if there
        // is one; map runs only on success.
        return onboardingRepository.fetchOnboardingConfig()
            .mapFailure { reason ->
                DomainResultFailureReason.NetworkError(reason.exceptionOrNull)
            }.map { configuration ->
                val welcomeDialogModel = configuration.welcomeScreenInfo?.let { dialogInfo ->
                    WelcomeDialogModel(
                        logoUrl = dialogInfo.featureIconUrls.firstOrNull().orEmpty(),
                        imageUrl = dialogInfo.imageUrl,
                        title = dialogInfo.title,
                        content = dialogInfo.descriptions.lastOrNull().orEmpty(),
                        checkboxLabel = dialogInfo.checkboxDisplayLabel.orEmpty(),
                        termsOfUseText = dialogInfo.termsText,
                        actionBtnText = dialogInfo.rightButtonLabel,
                        textWithLink = dialogInfo.textWithLink,
                    )
                }

                // The upgrade, CCPA and disclosure models take the first description, but the
                // welcome content above takes the last one, so descriptions ["A", "B"] give
                // welcome content "B" and upgrade description "A"; an empty list gives "". A
                // missing section yields a null model, not a failure.
                val upgradeDialogModel = configuration.upgradeScreenInfo?.let { dialogInfo ->
                    UpgradeDialogModel(
                        imageUrl = dialogInfo.imageUrl,
                        title = dialogInfo.title,
                        description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                        actionBtnText = dialogInfo.rightButtonLabel,
                    )
                }

                // The CCPA model depends only on ccpaScreenInfo being present; isCalifornianUser
                // is copied separately below, so the two are not tied together here.
                val ccpaDialogModel = configuration.ccpaScreenInfo?.let { dialogInfo ->
                    CCPADialogModel(
                        imageUrl = dialogInfo.imageUrl,
                        title = dialogInfo.title,
                        description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                        termsOrPrivacyText = dialogInfo.termsText,
                        textWithLink = dialogInfo.textWithLink,
                        actionBtnText = dialogInfo.rightButtonLabel,
                    )
                }

                // The disclosure's termsText feeds privacyText, whereas the CCPA model puts the
                // same field into termsOrPrivacyText.
                val prominentDisclosureDialogModel = configuration.prominentDisclosureInfo?.let { dialogInfo ->
                    ProminentDisclosureDialogModel(
                        imageUrl = dialogInfo.imageUrl,
                        title = dialogInfo.title,
                        description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                        privacyText = dialogInfo.termsText,
                        textWithLink = dialogInfo.textWithLink,
                        actionBtnText = dialogInfo.rightButtonLabel,
                    )
                }

                // flowConfigs starts empty so the model can be handed to the factory, which
                // derives the flow from the dialog models and flags.
                val onboardingDialogModel = OnboardingDialogModel(
                    flowConfigs = linkedSetOf(),
                    welcomeDialogModel = welcomeDialogModel,
                    upgradeDialogModel = upgradeDialogModel,
                    ccpaDialogModel = ccpaDialogModel,
                    prominentDisclosureDialogModel = prominentDisclosureDialogModel,
                    isCalifornianUser = configuration.isCalifornianUser,
                    isDisabled = configuration.isDisabled,
                    showOnLockScreen = configuration.showOnLockscreen,
                    displayFrequency = configuration.displayFrequency,
                )
                // copy keeps every other field and swaps in the factory's flow configs, so the
                // factory always sees a model whose flowConfigs set is empty.
                onboardingDialogModel.copy(
                    flowConfigs = flowConfigFactory.createFlowConfigs(onboardingDialogModel)
                )
            }
    }

    /**
     * The cached entity uses different field names from the fetched configuration: logoUrl is read
     * directly instead of from the first feature icon, and images come from iconUrl.
     */
    suspend fun mapFromCache(cachedConfiguration: OnboardingConfigurationEntity): DomainResult<OnboardingDialogModel> {
        // A null checkBox gives an empty checkbox label instead of a null one.
        val welcomeDialogModel = cachedConfiguration.welcomeInfo?.let { dialogInfo ->
            WelcomeDialogModel(
                logoUrl = dialogInfo.logoUrl,
                imageUrl = dialogInfo.iconUrl,
                title = dialogInfo.title,
                content = dialogInfo.descriptions.lastOrNull().orEmpty(),
                checkboxLabel = dialogInfo.checkBox?.label.orEmpty(),
                termsOfUseText = dialogInfo.termsText,
                actionBtnText = dialogInfo.buttonLabel,
                textWithLink = dialogInfo.textWithLink,
            )
        }
        val upgradeDialogModel = cachedConfiguration.upgradeInfo?.let { dialogInfo ->
            UpgradeDialogModel(
                imageUrl = dialogInfo.iconUrl,
                title = dialogInfo.title,
                description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                actionBtnText = dialogInfo.rightButtonLabel,
            )
        }
        val ccpaDialogModel = cachedConfiguration.ccpaConsentInfo?.let { dialogInfo ->
            CCPADialogModel(
                imageUrl = dialogInfo.iconUrl,
                title = dialogInfo.title,
                description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                termsOrPrivacyText = dialogInfo.termsText,
                textWithLink = dialogInfo.textWithLink,
                actionBtnText = dialogInfo.rightButtonLabel
            )
        }
        val prominentDisclosureDialogModel = cachedConfiguration.prominentDisclosureInfo?.let { dialogInfo ->
            ProminentDisclosureDialogModel(
                imageUrl = dialogInfo.iconUrl,
                title = dialogInfo.title,
                description = dialogInfo.descriptions.firstOrNull().orEmpty(),
                privacyText = dialogInfo.termsText,
                textWithLink = dialogInfo.textWithLink,
                actionBtnText = dialogInfo.rightButtonLabel
            )
        }
        val showOnLockScreen = cachedConfiguration.showOnLockscreen
        // The entity's frequency is converted into a DisplayFrequencyModel with the same count and
        // days; a missing frequency stays null. The fetch path passes its value through without
        // conversion.
        val displayFrequency = cachedConfiguration.displayFrequency?.let { DisplayFrequencyModel(it.count, it.days) }
        val onboardingDialogModel = OnboardingDialogModel(
            flowConfigs = linkedSetOf(),
            welcomeDialogModel = welcomeDialogModel,
            upgradeDialogModel = upgradeDialogModel,
            ccpaDialogModel = ccpaDialogModel,
            prominentDisclosureDialogModel = prominentDisclosureDialogModel,
            isCalifornianUser = cachedConfiguration.isCalifornianUser,
            isDisabled = cachedConfiguration.isDisabled,
            showOnLockScreen = showOnLockScreen,
            displayFrequency = displayFrequency,
        )
        // This path cannot fail, so callers only see failures when the cache is empty and the
        // fetch fails.
        return DomainResult.Success(
            onboardingDialogModel.copy(
                flowConfigs = flowConfigFactory.createFlowConfigs(onboardingDialogModel)
            )
        )
    }

    /**
     * Delegates to the preferences source; the exact set of keys it clears is defined there.
     */
    suspend fun clearOnboardingPreferences() {
        cacheOnboardingPreferencesDataSource.clearOnboardingPreferences()
    }

    suspend fun resetOnboardingState() {
        cacheOnboardingPreferencesDataSource.resetOnboardingState()
    }

    /**
     * Returns Unit despite its name; the only effect is the preferences source's
     * refreshWelcomeDialogState call.
     */
    suspend fun getWelcomeDialogFirstSeenDate() {
        cacheOnboardingPreferencesDataSource.refreshWelcomeDialogState()
    }

    suspend fun markOnboardingShown() {
        cacheOnboardingPreferencesDataSource.markOnboardingShown()
    }

    /**
     * Not suspending, unlike the other methods; the variant comes straight from the injected
     * WelcomeDialogVariantModel.
     */
    fun getWelcomeDialogVariant() = welcomeDialogVariantModel.getVariant()

    /**
     * Reads only the cached configuration and never fetches, so it reports false until a
     * configuration has been cached.
     */
    suspend fun isWelcomeDialogDisplayFrequencyEnabled(): Boolean {
        val welcomeDialog = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()
        val frequency = welcomeDialog?.displayFrequency
        return frequency?.let {
            // Both values must be positive: count 3 with days 7 gives true, while count 3 with
            // days 0, or no frequency at all, gives false.
            it.count > 0 && it.days > 0
        } ?: false
    }

    suspend fun setWelcomeDialogFirstSeenDate() {
        // The first-seen date is written at most once; if a date is already stored, the method
        // returns before reading the clock, so later calls keep the original value.
        cacheOnboardingPreferencesDataSource.getWelcomeDialogFirstSeenDate()?.let { return }
        val now = timeUtil.currentTime()
        cacheOnboardingPreferencesDataSource.setWelcomeDialogFirstSeenDate(now)
    }

    suspend fun saveWelcomeDialogLastSeenDate() {
        // Unlike first-seen, the last-seen date is overwritten with the current time on every
        // call.
        val now = timeUtil.currentTime()
        cacheOnboardingPreferencesDataSource.setWelcomeDialogLastSeenDate(now)
    }

    /**
     * Delegates to the preferences source, which defines which welcome-dialog values are removed.
     */
    suspend fun clearWelcomeDialogState() {
        cacheOnboardingPreferencesDataSource.clearWelcomeDialogState()
    }
}
