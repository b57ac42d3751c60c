/*
 * Declares a private preview composable that wraps an empty block in the app's Theme.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

@Composable
private fun PreviewProminentDisclosureDialog() {
    Theme {
    }
}
