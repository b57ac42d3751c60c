/*
 * Adapts a lambda into a View.OnClickListener that runs it on every click.
 */
package com.lanvora.headlines.v2.features.common.composables

import android.view.View

class ClickListener(private val onFocused: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onFocused()
    }

}
