package com.lanvora.headlines.v2.features.lockscreen.model.utils

import timber.log.Timber

// A timeout of 0 falls back to 1000 ms.
internal fun Int.toTimeoutMillis(): Long = if (this == 0) {
    // Zero is treated as unset, so the 1000 ms fallback keeps the wait from ending at once.
    Timber.d("Timeout - 0")
    1000L
} else {
    Timber.d("Timeout - $this")
    this.toLong()
}
