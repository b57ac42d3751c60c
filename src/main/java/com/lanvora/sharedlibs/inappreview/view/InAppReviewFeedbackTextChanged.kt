/*
 * Wraps a text-change callback so each new text is forwarded first, and then a coroutine in scope
 * brings the field into view.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onTextChanged runs synchronously before the scroll coroutine is launched, so the text update is
 * issued before any scrolling starts.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewFeedbackTextChanged(
    onTextChanged: (String) -> Unit,
    scope: CoroutineScope,
    requester: BringIntoViewRequester,
): (String) -> Unit = { newText ->
    onTextChanged(newText)
    scope.launch { requester.bringIntoView() }
}
