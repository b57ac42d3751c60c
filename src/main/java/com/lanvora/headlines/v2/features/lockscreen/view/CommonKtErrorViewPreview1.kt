/*
 * Shows ErrorView by itself on a plain background in the IDE preview.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ErrorViewPreview() {
    ErrorView()
}
