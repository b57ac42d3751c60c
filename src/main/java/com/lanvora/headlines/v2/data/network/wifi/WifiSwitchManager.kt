package com.lanvora.headlines.v2.data.network.wifi

import javax.inject.Inject

import android.net.wifi.WifiManager
import kotlinx.coroutines.delay
import timber.log.Timber

class WifiSwitchManager @Inject constructor(
    private val wifiManager: WifiManager
) {
    companion object {
        const val ONE_SECOND_DELAY = 1000L
        const val MAX_ATTEMPT = 10
    }

    /**
     * Checks if Wi-Fi has been successfully disabled by waiting for the disabled Wi-Fi state, checking every second.
     * Exits the loop if the Wi-Fi is disabled or after more than MAX_ATTEMPT waits.
     * @return `true` if Wi-Fi is disabled after the attempts; `false` if it is still enabled.
     */
    suspend fun hasWifiDisabled(): Boolean {
        var attempt = 0
        // Wait until the Wi-Fi state is disabled
        while (wifiManager.wifiState != WifiManager.WIFI_STATE_DISABLED) {
            // Polls once a second; with MAX_ATTEMPT 10 the loop gives up after 11 delays, about 11
            // seconds.
            delay(ONE_SECOND_DELAY)
            attempt++
            if (attempt > MAX_ATTEMPT) {
                break
            }
        }
        // Reads the enabled flag rather than the loop outcome, so a state that settles just after
        // the timeout is still reported.
        return !wifiManager.isWifiEnabled // Return true if Wi-Fi is disabled
    }

    /**
     * Checks if Wi-Fi is enabled.
     * @return `true` if Wi-Fi is enabled; `false` if it is disabled.
     */
    fun isWifiEnabled(): Boolean {
        return wifiManager.isWifiEnabled
    }

    /**
     * Disables the Wi-Fi if it is currently enabled. It waits for Wi-Fi to be disabled and checks the state
     * with a 1-second delay between each check.
     * @return `true` if Wi-Fi is successfully disabled or already disabled;
     *          `false` if Wi-Fi could not be disabled (e.g., unsupported or failure).
     */
    suspend fun switchOffWifi(): Boolean {
        if (!wifiManager.isWifiEnabled) {
            // If Wi-Fi is already disabled, return true
            Timber.d("Wifi is already disabled")
            return true
        }
        Timber.d("Trying to disable WiFi")

        // Attempt to disable Wi-Fi
        val result = wifiManager.setWifiEnabled(false)
        // Returns the outcome of the wait, so a slow device can still report false after a
        // successful request.
        return if (result) {
            hasWifiDisabled()
        } else {
            // no luck, Wifi disabling for this device not supported
            Timber.d("Wifi disabling not supported")
            // The inner return exits the function directly; the if-expression value is never used
            // here.
            return false
        }
    }

    /**
     * Enables the Wi-Fi if it is currently disabled.
     */
    fun switchOnWifi() {
        if (!wifiManager.isWifiEnabled) {
            // The result is ignored, so callers cannot tell whether enabling was refused.
            wifiManager.setWifiEnabled(true)
            Timber.d("Wifi is getting enabled")
        }
    }
}
