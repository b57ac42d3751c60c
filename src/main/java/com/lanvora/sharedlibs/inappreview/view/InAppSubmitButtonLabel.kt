/*
 * Renders the submit button's label as text. It shows the data model's submit text in the style
 * model's submit text style, and it is invoked with a RowScope.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

internal class InAppSubmitButtonLabel(
    private val data: InAppReviewDataModel,
    private val style: InAppReviewStyleModel,
) {
    @Composable operator fun invoke(scope: RowScope) {
        Text(
            text = data.submitButtonText,
            modifier = Modifier,
            style = style.submitButtonTextStyle
        )
    }
}
