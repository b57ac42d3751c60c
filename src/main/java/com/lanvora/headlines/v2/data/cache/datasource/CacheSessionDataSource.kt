/*
 * Keeps session values in a Preferences DataStore reached through context.sessionDataSource:
 * tokens, their start timestamps, identifiers, phone details, consent strings, counters and
 * timestamps. Each setter runs one edit transaction that writes a single key. Each getter takes
 * the first snapshot of the data flow and falls back to a default, or to null in two cases, when
 * the key is absent, so reads work before any write. Only hasEssentialConfigsFlow stays subscribed
 * to later changes. Construction also launches a one-time write of the first-launch time on the
 * injected IO scope, and that write finishes after the constructor has returned.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every key lives in the single "session" preferences file (Context.sessionDataSource in
 * CacheSessionDataSourceKt.kt). DataStore expects one instance per file in a process.
 */
@Singleton
class CacheSessionDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    @CoroutineScopeIo
    private val coroutineScopeIo: CoroutineScope,
) {

    /**
     * Keys are matched by their string name, so renaming a string here leaves values already
     * stored under the old name unreachable. Being internal, they are visible to the rest of the
     * module as well as this class.
     */
    companion object {
        internal val AUTH_TOKEN_KEY = stringPreferencesKey("auth_token")
        internal val CONTENT_REQUEST_TOKEN = stringPreferencesKey("content_request_token")
        internal val VE_CONTENT_REQUEST_TOKEN = stringPreferencesKey("ve_content_request_token")
        internal val ESSENTIAL_CONFIGS_READY = booleanPreferencesKey("essential_configs_ready")
        /**
         * The stored name is upper-case unlike the others; changing it to match them would orphan
         * saved variants.
         */
        internal val VARIANT = stringPreferencesKey("VARIANT")
        internal val PHONE_IMEI = stringPreferencesKey("phone_imei")
        internal val PHONE_MEID = stringPreferencesKey("phone_meid")
        internal val PHONE_NUMBER = stringPreferencesKey("phone_number")

        internal val LANVORA_ID = stringPreferencesKey("lanvora_id")
        internal val PROFILE_ID = stringPreferencesKey("profile_id")

        /**
         * Holds epoch milliseconds written once by the init block; 0 means no launch time has been
         * recorded yet.
         */
        internal val FIRST_APP_LAUNCH = longPreferencesKey("first_app_launch")

        internal val USER_IN_WIFI_DURATION = longPreferencesKey("user_in_wifi_duration")
        internal val DAYS_SINCE_NUC_SMS = intPreferencesKey("days_since_nuc_sms")
        internal val DAYS_SINCE_NUC_CALL = intPreferencesKey("days_since_nuc_call")
        /**
         * Holds epoch milliseconds from updateContentRequestSessionStartTimestamp;
         * clearContentRequestToken resets it to 0, the same value a missing key reads as.
         */
        internal val CONTENT_REQUEST_SESSION_START_TIMESTAMP = longPreferencesKey("content_request_session_start_timestamp")
        internal val VE_CONTENT_REQUEST_SESSION_START_TIMESTAMP = longPreferencesKey("ve_content_request_session_start_timestamp")
        internal val IAB_STRING = stringPreferencesKey("iab_string")
        internal val CCPA_IAB_STRING_LEGACY = stringPreferencesKey("ccpa_iab_string")
        /**
         * Backs setUserSessionExpiry and getTokenLifespanInMillis.
         */
        internal val TOKEN_LIFESPAN_IN_MILLIS = longPreferencesKey("token_lifespan_in_millis")
        internal val OPT_OUT_STATE_RECORD_TIMESTAMP = longPreferencesKey("opt_out_state_record_timestamp")
        internal val IAB_STRING_EXPIRY_TIMESTAMP = longPreferencesKey("iab_string_expiry_timestamp")
        internal val IN_APP_REVIEW_LOVE_DIALOG_LAST_SHOW_TIMESTAMP = longPreferencesKey("in_app_review_love_dialog_last_show_timestamp")
        /**
         * A double key, so getDeviceDiagonalSizeInInches falls back to 0.0 rather than 0.
         */
        internal val DEVICE_DIAGONAL_SIZE = doublePreferencesKey("device_diagonal_size")
    }

    // Function to set the lanvora ID into the preferences data store
    suspend fun setLanvoraId(value: String) {
        // edit suspends until the change is written, and each setter is its own transaction, so
        // two setters called back to back are not applied together as one atomic update.
        context.sessionDataSource.edit { pref ->
            pref[LANVORA_ID] = value
        }
    }

    // Function to set the profile ID into the preferences data store
    suspend fun setProfileId(value: String) {
        context.sessionDataSource.edit { pref ->
            pref[PROFILE_ID] = value
        }
    }

    // Function to set the first app launch into the preferences data store
    private suspend fun setFirstAppLaunch(value: Long) {
        // Private; only the init block calls it, after finding no stored launch time.
        context.sessionDataSource.edit { pref ->
            pref[FIRST_APP_LAUNCH] = value
        }
    }

    suspend fun setPhoneImei(value: String) {
        // getPhoneImei returns an empty string until this has run.
        context.sessionDataSource.edit { pref ->
            pref[PHONE_IMEI] = value
        }
    }

    suspend fun setPhoneMeid(value: String) {
        context.sessionDataSource.edit { pref ->
            pref[PHONE_MEID] = value
        }

    }

    suspend fun setPhoneNumber(value: String) {
        context.sessionDataSource.edit { pref ->
            pref[PHONE_NUMBER] = value
        }
    }

    suspend fun setUserInWifiDuration(value: Long) {
        context.sessionDataSource.edit { pref ->
            pref[USER_IN_WIFI_DURATION] = value
        }
    }

    suspend fun setUserSessionExpiry(value: Long) {
        // The value is stored as given; getTokenLifespanInMillis returns 0 until this has run.
        context.sessionDataSource.edit { pref ->
            pref[TOKEN_LIFESPAN_IN_MILLIS] = value
        }
    }

    // Function to set the authentication token into the preferences data store
    suspend fun setAuthToken(value: String) {
        // Storing an empty string here makes hasSession report false, because a missing token and
        // an empty one read the same.
        context.sessionDataSource.edit { preferences ->
            preferences[AUTH_TOKEN_KEY] = value
        }
    }

    // Function to set the content request token into the preferences data store
    suspend fun setContentRequestToken(value: String) {
       // Writes only the token; the start timestamp is set separately through
       // updateContentRequestSessionStartTimestamp.
       context.sessionDataSource.edit { preferences ->
           preferences[CONTENT_REQUEST_TOKEN] = value
       }
    }

    // Function to set the content request session start timestamp into the preferences data store
    suspend fun setContentRequestWithSessionStartTimestampInMillis(value: Long) {
        context.sessionDataSource.edit { preferences ->
            preferences[CONTENT_REQUEST_SESSION_START_TIMESTAMP] = value
        }
    }

    // Function to set the VE content request token into the preferences data store
    suspend fun setVEContentRequestToken(value: String) {
       context.sessionDataSource.edit { preferences ->
           preferences[VE_CONTENT_REQUEST_TOKEN] = value
       }
    }

    // Function to set the VE content request session start timestamp into the preferences data store
    suspend fun setVERequestWithSessionStartTimestampInMillis(value: Long) {
        context.sessionDataSource.edit { preferences ->
            preferences[VE_CONTENT_REQUEST_SESSION_START_TIMESTAMP] = value
        }
    }

    // Function to set the flag for having essential configs into the preferences sessionDataSource
    suspend fun setHasEssentialConfigs() {
        // Nothing in this class writes false back, so once this runs hasEssentialConfigs and
        // hasEssentialConfigsFlow both report true.
        context.sessionDataSource.edit { preferences ->
            preferences[ESSENTIAL_CONFIGS_READY] = true
        }
    }

    // Function to set the variant into the preferences sessionDataSource
    suspend fun setVariant(value: String) {
        context.sessionDataSource.edit { preferences ->
            preferences[VARIANT] = value
        }
    }

    // Function to set the days since the last NUC SMS into the preferences sessionDataSource
    suspend fun setDaysSinceNucSms(value: Int) {
        context.sessionDataSource.edit { preferences ->
            preferences[DAYS_SINCE_NUC_SMS] = value
        }
    }

    // Function to set the days since the last NUC Call into the preferences sessionDataSource
    suspend fun setDaysSinceNucCall(value: Int) {
        context.sessionDataSource.edit { preferences ->
            preferences[DAYS_SINCE_NUC_CALL] = value
        }
    }

    // A session exists once an auth token is stored.
    suspend fun hasSession(): Boolean = getAuthToken().isNotEmpty()

    suspend fun updateContentRequestSessionStartTimestamp() {
        // Stamps the current epoch time in milliseconds; calling it again replaces the earlier
        // start.
        setContentRequestWithSessionStartTimestampInMillis(System.currentTimeMillis())
    }

    /**
     * Example: a stored 4 reads as 4 and 5 is written. The counter never resets here; only
     * setDaysSinceNucCall can lower it.
     */
    suspend fun incrementDaysSinceNucCall() {
        // Read and write are two separate DataStore transactions. A missing counter counts as 0,
        // so the first call stores 1.
        setDaysSinceNucCall((getDaysSinceNucCall() ?: 0) + 1)
    }

    // Retrieves the essential configs flag
    suspend fun hasEssentialConfigs(): Boolean {
        // first() takes the current snapshot and stops collecting, so the result does not follow
        // later writes. hasEssentialConfigsFlow maps the same key on the live data flow, builds a
        // new flow on each access, and can emit repeated equal values when other keys in the file
        // change.
        return context.sessionDataSource.data
            .map { preferences -> preferences[ESSENTIAL_CONFIGS_READY] ?: false }
            .first()
    }

    // Exposes the essential configs flag as a flow
    val hasEssentialConfigsFlow: Flow<Boolean>
        get() = context.sessionDataSource.data
            .map { preferences -> preferences[ESSENTIAL_CONFIGS_READY] ?: false }

    /**
     * Unlike most string getters here, a missing variant yields null rather than an empty string.
     */
    suspend fun getVariant(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[VARIANT] ?: null }
            .first()
    }

    /**
     * The mapping never yields null, so a missing IMEI comes back as an empty string; test for
     * emptiness, not only for null.
     */
    suspend fun getPhoneImei(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[PHONE_IMEI] ?: "" }
            .firstOrNull()
    }

    suspend fun getPhoneMeid(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[PHONE_MEID] ?: "" }
            .firstOrNull()
    }

    suspend fun getPhoneNumber(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[PHONE_NUMBER] ?: "" }
            .firstOrNull()
    }

    /**
     * Empty string when absent. Its expiry is kept separately under IAB_STRING_EXPIRY_TIMESTAMP
     * and is not checked here.
     */
    suspend fun getIABString(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[IAB_STRING] ?: "" }
            .firstOrNull()
    }

    /**
     * This class has no setter for this key, only this read.
     */
    suspend fun getCCPAIABStringLegacy(): String? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[CCPA_IAB_STRING_LEGACY] ?: "" }
            .firstOrNull()
    }

    // If the token isn't found it gives an empty string
    suspend fun getAuthToken(): String {
        return context.sessionDataSource.data
            .map { preferences -> preferences[AUTH_TOKEN_KEY] ?: "" }
            .first()
    }

    /**
     * Null only when the key was never written; after clearContentRequestToken it returns an empty
     * string.
     */
    suspend fun getContentRequestToken(): String? {
        return context.sessionDataSource.data
            .map { preferences ->
                return@map preferences[CONTENT_REQUEST_TOKEN]
            }
            .first()
    }

    /**
     * Two separate edits: a reader that runs between them sees the empty token while the old start
     * timestamp is still stored.
     */
    suspend fun clearContentRequestToken() {
        setContentRequestToken("")
        setContentRequestWithSessionStartTimestampInMillis(0)
    }

    /**
     * Returns 0 both when the timestamp was never set and after a clear, so this value cannot tell
     * those two cases apart.
     */
    suspend fun getContentRequestWithSessionStartTimestampInMillis(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[CONTENT_REQUEST_SESSION_START_TIMESTAMP] ?: 0 }
            .first()
    }

    /**
     * Unlike getContentRequestToken, a missing VE token returns an empty string, never null.
     */
    suspend fun getVEContentRequestToken(): String {
        return context.sessionDataSource.data
            .map { preferences -> preferences[VE_CONTENT_REQUEST_TOKEN] ?: "" }
            .first()
    }

    /**
     * Mirrors clearContentRequestToken for the VE token and timestamp pair, with the same two-step
     * write.
     */
    suspend fun clearVEContentRequestToken() {
        setVEContentRequestToken("")
        setVERequestWithSessionStartTimestampInMillis(0)
    }

    suspend fun getVERequestWithSessionStartTimestampInMillis(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[VE_CONTENT_REQUEST_SESSION_START_TIMESTAMP] ?: 0 }
            .first()
    }

    /**
     * 0L doubles as the not-recorded marker that the init block checks.
     */
    suspend fun getFirstAppLaunch(): Long {
        return context.sessionDataSource.data
            .map { preferences ->
                return@map preferences[FIRST_APP_LAUNCH] ?: 0L
            }
            .first()
    }

    suspend fun getProfileId(): String {
        return context.sessionDataSource.data
            .map { preferences -> preferences[PROFILE_ID] ?: "" }
            .first()
    }

    suspend fun getLanvoraId(): String {
        return context.sessionDataSource.data
            .map { preferences -> preferences[LANVORA_ID] ?: "" }
            .first()
    }


    suspend fun getUserInWifiDuration(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[USER_IN_WIFI_DURATION] ?: 0}
            .first()
    }
    /**
     * Returns 0 until setUserSessionExpiry has stored a value.
     */
    suspend fun getTokenLifespanInMillis(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[TOKEN_LIFESPAN_IN_MILLIS] ?: 0}
            .first()
    }

    /**
     * -1 marks a missing SMS counter, while a missing call counter reads as 0; code comparing the
     * two must allow for that.
     */
    suspend fun getDaysSinceNucSms(): Int? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[DAYS_SINCE_NUC_SMS] ?: -1}
            .firstOrNull()
    }

    suspend fun getDaysSinceNucCall(): Int? {
        return context.sessionDataSource.data
            .map { preferences -> preferences[DAYS_SINCE_NUC_CALL] ?: 0}
            .firstOrNull()
    }

    /**
     * Returns 0 when no expiry was stored. This class only stores and returns the value and never
     * compares it with the current time.
     */
    suspend fun getIABStringExpiryTimestampInMillis(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[IAB_STRING_EXPIRY_TIMESTAMP] ?: 0}
            .first()
    }

    /**
     * Returns 0 when the dialog timestamp was never set.
     */
    suspend fun getInAppReviewLoveDialogLastShowTimestampInMillis(): Long {
        return context.sessionDataSource.data
            .map { preferences -> preferences[IN_APP_REVIEW_LOVE_DIALOG_LAST_SHOW_TIMESTAMP] ?: 0}
            .first()
    }

    suspend fun setIABString(value: String) {
        context.sessionDataSource.edit { preferences ->
            preferences[IAB_STRING] = value
        }
    }

    suspend fun setIABStringExpiryTimestampInMillis(value: Long) {
        context.sessionDataSource.edit { preferences ->
            preferences[IAB_STRING_EXPIRY_TIMESTAMP] = value
        }
    }

    suspend fun setInAppReviewLoveDialogLastShowTimestampInMillis(value: Long) {
        context.sessionDataSource.edit { preferences ->
            preferences[IN_APP_REVIEW_LOVE_DIALOG_LAST_SHOW_TIMESTAMP] = value
        }
    }

    /**
     * The value is stored as given; getDeviceDiagonalSizeInInches returns 0.0 until this has run.
     */
    suspend fun setDeviceDiagonalSizeInInches(value: Double) {
        context.sessionDataSource.edit { preferences ->
            preferences[DEVICE_DIAGONAL_SIZE] = value
        }
    }

    suspend fun getDeviceDiagonalSizeInInches(): Double {
        return context.sessionDataSource.data
            .map { preferences -> preferences[DEVICE_DIAGONAL_SIZE] ?: 0.0 }
            .first()

    }

    // Records the first launch time in epoch milliseconds if none is stored yet
    init {
        // launch returns at once, so the constructor does not wait for this block, and
        // getFirstAppLaunch called right after injection can still return 0. The read and the
        // write are separate transactions.
        coroutineScopeIo.launch {
            // Only an absent or zero value is replaced, so later launches keep the original time.
            // Example: the first run reads 0 and stores the current milliseconds; the next run
            // reads that stored value and skips the write.
            if(getFirstAppLaunch() == 0L) {
                setFirstAppLaunch(System.currentTimeMillis() )
            }
        }
    }
}
