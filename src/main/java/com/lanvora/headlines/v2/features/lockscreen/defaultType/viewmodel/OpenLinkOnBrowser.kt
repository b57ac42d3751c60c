/*
 * Side effect that carries a URL as a plain String; this type checks no format.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenLinkOnBrowser(
    val url: String,
) : LockScreenSideEffects
