/*
 * Previews FullWidthRoundedActionButton with enabled set to false and the regular color set,
 * inside Theme, so its disabled look can be checked without running the app.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun FullWidthRoundedActionButtonRegularDisabledPreview() {
    Theme {
        FullWidthRoundedActionButton(
            enableNonScalableText = true,
            text = "Action",
            colors = ActionButtonDefaults.regularActionButtonColors(),
            enabled = false,
            onClick = {},
        )
    }
}
