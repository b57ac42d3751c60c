/*
 * Migrates legacy preferences into current settings, but only when the legacy store holds a
 * non-empty device id. The public entry first calls the settings store's migrate, then maps the
 * legacy unlock-type integer to a proto unlock type for the upgrade repository. It then calls
 * setEnablement(false) when the legacy lock-screen flag is off, and finally clears the legacy
 * store.
 */
package com.lanvora.headlines.v2.update

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository

/**
 * Manager intended to check if we need to migrate old preferences
 */
class UpgradeManager @Inject constructor(
    private val upgradeInfoRepository: UpgradeInfoRepository,
    private val legacyPreferences: CacheLegacyDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil
) {

    /**
     * The legacy store keeps the unlock type as an int: 0 maps to Slider and 1 to LongPress; any
     * other value yields null, so no unlock type is passed on.
     */
    private suspend fun getPreviousUnlockType(): UnlockType? =
        when (legacyPreferences.getUnlockType()) {
            0 -> UnlockType.Slider
            1 -> UnlockType.LongPress
            else -> null
        }

    private suspend fun hasLegacyDeviceID(): Boolean = legacyPreferences.getDeviceId().isNotEmpty()

    private suspend fun migratePreferences() {
        getPreviousUnlockType()?.let { unlockType ->
            val protoSettingsUnlockType = when (unlockType) {
                UnlockType.LongPress -> com.lanvora.headlines.proto.UnlockType.LONG_PRESS
                UnlockType.Slider -> com.lanvora.headlines.proto.UnlockType.SLIDE_RIGHT
                else -> com.lanvora.headlines.proto.UnlockType.SWIPE_UP
            }
            upgradeInfoRepository.getDomainResult(protoSettingsUnlockType)
        }
        // Must run before clear(), because it reads the legacy lock-screen flag.
        updateLockScreenState()
        // Once we are done with migration we clear the legacy database
        legacyPreferences.clear()
    }

    private suspend fun updateLockScreenState() {
        val isLockScreenEnabled: Boolean = legacyPreferences.isLockScreenEnabled()
        // Enablement changes only when the flag is false; a true flag leaves it untouched.
        if (isLockScreenEnabled) {
            return
        } else {
            changeAppEnablementUtil.setEnablement(false)
        }
    }

    // Migrates legacy preferences when a legacy device id is present
    suspend fun verifyUpgradeAndMigratePreferences() {
        if (hasLegacyDeviceID()) {
            settingsPreferences.migrate()
            migratePreferences()
        }
    }
}
