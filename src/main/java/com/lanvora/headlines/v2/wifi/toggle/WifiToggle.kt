/*
 * Gets a request sent over cellular data and reports every outcome to analytics.
 * wifiToggleAndSendPayloadIfToggled switches Wi-Fi off itself, waits, calls
 * makeLifelineRequestInCellular, and then turns Wi-Fi back on.
 * monitorManualWifiToggleAndSendPayloadIfToggled instead polls until Wi-Fi is off and the link is
 * cellular. In both paths, lifelineLogRepository.getDomainResult is called only once the
 * connection reads as cellular, and each outcome is reported through WifiToggleTracker. All
 * waiting uses coroutine delay, so a cancelled caller stops the waits.
 */
package com.lanvora.headlines.v2.wifi.toggle

import javax.inject.Inject

import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class WifiToggle @Inject constructor(
    private val wifiSwitchManager: WifiSwitchManager,
    private val wifiToggleTracker: WifiToggleTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lifelineLogRepository: LifelineLogRepository,
    private val stringResolver: StringResolver,
) {
    /**
     * Reads the connection type fresh on every call, so the result can change between calls while
     * the network switches.
     */
    fun isOnCellular(): Boolean =
        connectionTypeUtil.connectionType == NetworkConnectionType.CELLULAR

    /**
     * Does not touch Wi-Fi itself, so a caller must have switched it off first, as
     * wifiToggleAndSendPayloadIfToggled does.
     */
    suspend fun makeLifelineRequestInCellular(message: InAppMessage) {
        var attempts = 0
        // Polls once a second for at most 10 attempts, so it waits about 10 s at most; if cellular
        // is already active, the loop body never runs.
        while (connectionTypeUtil.connectionType != NetworkConnectionType.CELLULAR &&
            attempts < MAX_ATTEMPTS_OF_LIFELINE_CALL
        ) {
            attempts++
            delay(LIFELINE_CALL_DELAY)
        }

        // Reads the type again rather than trusting the loop's last check. Wi-Fi still active is
        // tracked as an error, while any other non-cellular state is tracked as a failure.
        if (connectionTypeUtil.connectionType != NetworkConnectionType.CELLULAR) {
            if (connectionTypeUtil.connectionType == NetworkConnectionType.WIFI) {
                Timber.d(stringResolver.resolveString(R.string.firebase_request_not_sent_wifi_not_disabled))
                wifiToggleTracker.trackNonUseChurnError(
                    message,
                    stringResolver.resolveFormattedArgs(
                        R.string.firebase_request_not_sent_wifi_not_disabled,
                        wifiSwitchManager.isWifiEnabled().toString(),
                        isOnCellular().toString()
                    )
                )
            } else {
                Timber.d(stringResolver.resolveString(R.string.firebase_fail_to_make_request_error_message))
                wifiToggleTracker.trackNonUseChurnFailure(
                    message,
                    stringResolver.resolveString(R.string.firebase_fail_to_make_request_error_message)
                )
            }
        } else {
            // Makes exactly one request. A Failure is tracked and logged with its error but is not
            // retried.
            when (val domainResult = lifelineLogRepository.getDomainResult()) {
                is DomainResult.Success -> {
                    wifiToggleTracker.trackNonUseChurnSync(message)
                }
                is DomainResult.Failure -> {
                    wifiToggleTracker.trackNonUseChurnFailure(
                        message,
                        stringResolver.resolveString(R.string.firebase_server_error_message)
                    )
                    Timber.d(domainResult.failureReason.error, "Non Use Churn Failed")
                }
            }
        }
    }

    /**
     * This function will monitor user wifi toggle and only then will send the payload if 30 seconds has not passed
     */
    suspend fun monitorManualWifiToggleAndSendPayloadIfToggled(message: InAppMessage) {
        var isFinished = false
        var count = 0
        var errorMessage = ""
        // Each pass waits 1 s before checking, so 30 passes make up the roughly 30 s window; only
        // a Success ends the loop early.
        while (!isFinished && count < MONITOR_WIFI_TOGGLE_MAX_ATTEMPT) {
            delay(LIFELINE_RETRY_DELAY)
            // Both conditions must hold. Wi-Fi off with no cellular link, or cellular reported
            // while Wi-Fi is still on, both fall to the else branch and keep polling.
            if (!wifiSwitchManager.isWifiEnabled() && isOnCellular()) {
                when (lifelineLogRepository.getDomainResult()) {
                    is DomainResult.Success -> {
                        wifiToggleTracker.trackNonUseChurnSync(message)
                        isFinished = true
                    }
                    is DomainResult.Failure -> {
                        Timber.d(stringResolver.resolveString(R.string.firebase_server_error_message))
                        // A server Failure leaves isFinished false, so the request is tried again
                        // on the next pass; errorMessage keeps only the latest reason.
                        errorMessage = stringResolver.resolveString(R.string.firebase_server_error_message)
                        Timber.w(
                            stringResolver.resolveFormattedArgs(
                                R.string.firebase_fail_to_switch_off_error_message_and_details,
                                wifiSwitchManager.isWifiEnabled().toString(),
                                isOnCellular().toString()
                            )
                        )
                    }
                }
            } else {
                errorMessage = stringResolver.resolveFormattedArgs(
                    R.string.firebase_fail_to_switch_off_error_message_and_details,
                    wifiSwitchManager.isWifiEnabled().toString(),
                    isOnCellular().toString()
                )
            }
            count++
        }
        // Sends one failure event after the loop with the last recorded reason. For example, if
        // the user never turns Wi-Fi off, all 30 passes take the else branch and the event carries
        // the Wi-Fi and cellular state from the final pass.
        if (!isFinished) wifiToggleTracker.trackNonUseChurnFailure(message, errorMessage)
    }

    /**
     * This method will toggle the wifi on the user's device, make lifeline request call and switch it back on again
     */
    suspend fun wifiToggleAndSendPayloadIfToggled(message: InAppMessage) {
        // The Wi-Fi work runs only when switchOffWifi reports true; otherwise an error is tracked
        // and Wi-Fi is left as it was.
        if (wifiSwitchManager.switchOffWifi()) {
            try {
                // The 5 s pause gives the device time to move to cellular before
                // makeLifelineRequestInCellular starts its own polling.
                delay(COOLING_OFF_PERIOD)
                this.makeLifelineRequestInCellular(message)
            } finally {
                // NonCancellable lets Wi-Fi be switched back on even when the request throws or
                // the coroutine is cancelled during a delay.
                withContext(NonCancellable) { wifiSwitchManager.switchOnWifi() }
            }
            // A further 5 s pause after re-enabling Wi-Fi; it is skipped if an exception left the
            // try block.
            delay(COOLING_OFF_PERIOD)
        } else {
            Timber.d(stringResolver.resolveString(R.string.firebase_fail_to_switch_off_error_message))
            wifiToggleTracker.trackNonUseChurnError(
                message,
                stringResolver.resolveString(R.string.firebase_fail_to_switch_off_error_message)
            )
        }
    }

    /**
     * Delays are in milliseconds, so 10 attempts × 1000 ms and 30 attempts × 1000 ms give the
     * roughly 10 s and 30 s waits.
     */
    companion object {
        private const val MAX_ATTEMPTS_OF_LIFELINE_CALL = 10
        private const val COOLING_OFF_PERIOD = 5000L
        private const val MONITOR_WIFI_TOGGLE_MAX_ATTEMPT = 30
        private const val LIFELINE_CALL_DELAY = 1000L
        private const val LIFELINE_RETRY_DELAY = 1000L
    }
}
