package com.lanvora.headlines.v2.launcher

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AdaptAssistedLauncher @Inject constructor(
    private val adaptRequestHandler: AdaptRequestHandler,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope
) {

    /**
     * Fire-and-forget: returns at once, and the Adapt result is only logged on the IO scope, never
     * passed back to the caller.
     */
    fun launch() {
        coroutineScopeIo.launch {
            // The when covers only Success and Failure, so any other status from launch() is
            // dropped without a log.
            when (val adaptEvent = adaptRequestHandler.launch()) {
                is AdaptRequestStatus.Success -> {
                    Timber.tag("ADAPT").d(adaptEvent.message)
                }
                is AdaptRequestStatus.Failure -> {
                    Timber.tag("ADAPT").e(adaptEvent.throwable, "Failed to launch lockscreen via Adapt - ${adaptEvent.errorMessage}")
                }
            }
        }
    }
}
