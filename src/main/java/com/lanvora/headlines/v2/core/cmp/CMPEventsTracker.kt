/*
 * Records named events and consent responses; trackConsent does not suspend while sendConsent
 * does, so only sendConsent needs a coroutine.
 */
package com.lanvora.headlines.v2.core.cmp

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

interface CMPEventsTracker {
    fun trackEvent(name: String)
    fun trackConsent(name: String, response: UserCentrics.ConsentResponse)
    suspend fun sendConsent(name: String, response: UserCentrics.ConsentResponse)
}
