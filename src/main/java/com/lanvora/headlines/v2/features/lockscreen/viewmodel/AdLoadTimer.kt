/*
 * Runs a load timeout for each ad item, keyed by its id. start launches a coroutine that waits for
 * the timeout and then calls the supplied callback. cancelTimer stops that coroutine before it
 * fires. Starting again for the same id first cancels the earlier timer.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import javax.inject.Inject

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.toTimeoutMillis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

class AdLoadTimer @Inject constructor(
    private val remoteConfig: HeadlinesRemoteConfig
) {
    /**
     * Holds the most recently started timer job for each ad id.
     */
    private var timerMap: MutableMap<String, Job> = mutableMapOf()

    suspend fun start(
        contentModel: AdContentItemModel,
        onTimerCompleted: () -> Unit
    ) {
        // Cancels any pending timer for the same id first, so a restart leaves only one callback
        // pending for that ad.
        timerMap[contentModel.id]?.cancel()

        // The job is launched in the caller's context, so it runs as a child of the calling
        // coroutine and is cancelled along with it; start returns without waiting for the delay.
        timerMap[contentModel.id] =
            CoroutineScope(coroutineContext).launch {
                delay(getTimeoutMillis(contentModel.contentDirective.timeoutInMilliseconds, contentModel))
                onTimerCompleted()
                cancel()
            }
    }

    // Markup ads use the remotely configured timeout, in seconds; others use their own directive.
    private fun getTimeoutMillis(timeoutSeconds: Int, contentModel: AdContentItemModel): Long =
        if (contentModel is MarkupAdContentItemModel) {
            // For example, a configured value of 5 gives a delay of 5000 ms.
            TimeUnit.SECONDS.toMillis(remoteConfig.markupAdLoadTimeout)
        } else {
            timeoutSeconds.toTimeoutMillis()
        }

    /**
     * Stops the pending callback for this id; if no timer was started for it, nothing happens.
     */
    fun cancelTimer(model: AdContentItemModel) {
        timerMap[model.id]?.cancel()
    }
}
