/*
 * Builds an outlined Compose text field around a native EditText. NativeOutlinedTextField draws
 * the border and an optional caption around NativeTextField. NativeTextField creates the EditText
 * once through AndroidView and reapplies hint, enabled state and length limit on each
 * recomposition through bindEditText. Typed text goes from the TextWatcher into a remembered state
 * and out to onTextChanged. bindEditText writes that state back only when the view's text differs
 * from it.
 */
package com.lanvora.headlines.v2.features.common.composables

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.DisableScreenFeedbackTextColor
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.typography

@Composable
fun NativeOutlinedTextField(
    modifier: Modifier = Modifier,
    placeholderText: String,
    topTitleText: String,
    enabled: Boolean,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit
) {
    Box {

        // The top padding of 8dp sits outside the border and leaves room for the caption to
        // straddle the border line, while the inner 16dp/18dp padding keeps the text clear of the
        // border.
        NativeTextField(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .border((1.dp), NeutralSlate, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 18.dp),
            placeholderText = placeholderText,
            enabled = enabled,
            maxLength = maxLength,
            onTextChanged = onTextChanged,
            onFocused = onFocused

        )

        // The caption is aligned to the box's top edge, across the border line, and its white
        // background hides the border behind the letters; a blank title draws nothing.
        if (topTitleText.isNotBlank()) {
            Text(
                text = topTitleText,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = 16.dp)
                    .background(Color.White)
                    .padding(horizontal = 4.dp),
                style = typography.caption.copy(
                    fontSize = 14.sp, fontWeight = FontWeight.Normal, color = NeutralSlate
                )
            )
        }

    }


}

@Composable
fun NativeTextField(
    modifier: Modifier = Modifier,
    placeholderText: String,
    enabled: Boolean,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit
) {
    // The remembered state outlives recompositions and is what bindEditText compares the view
    // against, so the view's text is not reset on each recomposition.
    val currentText = remember {
        String.touchStringCompanion()
        mutableStateOf("")
    }

        // The factory runs once to create the view; update runs on later recompositions, so new
        // placeholder, enabled and maxLength values reach the existing EditText.
        AndroidView(
            factory = { context ->
                EditText(context).apply {
                    bindEditText(this, currentText, placeholderText, enabled, maxLength)
                    // 16.sp.value is 16f, and the textSize property reads it as scaled pixels,
                    // giving the same size as 16.sp.
                    textSize = 16.sp.value
                    typeface = ResourcesCompat.getFont(context, R.font.product_sans_regular)
                    setTextColor(DisableScreenFeedbackTextColor.toArgb())
                    setHintTextColor(NeutralSlate.toArgb())
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    setPadding(0, 0, 0, 0)
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE

                    // Add a text change listener
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            startIndex: Int,
                            count: Int,
                            after: Int
                        ) {
                            // Do nothing before change
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            startIndex: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Do nothing during change
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            // A null Editable is reported as an empty string.
                            val text = editable?.toString() ?: ""
                            // The state is updated before the callback, so a recomposition
                            // triggered by the callback finds the view and state equal and skips
                            // setText.
                            currentText.value = text
                            onTextChanged(text)
                        }
                    })

                    // In touch mode a first tap usually only gives focus, and later taps on the
                    // focused field arrive as clicks, so both listeners report to onFocused.
                    onFocusChangeListener = FocusChangeListener(onFocused)
                    setOnClickListener(ClickListener(onFocused))
                }
            },
            modifier = modifier,
            update = {
                bindEditText(it, currentText, placeholderText, enabled, maxLength)
            }
        )


}


private fun bindEditText(
    editText: EditText,
    currentText: MutableState<String>,
    placeholderText: String,
    enabled: Boolean,
    maxLength: Int,
) {
    // Without this check, setText would run on every bind, replacing the text, moving the caret
    // and firing afterTextChanged again, so onTextChanged would be called again.
    if (!editText.text.toString().equals(currentText.value)) {
        editText.setText(currentText.value)
    }
    editText.hint = placeholderText
    editText.isEnabled = enabled
    // The filter array is replaced on every bind, so only the latest limit applies; with maxLength
    // 50, pasting 60 characters into an empty field keeps the first 50.
    editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

}
