/*
 * A LockScreenSideEffects value that wraps the Intent to start and carries no other data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data class OpenBrowser(
    public val intent: Intent,
) : LockScreenSideEffects
