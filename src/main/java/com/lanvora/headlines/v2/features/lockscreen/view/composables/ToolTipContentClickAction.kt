/*
 * Plain function object whose invocation simply runs the stored onClick callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

private class ToolTipContentClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
