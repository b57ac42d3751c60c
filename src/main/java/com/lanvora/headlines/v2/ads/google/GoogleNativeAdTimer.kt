/*
 * Runs one cancellable delayed callback per pair of ad layout type and placement id, on the
 * injected IO scope. startTimer first cancels any job already stored for the pair, then launches
 * and stores a new one, so restarting a timer replaces it rather than adding a second one.
 * isTimerActive and cancelTimer read the same map with the same pair.
 */
package com.lanvora.headlines.v2.ads.google

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class GoogleNativeAdTimer @Inject constructor(@CoroutineScopeIo private val coroutineScopeIo: CoroutineScope) {

    /**
     * A layout type missing from this map makes every lookup return null. For such a type,
     * startTimer launches nothing, because the safe call skips evaluating the launch argument, and
     * isTimerActive returns false.
     */
    private var timerMap: Map<GoogleAdLayoutType, HashMap<String, Job>> = mapOf(
        GoogleAdLayoutType.MPU to HashMap<String, Job>(),
        GoogleAdLayoutType.BANNER to HashMap<String, Job>(),
        GoogleAdLayoutType.DOUBLE_CARD to HashMap<String, Job>()
    )

    fun cancelTimer(googleAdLayoutType: GoogleAdLayoutType, placementId: String) {
        val job = timerMap[googleAdLayoutType]?.get(placementId)
        // The cancelled job stays in the map, but isActive turns false, so isTimerActive reports
        // it as inactive.
        job?.cancel()
        Timber.tag("GoogleNativeAd").d("Timer cancelled - ($googleAdLayoutType) [$placementId]")
    }

    fun isTimerActive(googleAdLayoutType: GoogleAdLayoutType, placementId: String): Boolean {
        return timerMap[googleAdLayoutType]?.get(placementId)?.isActive ?: false
    }

    fun startTimer(
        placementId: String,
        googleAdLayoutType: GoogleAdLayoutType,
        timeInMillis: Long,
        onTimerCompleted: () -> Unit
    ) {

        timerMap[googleAdLayoutType]
            ?.get(placementId)
            ?.cancel()

        Timber.tag("GoogleNativeAd")
            .d("Timer started: $timeInMillis ms - ($googleAdLayoutType) [$placementId]")

        timerMap[googleAdLayoutType]?.set(
            placementId,
            coroutineScopeIo.launch {
                delay(timeInMillis)
                onTimerCompleted()
                // The identity check stops a job that was replaced during onTimerCompleted from
                // cancelling its replacement. Only the job still stored for the pair cancels
                // itself here.
                if (timerMap[googleAdLayoutType]?.get(placementId) === coroutineContext[Job]) cancelTimer(googleAdLayoutType, placementId)
            }

        )
    }
}
