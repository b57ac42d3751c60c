/*
 * Exposes each app setting held in Remote Config as a typed property, keyed by the string
 * constants in the companion object. Every getter reads through FirebaseRemoteConfig on each
 * access, with no caching, so a value can change once any syncAndActivate completes. Booleans,
 * longs and strings pass straight through. The two JSON-valued keys are parsed here, and each
 * turns bad input into a fallback (null or an empty list) after logging, rather than throwing.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import javax.inject.Inject

import com.google.common.reflect.TypeToken
import com.google.gson.JsonParseException
import org.json.JSONArray
import timber.log.Timber

class HeadlinesRemoteConfig @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    /**
     * The default callback does nothing, so callers can start a refresh without waiting.
     * RemoteConfigSyncListener calls the callback after success and failure alike.
     */
    fun syncAndActivate(onComplete: () -> Unit = {}) {
        remoteConfig.syncAndActivate(onComplete)
    }

    val contentLayoutVariant: String
        get() = remoteConfig.getString(CONTENT_LAYOUT_VARIANT)

    val isDisableBeforeUserSetupComplete: Boolean
        get() = remoteConfig.getBoolean(DISABLE_BEFORE_USER_SETUP_COMPLETE)

    val isForceForegroundService: Boolean
        get() = remoteConfig.getBoolean(FORCE_FOREGROUND_SERVICE)

    /**
     * Firebase returns 0 for a long key that has no value in the defaults or from the server, or
     * whose value isn't a number, so callers see 0 rather than an error.
     */
    val foregroundServiceMonitorInterval: Long
        get() = remoteConfig.getLong(FOREGROUND_SERVICE_MONITOR_INTERVAL)

    val inAppReviewDialogConfig: String
        get() = remoteConfig.getString(IN_APP_REVIEW_DIALOG_CONFIG)

    val inAppReviewDialogUi: String
        get() = remoteConfig.getString(IN_APP_REVIEW_DIALOG_UI)

    val inAppReviewLibSurvey: String
        get() = remoteConfig.getString(IN_APP_REVIEW_LIB_CONFIG)

    val inAppUpdateConfig: String
        get() = remoteConfig.getString(IN_APP_UPDATE_CONFIG)

    val markupAdLoadTimeout: Long
        get() = remoteConfig.getLong(MARKUP_AD_LOAD_TIMEOUT)

    /**
     * Null when the stored value is empty, because Gson returns null for empty input, or when it
     * can't be parsed into MediaOceanConfig.
     */
    val mediaOceanConfig: MediaOceanConfig?
        get() {
            val json = remoteConfig.getString(MEDIA_OCEAN_PIXEL_CONFIG)
            Timber.d("JSON=$json")
            return try {
                // The anonymous TypeToken subclass captures MediaOceanConfig as a runtime Type for
                // Gson.
                remoteConfig.gson.fromJson<MediaOceanConfig>(json, object : TypeToken<MediaOceanConfig>() {}.type)
            } catch (e: Throwable) {
                Timber.e(
                    JsonParseException(
                        "Error parsing JSON from Remote Config with key=$MEDIA_OCEAN_PIXEL_CONFIG and value $json"
                    )
                )
                null
            }
        }

    val powerButtonDoubleTapDebouncePeriodInMs: Long
        get() = remoteConfig.getLong(POWER_BUTTON_DOUBLE_TAP_DEBOUNCE_PERIOD_IN_MS)

    /**
     * Builds a fresh list on every access. Elements are added one by one in order, so a failure
     * keeps what came before it: "[30, 60, \"x\"]" yields [30, 60], while an empty or non-array
     * value yields an empty list.
     */
    val reorderPollingIntervals: ArrayList<Long>
        get() {
            val pollingIntervals: ArrayList<Long> = arrayListOf()
            val pollingIntervalsJson = remoteConfig.getString(REORDER_POLLING_INTERVALS)
            runCatching {
                val jsonArray: JSONArray = JSONArray(pollingIntervalsJson)
                val len = jsonArray.length()
                for (index in 0 until len) {
                    // getLong also accepts numeric strings and truncates decimals, so "12" gives
                    // 12 and 1.9 gives 1. A non-numeric element throws and ends the loop.
                    val value = jsonArray.getLong(index)
                    pollingIntervals.add(value)
                }
            }.onFailure {
                Timber.tag("FirebaseConfig").e(it, "Error parsing JSON array")
            }

            return pollingIntervals
        }

    val shouldKillLockscreenAfterUnlock: Boolean
        get() = remoteConfig.getBoolean(SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK)

    val shouldMoveTaskWhenUnlockInProgress: Boolean
        get() = remoteConfig.getBoolean(SHOULD_MOVE_TASK_WHEN_UNLOCK_IN_PROGRESS)

    val isReadWallpaper: Boolean
        get() = remoteConfig.getBoolean(READ_WALLPAPER)

    val isEnableReorderLockscreen: Boolean
        get() = remoteConfig.getBoolean(ENABLE_REORDER_LOCKSCREEN)

    val isSupportAdsAttribution: Boolean
        get() = remoteConfig.getBoolean(SUPPORT_ADS_ATTRIBUTION)

    val isUseAdaptIntegration: Boolean
        get() = remoteConfig.getBoolean(USE_ADAPT_INTEGRATION)

    val isUseWebviewActivity: Boolean
        get() = remoteConfig.getBoolean(USE_WEBVIEW_ACTIVITY)

    val isShowCarrierNameOnLockScreen: Boolean
        get() = remoteConfig.getBoolean(SHOW_CARRIER_NAME_ON_LOCK_SCREEN)

    val wifiConnectedDurationUnit: String
        get() = remoteConfig.getString(WIFI_CONNECTION_DURATION_UNIT)

    val isEnableFirebasePerformance: Boolean
        get() = remoteConfig.getBoolean(ENABLE_FIREBASE_PERFORMANCE)

    val isEnableOnboardingBackendTracking: Boolean
        get() = remoteConfig.getBoolean(ENABLE_ONBOARDING_BACKEND_TRACKING)

    val isPowerButtonDoubleTapFilterEnabled: Boolean
        get() = remoteConfig.getBoolean(POWER_BUTTON_DOUBLE_TAP_FILTER_ENABLED)

    /**
     * These strings must match the server parameter names and the defaults XML. A key missing from
     * the defaults falls back to Firebase's static default of false, 0 or empty. The string value
     * is what gets looked up, not the constant's name: IN_APP_REVIEW_LIB_CONFIG reads
     * "in_app_review_lib_survey".
     */
    companion object {
        private const val CONTENT_LAYOUT_VARIANT = "content_layout_variant"
        private const val DISABLE_BEFORE_USER_SETUP_COMPLETE = "disable_before_user_setup_complete"
        private const val FORCE_FOREGROUND_SERVICE = "force_foreground_service"
        private const val FOREGROUND_SERVICE_MONITOR_INTERVAL = "foreground_service_monitor_interval"
        private const val IN_APP_REVIEW_DIALOG_CONFIG = "in_app_review_dialog_config"
        private const val IN_APP_REVIEW_DIALOG_UI = "in_app_review_dialog_ui"
        private const val IN_APP_REVIEW_LIB_CONFIG = "in_app_review_lib_survey"
        private const val IN_APP_UPDATE_CONFIG = "in_app_update_config"
        private const val MARKUP_AD_LOAD_TIMEOUT = "markup_ad_load_timeout"
        private const val MEDIA_OCEAN_PIXEL_CONFIG = "media_ocean_pixel_config"
        private const val POWER_BUTTON_DOUBLE_TAP_DEBOUNCE_PERIOD_IN_MS = "power_button_double_tap_debounce_period_in_ms"
        private const val POWER_BUTTON_DOUBLE_TAP_FILTER_ENABLED ="power_button_double_tap_filter_enabled"
        private const val READ_WALLPAPER = "read_wallpaper"
        private const val REORDER_POLLING_INTERVALS = "reorder_polling_intervals"
        private const val SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK = "should_kill_lockscreen_after_unlock"
        private const val SHOULD_MOVE_TASK_WHEN_UNLOCK_IN_PROGRESS = "should_move_task_when_unlock_in_progress"
        private const val ENABLE_REORDER_LOCKSCREEN = "enable_reorder_lockscreen"
        private const val SUPPORT_ADS_ATTRIBUTION = "support_ads_attribution"
        private const val USE_ADAPT_INTEGRATION = "use_adapt_integration"
        private const val USE_WEBVIEW_ACTIVITY = "use_webview_activity"
        private const val SHOW_CARRIER_NAME_ON_LOCK_SCREEN = "show_carrier_name_on_lock_screen"
        private const val WIFI_CONNECTION_DURATION_UNIT = "wifi_connected_duration_unit"
        private const val ENABLE_FIREBASE_PERFORMANCE = "enable_firebase_performance"
        private const val ENABLE_ONBOARDING_BACKEND_TRACKING = "enable_onboarding_backend_tracking"
    }
}
