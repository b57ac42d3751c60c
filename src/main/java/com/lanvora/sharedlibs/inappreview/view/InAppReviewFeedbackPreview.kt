/*
 * Renders the feedback composable for the IDE preview with preview data, the default style, a new
 * bring-into-view requester and a text callback that ignores input.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true)
@Composable private fun InAppReviewFeedbackPreview() {
    InAppReviewFeedback(
        data = createPreviewData(),
        style = createDefaultStyle(),
        bringIntoViewRequester = BringIntoViewRequester(),
        onTextValueChange = {},
    )
}
