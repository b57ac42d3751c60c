/*
 * Gray tint color for icons on the landing page.
 */
package com.lanvora.headlines.v2.features.landing.view.resources

import androidx.compose.ui.graphics.Color

val LandingPageIconTint = Color(0xFF4E4E4E)
