/*
 * Wraps a click callback as a Function0 that calls it on each invocation.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

class NativeAdCtaButtonOnClick(private val onClick: () -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
