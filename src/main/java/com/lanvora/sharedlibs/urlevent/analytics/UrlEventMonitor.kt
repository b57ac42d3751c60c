/*
 * Exposes the injected analytics strategy and the parameter keys and failure type value used when
 * reporting failed URL tracking calls.
 */
package com.lanvora.sharedlibs.urlevent.analytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsStrategy

class UrlEventMonitor @Inject constructor(val firebaseAnalyticsStrategy: AnalyticsStrategy) {
    companion object {
        const val PATH = "path"
        const val ERROR = "error"
        const val TYPE = "type"
        const val TYPE_FAIL = "fail"
    }

}
