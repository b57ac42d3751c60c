package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Wraps the DataStore at context.userPreferencesDataStore, one boolean per key. An unset key reads
 * as its default, so a getter can't tell unset from written.
 */
class CacheSettingsPreferencesDataSource(private val context: Context) {

    companion object {
        /**
         * These strings are the stored key names. Renaming one orphans the value already saved
         * under it, and reads fall back to the default.
         */
        private val IS_LOCKSCREEN_ENABLED_KEY = booleanPreferencesKey("is_lockscreen_enabled")
        private val DO_NOT_SELL_DATA_ENABLED_KEY = booleanPreferencesKey("do_not_sell_data_enabled")
        private val IS_UPGRADE_V1_TO_V2 = booleanPreferencesKey("is_upgrade_v1_to_v2")
        private val IS_HARD_DISABLED = booleanPreferencesKey("is_hard_disabled")
        private val SHOULD_SHOW_NOTIFICATION_BADGE = booleanPreferencesKey("should_show_notification_badge")
        private val IS_NOTIFICATION_PERMISSION_GRANTED = booleanPreferencesKey("is_notification_permission_granted")
        private val IS_NOTIFICATION_BELL_CLICKED = booleanPreferencesKey("is_notification_bell_clicked")
        private val SHOULD_SHOW_KEBAB_RED_DOT = booleanPreferencesKey("should_show_kebab_red_dot")
        private val IS_CCPA_CONSENT_PROVIDED = booleanPreferencesKey("is_ccpa_consent_provided")
        private val SHOULD_SHOW_HEADLINES_TOGGLE_ITEM = booleanPreferencesKey("should_show_headlines_toggle_item")
    }

    suspend fun isHardDisabled() = context.userPreferencesDataStore.data.map { it[IS_HARD_DISABLED] ?: false }.first()

    suspend fun setIsHardDisabled(isHardDisabled: Boolean) {
        context.userPreferencesDataStore.edit {
            it[IS_HARD_DISABLED] = isHardDisabled
        }
    }

    suspend fun shouldShowNotificationBadge() =
        context.userPreferencesDataStore.data.map { it[SHOULD_SHOW_NOTIFICATION_BADGE] ?: false }.first()

    suspend fun setShouldShowNotificationBadge(shouldShowBadge: Boolean) {
        context.userPreferencesDataStore.edit {
            it[SHOULD_SHOW_NOTIFICATION_BADGE] = shouldShowBadge
        }
    }

    /**
     * Defaults to true when unset, unlike most keys here. Returns a Flow that re-emits on every
     * store change instead of reading once.
     */
    fun isNotificationBellClicked() =
        context.userPreferencesDataStore.data.map { it[IS_NOTIFICATION_BELL_CLICKED] ?: true }

    /**
     * Writes only true. Nothing in this class clears the key again.
     */
    suspend fun setIsNotificationBellClicked() {
        context.userPreferencesDataStore.edit {
            it[IS_NOTIFICATION_BELL_CLICKED] = true
        }
    }

    /**
     * Also defaults to true when unset, so a fresh install reads as granted until
     * setIsNotificationPermissionGranted(false) is called.
     */
    fun isNotificationPermissionGranted() =
        context.userPreferencesDataStore.data.map {
            it[IS_NOTIFICATION_PERMISSION_GRANTED] ?: true
        }

    suspend fun setIsNotificationPermissionGranted(isGranted: Boolean) {
        context.userPreferencesDataStore.edit {
            it[IS_NOTIFICATION_PERMISSION_GRANTED] = isGranted
        }
    }

    /**
     * The suspend getters take first() of the data flow, so they return one snapshot and do not
     * follow later edits.
     */
    suspend fun isUpgradeV1ToV2() = context.userPreferencesDataStore.data.map { it[IS_UPGRADE_V1_TO_V2] ?: false }.first()

    /**
     * Only sets the flag. No method here resets it.
     */
    suspend fun setIsUpgradeV1ToV2() {
        context.userPreferencesDataStore.edit {
            it[IS_UPGRADE_V1_TO_V2] = true
        }
    }

    suspend fun shouldShowKebabRedDot() = context.userPreferencesDataStore.data.map { it[SHOULD_SHOW_KEBAB_RED_DOT] ?: false }
        .first()

    suspend fun setShouldShowKebabRedDot(show: Boolean) {
        context.userPreferencesDataStore.edit {
            it[SHOULD_SHOW_KEBAB_RED_DOT] = show
        }
    }

    suspend fun isLockscreenEnabled() = context.userPreferencesDataStore.data.map { it[IS_LOCKSCREEN_ENABLED_KEY] ?: false }
        .first()

    suspend fun setIsLockscreenEnabled(isEnabled: Boolean) {
        context.userPreferencesDataStore.edit {
            it[IS_LOCKSCREEN_ENABLED_KEY] = isEnabled
        }
    }

    /**
     * Read-only here: no setter for this key or IS_CCPA_CONSENT_PROVIDED exists in this class, so
     * both read false until written through the same store elsewhere.
     */
    suspend fun isDoNotSellDataEnabled() = context.userPreferencesDataStore.data.map { it[DO_NOT_SELL_DATA_ENABLED_KEY] ?: false }.first()

    suspend fun isCCPAConsentProvided() = context.userPreferencesDataStore.data.map { it[IS_CCPA_CONSENT_PROVIDED] ?: false }.first()

    /**
     * Same key and default as isLockscreenEnabled(), but keeps emitting on each store change.
     */
    fun isLockscreenEnabledFlow() = context.userPreferencesDataStore.data.map { it[IS_LOCKSCREEN_ENABLED_KEY] ?: false }

    suspend fun setShowHeadlinesToggleItem() {
        context.userPreferencesDataStore.edit {
            it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] = true
        }
    }

    suspend fun shouldShowHeadlinesToggleItem() = context.userPreferencesDataStore.data
        .map { it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: false }.first()

    fun shouldShowHeadlinesToggleItemFlow() = context.userPreferencesDataStore.data.map { it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: false }
}
