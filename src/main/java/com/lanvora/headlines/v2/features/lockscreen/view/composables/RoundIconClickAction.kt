/*
 * Plain function object that just calls the stored onClick when invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

private class RoundIconClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
