/*
 * Reads the WebView user agent during service initialisation and keeps it in userAgent for other
 * code to read. The read runs inside a flow set up with emitOn(Schedulers.MAIN). Only a success
 * result stores the value and reports completion. resetImpl clears the stored value.
 */
package com.renlarix.sdk.service.impl

import com.renlarix.sdk.AppLifecycleHelper
import com.renlarix.sdk.Utils
import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.exception.SuccessResult
import com.renlarix.sdk.rx.catchElse
import com.renlarix.sdk.rx.collectResult
import com.renlarix.sdk.rx.emitOn
import com.renlarix.sdk.rx.flow
import com.renlarix.sdk.service.RenlaRixService

internal object UserAgentService : RenlaRixService() {

    /**
     * Stays empty until initialisation succeeds and becomes empty again after reset. Only this
     * object can assign it.
     */
    @JvmStatic
    var userAgent: String = ""
        private set

    override fun initServiceImpl(completeAction: (RenlaRixService, Boolean) -> Unit) {
        flow<String> {
            val ua = Utils.getWebViewUserAgent(AppLifecycleHelper.getGlobalContext())
            // A null user agent is still reported as success, so completion fires with an empty
            // string.
            emit(SuccessResult(ua ?: ""))
        }.emitOn(Schedulers.MAIN)
            // Fall back to an empty user agent on failure
            .catchElse { "" }
            .collectResult { result ->
                if (result is SuccessResult) {
                    // The value is stored before completeAction runs, so code run by the callback
                    // already sees the new user agent.
                    userAgent = result.value
                    completeAction(this@UserAgentService, true)
                }
            }
    }

    /**
     * Returns the value to its empty starting state without calling any completion callback.
     */
    override fun resetImpl() {
        userAgent = ""
    }
}
