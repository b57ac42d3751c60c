/*
 * Design-time Compose preview that renders CameraImage inside AppTheme, passing an empty trailing
 * lambda so nothing runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Preview
@Composable
internal fun CameraImagePreview() {
    AppTheme {
        CameraImage {}
    }
}
