/*
 * Decides whether a native ad may be fetched ahead of time. It checks the config's enabled flag,
 * its fetch-ahead strategy, the current connection type and, on cellular, the seconds elapsed
 * since the start of the day.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleNativeUtils @Inject constructor(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil
) {
    /**
     * The enabled check comes first, so no strategy can allow a fetch for a disabled config.
     */
    fun isFetchAllowed(nativeAdConfigModel: NativeAdConfigModel): Boolean {
        if (!nativeAdConfigModel.isEnabled) return false
        return when (nativeAdConfigModel.fetchAheadStrategy) {
            FetchAheadStrategyModel.Always -> true
            FetchAheadStrategyModel.WifiOnly -> {
                connectionTypeUtil.connectionType == NetworkConnectionType.WIFI
            }
            FetchAheadStrategyModel.WifiOrTimeBased -> {
                // Any connection other than Wi-Fi or cellular refuses the fetch, and so does the
                // Unspecified strategy below.
                when (connectionTypeUtil.connectionType) {
                    NetworkConnectionType.WIFI -> true
                    NetworkConnectionType.CELLULAR -> {
                        val currentTime = timeUtil.getSecondsSinceStartOfDay()
                        // On cellular, fetch only inside the configured hours; the range may wrap past midnight
                        with(nativeAdConfigModel.fetchDuration) {
                            // When start is before end, the window runs from start, inclusive, to
                            // end, exclusive. Otherwise the window wraps around midnight. For
                            // example, with start 79200 and end 21600, the times 82800 and 10800
                            // both pass, while 43200 does not.
                            if (startTimeInSeconds < endTimeInSeconds) {
                                currentTime >= startTimeInSeconds && currentTime < endTimeInSeconds
                            } else {
                                (currentTime > startTimeInSeconds) || (currentTime < endTimeInSeconds)
                            }
                        }
                    }
                    else -> false
                }
            }
            FetchAheadStrategyModel.Unspecified -> false
        }
    }
}
