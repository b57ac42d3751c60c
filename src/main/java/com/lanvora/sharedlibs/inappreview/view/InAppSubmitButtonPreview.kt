/*
 * Shows the submit button in the IDE preview with preview data, the default style and an empty
 * click handler.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable private fun InAppSubmitButtonPreview() {
    InAppSubmitButton(
        data = createPreviewData(),
        style = createDefaultStyle(),
        onClick = {}
    )
}
