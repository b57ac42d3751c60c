/*
 * Builds the EditText for manual feedback. Each call first binds it to the shared text state,
 * hint, enabled flag and length limit, then sets its styling and keyboard options. Its listeners
 * send each edit into the state and the change callback. Both gaining focus and clicks call the
 * focus callback.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

internal class InAppReviewInputTextFieldFactory(
    private val style: InAppReviewStyleModel,
    private val state: MutableState<String>,
    private val hint: String,
    private val enabled: Boolean,
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit,
    private val onFocused: () -> Unit,
) : (Context) -> EditText {
    override fun invoke(context: Context) = EditText(context).apply {
        // Qualified with the factory because inside apply a bare hint would resolve to the
        // EditText's own hint property.
        bindEditText(this, state, this@InAppReviewInputTextFieldFactory.hint, enabled, maxLength)
        // 14.sp.value is the plain number 14f, which this setter reads as 14 scaled pixels.
        textSize = 14.sp.value
        typeface = style.manualFeedbackFont
        setTextColor(style.manualFeedbackTextColor.toArgb())
        setHintTextColor(style.manualFeedbackHintTextColor.toArgb())
        setBackgroundColor(Color.TRANSPARENT)
        gravity = Gravity.START
        setPadding(0, 0, 0, 0)
        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE
        addTextChangedListener(InAppReviewInputTextWatcher(state, onValueChange))
        onFocusChangeListener = OnFocusGainedListener(onFocused)
        // Clicks reach onFocused even when the field already has focus, a case where the focus
        // listener stays silent.
        setOnClickListener(OnClickCallbackListener(onFocused))
    }
}
