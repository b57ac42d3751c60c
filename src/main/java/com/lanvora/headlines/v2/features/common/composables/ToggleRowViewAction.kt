/*
 * Forwards a toggle value to onToggleChanged after casting it from Any to Boolean. A value that is
 * not a Boolean throws ClassCastException.
 */
package com.lanvora.headlines.v2.features.common.composables

internal class ToggleRowViewAction(private val onToggleChanged: (Boolean) -> Unit) : (Any) -> Unit {
    override fun invoke(checked: Any) {
        onToggleChanged(checked as Boolean)
    }
}
