/*
 * Forwards every click on a view to the given callback, ignoring the view.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.view.View

class OnClickCallbackListener(private val onFocused: () -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        onFocused()
    }
}
