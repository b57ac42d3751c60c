/*
 * Calls the callback only when a view gains focus and ignores loss of focus.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.view.View

class OnFocusGainedListener(private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            onFocused()
        }
    }
}
