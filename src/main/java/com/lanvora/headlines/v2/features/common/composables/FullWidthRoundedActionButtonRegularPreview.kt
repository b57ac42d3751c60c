/*
 * Previews the enabled FullWidthRoundedActionButton with the regular color set inside Theme, the
 * same setup as the disabled preview except for enabled.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun FullWidthRoundedActionButtonRegularPreview() {
    Theme {
        FullWidthRoundedActionButton(
            enableNonScalableText = true,
            text = "Action",
            colors = ActionButtonDefaults.regularActionButtonColors(),
            onClick = {},
        )
    }
}
