/*
 * Reapplies to an existing EditText the same binding the factory applies at creation, using the
 * current state, hint, enabled flag and length limit.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.widget.EditText
import androidx.compose.runtime.MutableState

internal class InAppReviewInputTextFieldUpdate(
    private val state: MutableState<String>,
    private val hint: String,
    private val enabled: Boolean,
    private val maxLength: Int,
) : (EditText) -> Unit {
    override fun invoke(view: EditText) = bindEditText(view, state, hint, enabled, maxLength)
}
