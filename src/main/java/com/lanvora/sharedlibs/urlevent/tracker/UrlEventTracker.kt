/*
 * Tracks each non-blank URL in a list through the repository, inside a coroutine launched on the
 * injected scope. The two public methods do the same work and return before any tracking has run.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import javax.inject.Inject

import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class UrlEventTracker @Inject constructor(
    private val urlEventTrackerRepository: UrlEventTrackerRepository,
    @com.lanvora.headlines.v2.core.CoroutineScopeIo
    private val coroutineScope: CoroutineScope,
) {

    public fun pushTouchEvent(urls: List<String>) {
        coroutineScope.launch {
            // An empty or all-blank list still launches a coroutine, which then tracks nothing.
            urls.forEach { url -> if (url.isNotBlank()) urlEventTrackerRepository.track(url) }
        }
    }

    public fun trackUrls(urls: List<String>) {
        coroutineScope.launch {
            urls.forEach { url -> if (url.isNotBlank()) urlEventTrackerRepository.track(url) }
        }
    }
}
