/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package com.lanvora.sharedlibs.inappreview.view

internal class InAppReviewOptionClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
