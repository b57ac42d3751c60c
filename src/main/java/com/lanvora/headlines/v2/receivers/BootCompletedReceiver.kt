/*
 * Records a boot-complete analytics event whenever this receiver gets any broadcast, because the
 * intent's action is never checked.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var receiverEventsTracker: ReceiverEventsTracker

    @Inject
    @field:CoroutineScopeIo lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        Timber.d("Boot Completed Receiver intent received.")

        // Tracking runs on the injected IO scope, so onReceive returns without waiting for the
        // event to be sent.
        coroutineScope.launch {
            receiverEventsTracker.trackBootComplete()
        }
    }
}
