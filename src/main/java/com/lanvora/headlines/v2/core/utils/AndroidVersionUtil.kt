package com.lanvora.headlines.v2.core.utils

import android.os.Build
import dagger.Reusable

@Reusable
object AndroidVersionUtil {
    /**
     * Oreo is API 26, and this is true on that level and above.
     */
    fun isOreoOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
