/*
 * Shared no-argument handler for places that need a callback that does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

internal object LockScreenViewNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
