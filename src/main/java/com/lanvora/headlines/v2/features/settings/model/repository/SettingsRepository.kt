/*
 * Builds the settings screen model from cached configuration and keeps that cache in step with the
 * remote settings source. The domain flow passes three lambdas to createCacheNetworkFlow: a cache
 * read, a network fetch with a Unit request, and a step that saves the response and then maps from
 * the cache again. Because of that last step, both paths yield a SettingsModel built by
 * mapFromCache. mapFromCache combines the settings configuration with the lockscreen
 * configuration, the session profile id, the lockscreen preference and the consent core state.
 * Other properties pass through preference flows and the offboarding variant, and assemble
 * diagnostic text on demand.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import javax.inject.Inject

import android.os.Build
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository.Companion.createCacheNetworkFlow
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.AdditionalCommentsInput
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.OffboardingConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.HeadlineToggleInfo
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDialogConfig
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsConfigurationEntity
import kotlinx.coroutines.flow.Flow

/**
 * The type arguments pair a Unit request with a SettingsModel result, and the same session data
 * source goes both to the base class and to mapFromCache for the profile id.
 */
internal class SettingsRepository @Inject constructor(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val stringResolver: StringResolver,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val offboardingVariantModel: OffBoardingVariantModel,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cmpCore: CMPCore,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
) : CacheNetworkResultFlowRepository<Unit, SettingsModel>(
        cacheSessionDataSource = cacheSessionDataSource,
    ) {
    /**
     * As a getter, this builds a new flow on every access, so each collector gets its own
     * cache-then-network sequence.
     */
    public val domainResultFlow: Flow<DomainResult<SettingsModel?>>
        get() =
            createCacheNetworkFlow(
                {
                    mapFromCache()
                },
                {
                    // Unit is the request because the remote settings call takes no parameters,
                    // which matches the Unit request type of the base class.
                    fetchNetworkResult(remoteSettingsDataSource, Unit)
                },
                { response ->
                    cacheSettingsConfigurationDataSource.saveSettingsConfiguration(response.toSettingsConfigurationEntity())
                    // The response is not mapped directly. It is written to the cache first and
                    // then read back, so lockscreen, session and consent data, which come from
                    // other sources, are merged in the same way as on a plain cache read.
                    mapFromCache()
                },
            )

    /**
     * This and the next two properties read from their sources on every access rather than storing
     * a value in this repository.
     */
    public val shouldShowHeadlinesToggleItemFlow: Flow<Boolean>
        get() = settingsPreferences.shouldShowHeadlinesToggleItemFlow()

    public val isLockscreenEnabledFlow: Flow<Boolean>
        get() = settingsPreferences.isLockscreenEnabledFlow()

    public val offboardingVariant: OffBoardingVariantModel.OffBoardingVariant
        get() = offboardingVariantModel.variant

    /**
     * The map is rebuilt on every read. mutableMapOf keeps insertion order, so the entries come
     * out in the order they are put below.
     */
    public val diagnosticsInfo: Map<String, String>
        get() =
            mutableMapOf<String, String>().apply {
                put("Product", "Headlines")

                appInfoUtil.resetAppState()
                put("Flavor", "firstNews")

                put("Release version", appInfoUtil.getAppVersion())

                // Despite the key name, only the manufacturer string is stored here.
                put("Device Info", deviceInfoUtil.getManufacturer())

                put("Device Resolution", deviceInfoUtil.getScreenSize().toString())

                put("Android version", Build.VERSION.SDK_INT.toString())

                put("Display over other apps", permissionUtil.canDrawOverlays().toString())

                put("Device id", deviceInfoUtil.getDeviceId())

                // The pattern gives hours and minutes in 24-hour form, then day, month and a
                // two-digit year, then the time zone abbreviation. The current time is taken at
                // the moment of the read.
                put("Date and Time", SimpleDateFormat("HH:mm dd/MM/yy z", Locale.getDefault()).format(Date()))

                appInfoUtil.clearCache()

                put("Environment", "prod")
            }

    /**
     * Called both for the plain cache read and after each network save. Without a cached settings
     * configuration it returns only the header and version, so the remaining fields keep their
     * SettingsModel defaults.
     */
    public suspend fun mapFromCache(): SettingsModel {
        // This configuration may be null. That is handled below, where a missing configuration
        // counts as not hard-disabled with an empty description.
        val lockscreenConfiguration = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        val cacheModel = cacheSettingsConfigurationDataSource.getSettingsConfiguration()

        if (cacheModel == null) {
            // Without a cached configuration only the header and the version are filled in
            return SettingsModel(
                headerTitle = stringResolver.resolveString(R.string.settings_header),
                versionNumber = appInfoUtil.getAppVersion(),
            )
        } else {
            val headerTitle = stringResolver.resolveString(R.string.settings_header)
            val version = appInfoUtil.getAppVersion()
            val profileId = cacheSessionDataSource.getProfileId()
            val isLockscreenEnabled = settingsPreferences.isLockscreenEnabled()
            // The comparison with true maps both a null configuration and a null flag to false.
            val isDeviceHardDisabled = lockscreenConfiguration?.hardDisabled == true
            val disableDescription = lockscreenConfiguration?.hardDisableDescription ?: ""

            // replace swaps every occurrence of the placeholder. For example, "Enable [APP_NAME]"
            // becomes "Enable " followed by appInfoUtil.getAppName(). Labels without the token pass
            // through unchanged.
            val headlinesToggleInfo =
                HeadlineToggleInfo(
                    title =
                        cacheModel.headlineToggleItem.displayLabel.replace(
                            oldValue = APP_NAME_PLACEHOLDER,
                            newValue = appInfoUtil.getAppName(),
                        ),
                    toggledTitle =
                        cacheModel.headlineToggleItem.displayLabelToggled.replace(
                            oldValue = APP_NAME_PLACEHOLDER,
                            newValue = appInfoUtil.getAppName(),
                        ),
                )

            // The or short-circuits, so initialize runs only when the core first reports not
            // ready, and then readiness is checked a second time.
            val cmpReady = cmpCore.isReady() || run { cmpCore.initialize(); cmpCore.isReady() }
            val cmp =
                if (cmpReady) {
                    // Even when the consent core is ready, the privacy item stays null if the
                    // cached configuration has none.
                    cacheModel.privacySettingsItem?.toSettingsItem()
                } else {
                    null
                }

            // Disabled and enabled are separate: a hard-disabled device shows the toggle as not
            // interactive, while its on or off state still reflects the stored preference.
            val headlinesToggleItem =
                ToggleViewItem(
                    settingsItem =
                        SettingsItem(
                            cacheModel.headlineToggleItem.id,
                            headlinesToggleInfo.title,
                            toggledTitle = headlinesToggleInfo.toggledTitle,
                            isDisabled = isDeviceHardDisabled,
                        ),
                    isEnabled = isLockscreenEnabled,
                )

            // The three dialog or offboarding configs are taken from headlinesToggleConfig. The
            // hard-disable flag is passed both inside the toggle item and at the top level.
            return SettingsModel(
                headerTitle = headerTitle,
                profileId = profileId,
                versionNumber = version,
                disableHeadlinesDialogConfig = cacheModel.headlinesToggleConfig.disableHeadlinesDialogConfig.toDialogConfig(),
                feedbackDialogConfig = cacheModel.headlinesToggleConfig.feedbackDialogConfig.toDialogConfig(),
                offboardingConfig =
                    cacheModel.headlinesToggleConfig.offboardingConfig.let { offboarding ->
                        OffboardingConfig(
                            title = offboarding.title,
                            description = offboarding.description,
                            cancelButtonText = offboarding.cancelButtonText,
                            disableButtonText = offboarding.disableButtonText,
                            additionalComments =
                                offboarding.additionalComments.let {
                                    // The additional-comments fields are copied one by one into
                                    // the screen model, including maxLength, which limits the
                                    // optional comment input.
                                    AdditionalCommentsInput(
                                        label = it.label,
                                        placeholder = it.placeholder,
                                        optionalText = it.optionalText,
                                        maxLength = it.maxLength,
                                    )
                                },
                            reasons = offboarding.reasons,
                        )
                    },
                privacySettingsItem = cmp,
                headlinesToggleItem = headlinesToggleItem,
                settingsItemList = cacheModel.linkItems.map { setting -> setting.toSettingsItem() },
                isLockScreenHardDisabled = isDeviceHardDisabled,
                lockScreenHardDisabledDescription = disableDescription,
            )
        }
    }

    public companion object {
        /**
         * This token is replaced in both toggle labels by the app name from appInfoUtil. The match
         * is an exact, case-sensitive string.
         */
        private const val APP_NAME_PLACEHOLDER = "[APP_NAME]"
    }
}
