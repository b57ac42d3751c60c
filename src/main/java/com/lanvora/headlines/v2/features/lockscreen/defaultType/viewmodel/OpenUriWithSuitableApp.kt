/*
 * Side effect that holds a URL String; the type itself does no parsing or validation.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenUriWithSuitableApp(
    val url: String,
) : LockScreenSideEffects
