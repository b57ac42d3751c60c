/*
 * Web view that reports its pixel size to one registered callback on every layout pass, whether or
 * not the size changed. Detaching from the window drops the callback, so a removed view stops
 * reporting and releases whatever the callback holds.
 */
package com.lanvora.sharedlibs.mraid

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.model.Size

@SuppressLint("ViewConstructor")
class MraidWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {
    private var onSizeChangeCallback: ((Size) -> Unit)? = null

    private val size: Size
        get() = Size(width = width, height = height)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onSizeChangeCallback = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onSizeChangeCallback?.also { callback -> callback(size) }
    }

    /**
     * Replaces any previous callback, since only one is kept.
     */
    fun setOnSizeChangeCallback(callback: (Size) -> Unit) {
        onSizeChangeCallback = callback
    }
}
