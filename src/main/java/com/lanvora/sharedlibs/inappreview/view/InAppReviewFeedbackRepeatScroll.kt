/*
 * Returns an action that, whenever it runs, launches a coroutine in scope that asks requester to
 * bring its target into view ten times.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BringIntoViewRequester belongs to the experimental foundation API, so the opt-in is required to
 * use it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("FunctionNaming")
internal fun InAppReviewFeedbackRepeatScroll(
    scope: CoroutineScope,
    requester: BringIntoViewRequester,
): () -> Unit = {
    scope.launch {
        // Keeps the field in view while the keyboard animates in
        repeat(10) {
            // The delay comes before each request, so the first request fires after 75 ms and the
            // tenth after about 750 ms; each run of the action starts its own coroutine, so
            // repeated runs overlap.
            delay(75)
            requester.bringIntoView()
        }
    }
}
