/*
 * Persists app-wide boolean flags, such as lockscreen, notification, upgrade and consent state, in
 * a Preferences DataStore, one key per flag. Reads come in two forms: Flow properties and
 * functions that re-emit on every store change, and suspend functions that return a single current
 * value through first(). Writers go through DataStore.edit on the same keys, so the next emission
 * of every reader reflects them. Each reader supplies its own default for an unset key, and some
 * readers of the same key disagree on it.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Read-only view over the preferences store: every flow re-reads dataStore.data, and an absent key
 * falls back to its default rather than null.
 *
 * Wraps the DataStore at context.userDataSource, one boolean per key. An unset key reads
 * as its default, so a getter can't tell unset from written.
 */
class CacheSettingsPreferencesDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Only the Flow properties read through this field; the functions below fetch
     * context.userDataSource again on each call.
     */
    private val dataStore: DataStore<Preferences> = context.userDataSource

    // lockscreen enabled, default false
    private val lockscreenEnabledKey = IS_LOCKSCREEN_ENABLED_KEY

    /**
     * Emits false until is_lockscreen_enabled is explicitly stored as true.
     */
    val isLockscreenEnabled: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[lockscreenEnabledKey] ?: false
        }

    /**
     * Same key and same false default as isLockscreenEnabled, so both flows always emit equal
     * values; a change to either default must be made in both or they will disagree.
     */
    @get:JvmName("getIsLockscreenEnabledFlow")
    val isLockscreenEnabledFlow: Flow<Boolean> = dataStore.data.map { preferences -> preferences[lockscreenEnabledKey] ?: false }

    // notification bell clicked, default false
    private val notificationBellClickedKey = IS_NOTIFICATION_BELL_CLICKED

    /**
     * The getter is renamed because the default JVM name would clash with the
     * isNotificationBellClicked() function. That function defaults an unset key to true, but this
     * property defaults it to false.
     */
    @get:JvmName("getIsNotificationBellClicked")
    val isNotificationBellClicked: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[notificationBellClickedKey] ?: false
        }

    // notification permission granted, default false
    private val notificationPermissionGrantedKey = IS_NOTIFICATION_PERMISSION_GRANTED

    /**
     * Renamed for the same JVM clash with isNotificationPermissionGranted(). That function emits
     * true for an unset key, but this property emits false.
     */
    @get:JvmName("getIsNotificationPermissionGranted")
    val isNotificationPermissionGranted: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[notificationPermissionGrantedKey] ?: false
        }

    // upgrade v1 to v2, default false
    private val upgradeV1ToV2Key = IS_UPGRADE_V1_TO_V2

    /**
     * Stays false until is_upgrade_v1_to_v2 is written as true.
     */
    val isUpgradeV1ToV2: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[upgradeV1ToV2Key] ?: false
        }

    /**
     * The keys are internal so code in the same module can address the same entries.
     * DO_NOT_SELL_DATA_ENABLED_KEY and IS_CCPA_CONSENT_PROVIDED are only read in this class and
     * have no setter here.
     */
    companion object {
        internal val IS_LOCKSCREEN_ENABLED_KEY = booleanPreferencesKey("is_lockscreen_enabled")
        internal val DO_NOT_SELL_DATA_ENABLED_KEY = booleanPreferencesKey("do_not_sell_data_enabled")
        internal val IS_UPGRADE_V1_TO_V2 = booleanPreferencesKey("is_upgrade_v1_to_v2")
        internal val IS_HARD_DISABLED = booleanPreferencesKey("is_hard_disabled")
        internal val SHOULD_SHOW_NOTIFICATION_BADGE = booleanPreferencesKey("should_show_notification_badge")
        internal val IS_NOTIFICATION_PERMISSION_GRANTED = booleanPreferencesKey("is_notification_permission_granted")
        internal val IS_NOTIFICATION_BELL_CLICKED = booleanPreferencesKey("is_notification_bell_clicked")
        internal val SHOULD_SHOW_KEBAB_RED_DOT = booleanPreferencesKey("should_show_kebab_red_dot")
        internal val IS_CCPA_CONSENT_PROVIDED = booleanPreferencesKey("is_ccpa_consent_provided")
        internal val SHOULD_SHOW_HEADLINES_TOGGLE_ITEM = booleanPreferencesKey("should_show_headlines_toggle_item")
        internal val IN_APP_UPDATE_COMPLETED = booleanPreferencesKey("is_in_app_update_completed")
    }

    /**
     * Unlike every other one-shot read here, this defaults to true when the key was never written.
     */
    suspend fun isInAppUpdateCompleted() = context.userDataSource.data.map { it[IN_APP_UPDATE_COMPLETED] ?: true }.first()

    /**
     * Called when a V1 install is found: marks the upgrade to V2.
     */
    suspend fun migrate() = setIsUpgradeV1ToV2()

    /**
     * first() suspends until DataStore delivers its current snapshot, then stops collecting, so
     * the result does not follow later writes.
     */
    suspend fun isHardDisabled() = context.userDataSource.data.map { it[IS_HARD_DISABLED] ?: false }.first()

    /**
     * edit runs an atomic read-modify-write and resumes only after the new value is stored.
     */
    suspend fun setIsHardDisabled(isHardDisabled: Boolean) {
        context.userDataSource.edit {
            it[IS_HARD_DISABLED] = isHardDisabled
        }
    }

    suspend fun shouldShowNotificationBadge() =
        context.userDataSource.data.map { it[SHOULD_SHOW_NOTIFICATION_BADGE] ?: false }.first()

    suspend fun setShouldShowNotificationBadge(shouldShowBadge: Boolean) {
        context.userDataSource.edit {
            it[SHOULD_SHOW_NOTIFICATION_BADGE] = shouldShowBadge
        }
    }

    /**
     * Returns a cold Flow rather than suspending. Each collector gets the current value, then one
     * per store change; an unset key emits true.
     */
    fun isNotificationBellClicked() =
        context.userDataSource.data.map { it[IS_NOTIFICATION_BELL_CLICKED] ?: true }

    /**
     * Only ever writes true, so nothing in this class returns the flag to false.
     */
    suspend fun setIsNotificationBellClicked() {
        context.userDataSource.edit {
            it[IS_NOTIFICATION_BELL_CLICKED] = true
        }
    }

    /**
     * If the key is unset, this emits true until setIsNotificationPermissionGranted writes a
     * value.
     */
    fun isNotificationPermissionGranted() =
        context.userDataSource.data.map {
            it[IS_NOTIFICATION_PERMISSION_GRANTED] ?: true
        }

    suspend fun setIsNotificationPermissionGranted(isGranted: Boolean) {
        context.userDataSource.edit {
            it[IS_NOTIFICATION_PERMISSION_GRANTED] = isGranted
        }
    }

    /**
     * This is a one-shot counterpart of the isUpgradeV1ToV2 property with the same false default.
     */
    suspend fun isUpgradeV1ToV2() = context.userDataSource.data.map { it[IS_UPGRADE_V1_TO_V2] ?: false }.first()

    /**
     * Only ever writes true. migrate delegates here.
     */
    suspend fun setIsUpgradeV1ToV2() {
        context.userDataSource.edit {
            it[IS_UPGRADE_V1_TO_V2] = true
        }
    }

    /**
     * Returns false until setShouldShowKebabRedDot stores true.
     */
    suspend fun shouldShowKebabRedDot() = context.userDataSource.data.map { it[SHOULD_SHOW_KEBAB_RED_DOT] ?: false }
        .first()

    suspend fun setShouldShowKebabRedDot(show: Boolean) {
        context.userDataSource.edit {
            it[SHOULD_SHOW_KEBAB_RED_DOT] = show
        }
    }

    /**
     * Has the same key and default as the isLockscreenEnabled property, but returns only the
     * snapshot at call time.
     */
    suspend fun isLockscreenEnabled() = context.userDataSource.data.map { it[IS_LOCKSCREEN_ENABLED_KEY] ?: false }
        .first()

    suspend fun setIsLockscreenEnabled(isEnabled: Boolean) {
        context.userDataSource.edit {
            it[IS_LOCKSCREEN_ENABLED_KEY] = isEnabled
        }
    }

    /**
     * No writer for this key exists in this class, so the value comes from elsewhere or stays at
     * false.
     */
    suspend fun isDoNotSellDataEnabled() = context.userDataSource.data.map { it[DO_NOT_SELL_DATA_ENABLED_KEY] ?: false }.first()

    suspend fun isCCPAConsentProvided() = context.userDataSource.data.map { it[IS_CCPA_CONSENT_PROVIDED] ?: false }.first()

    /**
     * Emits the same values as the isLockscreenEnabledFlow property; its JvmName keeps the two
     * from clashing.
     */
    fun isLockscreenEnabledFlow() = context.userDataSource.data.map { it[IS_LOCKSCREEN_ENABLED_KEY] ?: false }

    /**
     * Like setIsNotificationBellClicked, this can only switch the flag on.
     */
    suspend fun setShowHeadlinesToggleItem() {
        context.userDataSource.edit {
            it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] = true
        }
    }

    /**
     * Returns a one-shot snapshot; shouldShowHeadlinesToggleItemFlow observes later changes.
     */
    suspend fun shouldShowHeadlinesToggleItem() = context.userDataSource.data
        .map { it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: false }.first()

    fun shouldShowHeadlinesToggleItemFlow() = context.userDataSource.data.map { it[SHOULD_SHOW_HEADLINES_TOGGLE_ITEM] ?: false }
}
