/*
 * An internal LockScreenSideEffects holding a url String; its equality and hashing depend on that
 * string alone.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenUriWithSuitableApp(
    val url: String,
) : LockScreenSideEffects
