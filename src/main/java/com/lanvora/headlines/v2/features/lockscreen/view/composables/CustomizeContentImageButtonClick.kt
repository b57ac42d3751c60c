/*
 * Wraps a no-argument callback as a function object, and each invocation calls that callback once.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

internal class CustomizeContentImageButtonClick(
    private val onCustomizeContentClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCustomizeContentClick()
    }
}
