/*
 * Wraps the Usercentrics consent SDK behind the app's UserCentrics interface. initialize starts
 * the SDK, waits for its timeout, then watches connectivity and re-initializes whenever the
 * network is up but the SDK is still not ready. isReady turns the SDK's ready/error callbacks into
 * a suspend call raced against a timer, and isCCPAUser and the retry loop both build on it. Every
 * read or write through Usercentrics.instance sits inside runCatching, so SDK failures become
 * logged defaults instead of exceptions reaching callers.
 */
package com.lanvora.headlines.v2.usercentrics

import dagger.hilt.android.qualifiers.ApplicationContext

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import android.content.Context
import android.content.SharedPreferences
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserCentricsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stringResolver: StringResolver,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    private val sessionPreference: CacheSessionDataSource,
    private val networkMonitor: NetworkMonitor,
    private val sharedPreferences: SharedPreferences
) : UserCentrics {

    companion object {
        /**
         * USP string returned by getIABConsent when the SDK call fails and the session cache holds
         * nothing.
         */
        private const val DEFAULT_IAB_NON_CCPA_USER = "1---"
        /**
         * Milliseconds isReady waits for an SDK callback before it resolves to false.
         */
        private const val DEFAULT_TIMEOUT = 5000L
        /**
         * Used both as the SDK's own timeout in buildOptions and as the delay before connectivity
         * monitoring starts.
         */
        private const val INITIALIZE_TIMEOUT = 10000L
        private const val privacyStringParameterName = "IABUSPrivacy_String"
    }
 
    /**
     * The getOrDefault argument is evaluated eagerly, so sessionPreference.getIABString() runs
     * even when the SDK call succeeds.
     */
    override suspend fun getIABConsent(): String {
        return runCatching {
            Usercentrics.instance.getUSPData().uspString
        }.getOrDefault(sessionPreference.getIABString() ?: DEFAULT_IAB_NON_CCPA_USER)
    }

    /**
     * Returns an empty string if the SDK throws.
     */
    override fun getControllerId(): String =
        runCatching { Usercentrics.instance.getControllerId() }.getOrDefault("")

    // return true only if user centrics fetch returns success
    override suspend fun isReady(): Boolean =
        runCatching {
            // Whichever arrives first, the timer or an SDK callback, resumes the continuation;
            // isTimedOut stops a late callback from resuming a second time, which would throw.
            suspendCoroutine { continuation ->
                var isTimedOut = false
                // The timer runs on the injected IO scope and is cancelled by either callback, so
                // a prompt SDK answer stops it from also resuming with false.
                val timeOutJob = coroutineScope.launch {
                    delay(DEFAULT_TIMEOUT)
                    isTimedOut = true
                    continuation.resume(false)
                }
                Timber.i("User centrics-  isReady called")
                Usercentrics.isReady({
                    Timber.d("User centrics is ready")
                    timeOutJob.cancel()
                    Timber.d("User centrics - isReady onReady response")
                    if (!isTimedOut) continuation.resume(true)
                }, { error ->
                    Timber.e(IllegalStateException("User centrics not ready with error ${error.message}"))
                    timeOutJob.cancel()
                    Timber.d("User centrics - isReady onError response")
                    if (!isTimedOut) continuation.resume(false)
                })
            }
        }.getOrElse {
            // If usercentric init fails then sdk will proceed with non ccpa flow.
            Timber.d(it, "User centrics - isReady failed")
            // Reached only when the suspend block itself throws, for example if
            // Usercentrics.isReady fails before registering callbacks.
            false
        }

    override fun showSecondLayer(
        context: Context,
        secondLayerFlag: Boolean,
        onResponse: (UserCentrics.ConsentResponse) -> Unit,
    ) {
        // A new banner is built on every call; secondLayerFlag is passed as the second argument of
        // SecondLayerStyleSettings, with a column button layout.
        UsercentricsBanner(
            context,
            BannerSettings(
                GeneralStyleSettings(),
                SecondLayerStyleSettings(
                    ButtonLayout.Column(),
                    secondLayerFlag
                )
            )
        ).showSecondLayer { response ->
            response?.apply {
                // Maps each SDK interaction to the app's enum one to one; a null response skips
                // apply and reports UNKNOWN instead.
                onResponse(
                    when (this.userInteraction) {
                        UsercentricsUserInteraction.ACCEPT_ALL -> UserCentrics.ConsentResponse.ACCEPT
                        UsercentricsUserInteraction.DENY_ALL -> UserCentrics.ConsentResponse.DENY
                        UsercentricsUserInteraction.GRANULAR -> UserCentrics.ConsentResponse.GRANULAR
                        UsercentricsUserInteraction.NO_INTERACTION -> UserCentrics.ConsentResponse.NO_INTERACTION
                    }
                )
            } ?: onResponse(UserCentrics.ConsentResponse.UNKNOWN)
        }
    }

    override fun acceptConsent(type: UserCentrics.ConsentType) {
        Timber.i("Consent Applied - ${type.name}")
        runCatching {
            // Passing false to saveOptOutForCCPA records that the user did not opt out, which is
            // how acceptance is stored.
            Usercentrics.instance.saveOptOutForCCPA(
                false,
                when (type) {
                    UserCentrics.ConsentType.EXPLICIT -> UsercentricsConsentType.EXPLICIT
                    UserCentrics.ConsentType.IMPLICIT -> UsercentricsConsentType.IMPLICIT
                }
            )
        }.onFailure {
            Timber.d(it, "Error in saving consent - accept")
        }
    }

    // user centrics will inform if user is CCPA or not
    // return true if response from usercentrics is success and variant is CCPA
    // return false otherwise
    override suspend fun isCCPAUser(): Boolean {
        // May suspend up to DEFAULT_TIMEOUT inside isReady; only the CCPA active variant yields
        // true, and not-ready, any other variant or any exception yields false.
        return runCatching {
            if (isReady()) {
                val activeVariant = Usercentrics.instance.getCMPData().activeVariant
                Timber.i("User centrics active variant $activeVariant")
                activeVariant == UsercentricsVariant.CCPA
            } else {
                false
            }
        }.onFailure {
            Timber.d(it, "CCPA user check failed with exception")
        }.getOrDefault(false)
    }

    override fun denyConsent(type: UserCentrics.ConsentType) {
        Timber.i("Consent Applied - ${type.name}")
        runCatching {
            // Passing true records a CCPA opt-out; the consent type mapping matches acceptConsent.
            Usercentrics.instance.saveOptOutForCCPA(
                true,
                when (type) {
                    UserCentrics.ConsentType.EXPLICIT -> UsercentricsConsentType.EXPLICIT
                    UserCentrics.ConsentType.IMPLICIT -> UsercentricsConsentType.IMPLICIT
                }
            )
        }.onFailure {
            Timber.d(it, "Error in saving consent - deny")
        }
    }

    override fun initialize() {
        val options = buildOptions()
        // Uses the application context so the SDK never holds an activity.
        Usercentrics.initialize(context.applicationContext, options)
        // The delay gives the first initialization its full INITIALIZE_TIMEOUT before retries can
        // start; the collect that follows keeps this coroutine alive as long as the flow emits.
        coroutineScope.launch {
            // Let network state be checked after the library's initialisation timeout.
            delay(INITIALIZE_TIMEOUT)
            observeNetworkStateAndRetryInitialization()
        }
    }

    /**
     * This method lets User Centrics get re-initialised when the network state changes.
     * It listens to the network state changes and re-tries the initialisation if the
     * network is available and User Centrics is not ready.
     * */
    private suspend fun observeNetworkStateAndRetryInitialization() {
        networkMonitor.observeConnectivityAsFlow().collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) = handleNetworkState(value)

            private suspend fun handleNetworkState(isNetworkAvailable: Boolean) {
                // Offline emissions are ignored; only an available network triggers a readiness
                // check.
                if (!isNetworkAvailable) return
                kotlin.runCatching {
                    // Each online emission waits on isReady, up to DEFAULT_TIMEOUT, and
                    // initializes again only if the SDK still is not ready; because emit suspends,
                    // the next emission is handled only after this one finishes.
                    if (!isReady()) {
                        val options = buildOptions()
                        Usercentrics.initialize(context.applicationContext, options)
                    }
                }.onFailure {
                    Timber.d(it, "Re-try User Centrics initialisation failed")
                }
            }
        })
    }

    /**
     * Settings id comes from a string resource through stringResolver; version is "latest", the
     * timeout matches INITIALIZE_TIMEOUT and only ERROR-level SDK logs are enabled.
     */
    fun buildOptions(): UsercentricsOptions {
        return UsercentricsOptions(
            stringResolver.resolveString(R.string.user_centrics_settings_id),
            "",
            "latest",
            INITIALIZE_TIMEOUT,
            UsercentricsLoggerLevel.ERROR,
            "",
            false
        )
    }
}
