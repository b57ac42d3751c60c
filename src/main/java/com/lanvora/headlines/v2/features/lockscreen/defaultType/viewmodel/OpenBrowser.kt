/*
 * Side effect that wraps a ready-built Android Intent as a LockScreenSideEffects value with
 * data-class equality.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenBrowser(
    val intent: Intent,
) : LockScreenSideEffects
