/*
 * Adapts a lambda into a View.OnFocusChangeListener that runs it only when the view gains focus.
 */
package com.lanvora.headlines.v2.features.common.composables

import android.view.View

class FocusChangeListener(private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            onFocused()
        }
    }
}
