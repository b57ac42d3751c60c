/*
 * Copies each edit of the field into the shared string state, then passes the same text to a
 * callback. Only the after-change hook does any work.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

class InAppReviewInputTextWatcher(
    private val state: MutableState<String>,
    private val onTextChanged: (String) -> Unit,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        (text?.toString() ?: "").also {
            state.value = it
            onTextChanged.invoke(it)
        }
    }
}
