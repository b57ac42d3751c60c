package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Stable

@Stable
interface StatusBarController {
    /**
     * The colour is passed as a Long, not as a Compose Color.
     */
    fun setStatusBarAppearance(
        isLightStatusBar: Boolean,
        color: Long,
    )
}
