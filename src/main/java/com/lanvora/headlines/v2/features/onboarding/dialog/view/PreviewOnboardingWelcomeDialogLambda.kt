/*
 * Declares a design-time Compose preview that draws an empty AppTheme on a background.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Preview(showBackground = true)
@Composable
private fun PreviewOnboardingWelcomeDialog() {
    AppTheme {
    }
}
