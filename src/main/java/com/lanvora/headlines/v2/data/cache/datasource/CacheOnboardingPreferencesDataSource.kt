package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads and writes onboarding flags, timestamps and an iteration count in the preferences
 * DataStore reached through context.dataStore. Every getter takes a single snapshot with first(),
 * so callers see no later writes; only isOnboardingCompletedFlow keeps emitting. An absent key
 * reads as false or 0, so a fresh install reports every step as not completed.
 */
class CacheOnboardingPreferencesDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    // region Public Methods

    // region Getters

    /**
     * Gets [Boolean] value of [initialOnboardingCompletedKey]
     */
    internal suspend fun isInitialOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[initialOnboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [ccpaOnboardingCompletedKey]
     */
    internal suspend fun isCcpaOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[ccpaOnboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [welcomeOnboardingCompletedKey]
     */
    internal suspend fun isWelcomeOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[welcomeOnboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [prominentDisclosureOnboardingCompletedKey]
     */
    internal suspend fun isProminentDisclosureOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[prominentDisclosureOnboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [upgradeOnboardingCompletedKey]
     */
    internal suspend fun isUpgradeOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[upgradeOnboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [onboardingOptedInKey]
     */
    internal suspend fun isOnboardingOptedIn(): Boolean =
        context
            .dataStore
            .data
            .map { it[onboardingOptedInKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [onboardingCompletedKey]
     */
    @Suppress("unused")
    internal suspend fun isOnboardingCompleted(): Boolean =
        context
            .dataStore
            .data
            .map { it[onboardingCompletedKey] ?: false }
            .first()

    /**
     * Gets [Boolean] value of [onboardingCompletedKey]
     */
    internal val isOnboardingCompletedFlow: Flow<Boolean>
        get() = context
            .dataStore
            .data
            .map { it[onboardingCompletedKey] ?: false }

    @JvmName("onboardingCompletedFlow")
    fun isOnboardingCompletedFlow(): Flow<Boolean> = isOnboardingCompletedFlow

    /**
     * Gets [Long] value of [welcomeDialogFirstSeenTimeInMillisKey]
     * If not set returns null
     */
    internal suspend fun getWelcomeDialogFirstSeenTimeInMillis(): Long? =
        context
            .dataStore
            .data
            .map { it[welcomeDialogFirstSeenTimeInMillisKey] }
            .first()
            .takeIf { it?.let { value -> value > 0 } ?: false }

    /**
     * Gets [Long] value of [welcomeDialogLastSeenTimeInMillisKey]
     * If not set returns null
     */
    internal suspend fun getWelcomeDialogLastSeenTimeInMillis(): Long? =
        context
            .dataStore
            .data
            .map { it[welcomeDialogLastSeenTimeInMillisKey] }
            .first()
            .takeIf { it?.let { value -> value > 0 } ?: false }

    /**
     * Gets [Int] value of [initialOnboardingIterationKey]
     * If not set returns 0.
     */
    internal suspend fun getInitialOnboardingIteration(): Int =
        context
            .dataStore
            .data
            .map { it[initialOnboardingIterationKey] ?: 0 }
            .first()

    /**
     * Gets [Boolean] value of [displayOnboardingOnThresholdExpiredKey]
     */
    internal suspend fun shouldDisplayOnboardingOnThresholdExpired(): Boolean =
        context.dataStore.data
            .map { it[displayOnboardingOnThresholdExpiredKey] ?: false }
            .first()

    // endregion

    // region Setters

    /**
     * Sets initialOnboardingCompleted when completing initial onboarding
     */
    internal suspend fun setInitialOnboardingCompleted(isInitialOnboardingCompleted: Boolean) {
        // Each setter runs its own edit transaction, so two setters called one after the other are
        // two separate atomic writes, not one combined update.
        context
            .dataStore
            .edit { it[initialOnboardingCompletedKey] = isInitialOnboardingCompleted }
    }

    /**
     *  Sets ccpaOnboardingCompleted to true when completing ccpa onboarding
     */
    internal suspend fun setIsCcpaOnboardingCompleted() {
        // This only ever writes true; no method in this class clears the flag back to false once
        // it is set.
        context
            .dataStore
            .edit { it[ccpaOnboardingCompletedKey] = true }
    }

    /**
     * Sets welcomeOnboardingCompleted when completing welcome onboarding
     */
    internal suspend fun setIsWelcomeOnboardingCompleted(isWelcomeOnboardingCompleted: Boolean) {
        context
            .dataStore
            .edit { it[welcomeOnboardingCompletedKey] = isWelcomeOnboardingCompleted }
    }

    /**
     * Sets prominentDisclosureOnboardingCompleted to true when completing prominent disclosure onboarding
     */
    internal suspend fun setIsProminentDisclosureOnboardingCompleted() {
        context
            .dataStore
            .edit { it[prominentDisclosureOnboardingCompletedKey] = true }
    }

    /**
     * Sets upgradeOnboardingCompleted to true when completing upgrade onboarding
     */
    internal suspend fun setIsUpgradeOnboardingCompleted() {
        context
            .dataStore
            .edit { it[upgradeOnboardingCompletedKey] = true }
    }

    /**
     * This function sets isOnboardingCompleted value.
     */
    internal suspend fun setOnboardingCompleted(isOnboardingCompleted: Boolean) {
        context
            .dataStore
            .edit { it[onboardingCompletedKey] = isOnboardingCompleted }
    }

    /**
     * It sets isOnboardingOptedIn value to true only.
     */
    internal suspend fun setOnboardingOptedIn() {
        // The opt-in flag can only be set to true here; no method in this class resets it.
        context
            .dataStore
            .edit { it[onboardingOptedInKey] = true }
    }

    /**
     * Sets firstSeenTimeInMillis to the given time in welcome onboarding
     */
    internal suspend fun setWelcomeDialogFirstSeenTimeInMillis(firstSeenTimeInMillis: Long) {
        context
            .dataStore
            .edit {
                // The getter turns a stored value of 0 or below into null, so storing 0 here reads
                // back exactly like never having stored anything. For example, writing 0 and then
                // calling getWelcomeDialogFirstSeenTimeInMillis returns null, while writing 1
                // returns 1.
                it[welcomeDialogFirstSeenTimeInMillisKey] = firstSeenTimeInMillis
            }
    }

    /**
     * Sets lastSeenTimeInMillis to the given time in welcome onboarding
     */
    internal suspend fun setWelcomeDialogLastSeenTimeInMillis(lastSeenTimeInMillis: Long) {
        context
            .dataStore
            .edit {
                // As with the first-seen time, a value of 0 or a negative value written here is
                // reported as unset by getWelcomeDialogLastSeenTimeInMillis.
                it[welcomeDialogLastSeenTimeInMillisKey] = lastSeenTimeInMillis
            }
    }

    /**
     * Sets [initialOnboardingIterationKey] to the given iteration value.
     */
    internal suspend fun setInitialOnboardingIteration(iteration: Int) {
        // The value is stored as given, with no range check; negative numbers are kept. A missing
        // key reads back as 0, so 0 cannot be told apart from never having been set.
        context
            .dataStore
            .edit { it[initialOnboardingIterationKey] = iteration }
    }

    /**
     *  Sets [displayOnboardingOnThresholdExpiredKey] to the given value to control whether onboarding
     *  is displayed when onboarding threshold is expired
     */
    internal suspend fun setShouldDisplayOnboardingOnThresholdExpired(
        shouldDisplayOnboardingOnThresholdExpired: Boolean,
    ) {
        context
            .dataStore
            .edit {
                // A missing key reads as false, so onboarding is not shown on threshold expiry
                // until this has been set to true.
                it[displayOnboardingOnThresholdExpiredKey] =
                    shouldDisplayOnboardingOnThresholdExpired
            }
    }

    // endregion

    // endregion

    // region Companion Object
    internal companion object {
        /**
         * These key names are the names stored on disk. Renaming one orphans the value saved under
         * the old name, and that setting then reads as its default. Each name must stay unique
         * within this DataStore, and must keep the same value type (boolean, long or int) it was
         * first written with.
         */
        val upgradeOnboardingCompletedKey = booleanPreferencesKey("upgrade_onboarding_completed")
        val welcomeOnboardingCompletedKey = booleanPreferencesKey("welcome_onboarding_completed")
        val ccpaOnboardingCompletedKey = booleanPreferencesKey("ccpa_onboarding_completed")
        val prominentDisclosureOnboardingCompletedKey = booleanPreferencesKey("prominent_disclosure_onboarding_completed")
        /**
         * The same key is read both by isOnboardingCompleted and by isOnboardingCompletedFlow, so
         * a write through setOnboardingCompleted reaches active collectors of the flow.
         */
        val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
        val onboardingOptedInKey = booleanPreferencesKey("onboarding_opted_in")
        /**
         * Timestamps are stored in milliseconds as a Long, and values of 0 or below are reported
         * as null by their getters.
         */
        val welcomeDialogFirstSeenTimeInMillisKey = longPreferencesKey("welcome_dialog_first_seen_time_in_millis")
        val welcomeDialogLastSeenTimeInMillisKey = longPreferencesKey("welcome_dialog_last_seen_time_in_millis")
        val initialOnboardingCompletedKey = booleanPreferencesKey("initial_onboarding_completed")
        val initialOnboardingIterationKey = intPreferencesKey("initial_onboarding_iteration")
        val displayOnboardingOnThresholdExpiredKey = booleanPreferencesKey("display_onboarding_on_threshold_expired")
    }
    // endregion
}
