/*
 * Holds the main activity's start destination, refresh key, pending deep-link intent, lockscreen
 * variant and three flags together as one immutable value that data-class copy can update.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

data class MainActivityViewState(
    val startDestination: String?,
    val refreshContentKey: String?,
    val deepLinkIntent: Intent?,
    val lockscreenVariant: LayoutVariantModel?,
    val isOnBoardingCompleted: Boolean,
    val isSetShowWhenLocked: Boolean,
    val isReadWallpaperAllowed: Boolean,
)
