/*
 * Injectable @Reusable checks of the running SDK level against Oreo (API 26) and R (API 30).
 */
package com.lanvora.headlines.v2.core.utils

import javax.inject.Inject

import android.os.Build
import dagger.Reusable

@Reusable
class AndroidVersionUtil @Inject constructor() {
    fun isOreoOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
