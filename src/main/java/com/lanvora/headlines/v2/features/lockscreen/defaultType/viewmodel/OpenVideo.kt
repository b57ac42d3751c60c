/*
 * Side effect that wraps an Intent; the field is a var, so the reference can be reassigned after
 * creation.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenVideo(
    var intent: Intent,
) : LockScreenSideEffects
