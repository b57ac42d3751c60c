/*
 * An internal LockScreenSideEffects holding a url String, which is neither parsed nor validated
 * here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenLinkOnBrowser(
    val url: String,
) : LockScreenSideEffects
