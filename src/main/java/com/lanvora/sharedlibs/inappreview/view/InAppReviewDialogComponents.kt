/*
 * Builds the Compose pieces of an in-app review dialog: a header with a close icon and title, a
 * subtitle, a list of selectable feedback options, a free-text feedback box and a submit button,
 * plus a scroll wrapper and sample data and style factories. Each composable reads its strings
 * from an InAppReviewDataModel and its look from an InAppReviewStyleModel. User actions go out
 * only through callbacks (close, option index, typed text, submit), and the option list keeps no
 * selection state of its own. The free-text box is a platform EditText hosted through AndroidView
 * whose typed text lives in remembered Compose state, and each edit asks a BringIntoViewRequester
 * to keep the feedback column on screen.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.text.InputFilter
import android.widget.EditText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged
import com.lanvora.sharedlibs.inappreview.R
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used as the accessibility description of the header's close icon.
 */
const val BACK_BUTTON_CONTENT_DESC: String = "Back"

@Composable
fun InAppReviewDialogHeader(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 64.dp).wrapContentHeight(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The Box's CenterEnd content alignment places this icon at the end edge, vertically
        // centred. Its own alignment only positions the painter inside the image bounds. The 20dp
        // padding comes before clickable, so taps on the padding do not close the dialog.
        Image(
            painter = painterResource(style.closeIcon),
            contentDescription = BACK_BUTTON_CONTENT_DESC,
            modifier = androidx.compose.ui.Modifier.padding(20.dp)
                .clickable(onClick = { onClose.invoke() }),
            alignment = Alignment.CenterStart
        )

        // The title is centred over the whole header width, independent of the close icon, so a
        // long title can overlap the icon.
        Row(
            modifier = Modifier.wrapContentWidth().align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.dialogTitle,
                modifier = Modifier.align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = style.titleStyle
            )
        }
    }
}

@Composable
fun InAppReviewDialogOptions(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    onOptionClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
    ) {
        Text(
            text = data.dialogOptionsTitle,
            modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
            style = style.optionsTitleStyle
        )

        // The index passed to onOptionClick is the option's position in dialogFeedbackOptions. The
        // checkmark reflects option.isSelected, so it only changes when the caller supplies
        // updated data.
        data.dialogFeedbackOptions.forEachIndexed { index, option ->
            val modifier = Modifier.height(48.dp).clickable { onOptionClick(index) }
            Row(
                modifier = modifier
            ) {
                InAppReviewOption(
                    checked = option.isSelected,
                    onClick = { onOptionClick(index) },
                    tint = style.optionIconsTint
                )

                Text(
                    text = option.title,
                    style = style.optionsTextStyle,
                    modifier = Modifier.align(
                        Alignment.CenterVertically
                    )
                )
            }
        }
    }
}

@Composable
fun InAppReviewDialogSubtitle(data: InAppReviewDataModel, style: InAppReviewStyleModel) {
    // fillMaxWidth followed by wrapContentWidth makes the row span the width while centring the
    // text horizontally inside it.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentWidth().padding(horizontal = 24.dp)
    ) {
        Text(text = data.dialogSubtitle, modifier = Modifier, style = style.subtitleStyle)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InAppReviewFeedback(
    data: InAppReviewDataModel,
    style: InAppReviewStyleModel,
    bringIntoViewRequester: BringIntoViewRequester,
    onTextValueChange: (String) -> Unit
) {
    val scope: CoroutineScope = rememberCoroutineScope()

    // The requester is attached to the whole column, so bringing it into view reveals the title as
    // well as the input box.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        Text(text = data.manualFeedbackTitle, style = style.manualFeedbackTitleStyle)
        Spacer(modifier = Modifier.height(12.dp))
        // Keep the input box visible while the user types or focuses it
        InAppReviewInputTextField(
            style = style,
            placeholderText = data.manualFeedbackPlaceholderText,
            enabled = true,
            maxLength = data.manualFeedbackMaxChars,
            onTextChanged = { text ->
                onTextValueChange(text)
                scope.launch { bringIntoViewRequester.bringIntoView() }
            },
            onFocused = InAppReviewFeedbackRepeatScroll(scope, bringIntoViewRequester)
        )
    }
}

@Composable
fun InAppReviewInputTextField(
    style: InAppReviewStyleModel,
    placeholderText: String,
    enabled: Boolean,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit
) {
    // Remembered so the typed text survives recomposition; it starts empty.
    val state = remember {
        mutableStateOf("")
    }

    // The box's size and background come entirely from the style, so a style with an empty
    // modifier leaves the view to size itself.
    val modifier = style.manualFeedbackBoxModifier

    // The factory runs once to create the EditText. The update block runs again whenever
    // placeholderText, enabled, maxLength or the observed state change.
    AndroidView(
        factory = { context ->
            EditText(context).apply {
                typeface = style.manualFeedbackFont
                // Compose colours are converted to ARGB ints because the View API takes integer
                // colours.
                setTextColor(style.manualFeedbackTextColor.toArgb())
                setHintTextColor(style.manualFeedbackHintTextColor.toArgb())
                // The state is written before the callback, so the next update sees matching text
                // and leaves the view alone.
                doAfterTextChanged { text ->
                    state.value = text.toString()
                    onTextChanged(text.toString())
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        onFocused()
                    }
                }
            }
        },
        modifier = modifier,
        update = {
            bindEditText(it, state, placeholderText, enabled, maxLength)
        }
    )
}

@Composable
fun InAppReviewOption(
    checked: Boolean,
    onClick: () -> Unit,
    tint: Color? = null
) {
    // Picks the filled or empty drawable from checked. The click itself is reported and never
    // toggles anything here.
    val icon = if (checked) {
        R.drawable.inapp_review_option_selected
    } else {
        R.drawable.inapp_review_option_unselected
    }

    IconButton(
        onClick = { onClick() },
    ) {
        // With no tint the drawable keeps its own colours. Both images pass a null description, so
        // the option's text carries its meaning for accessibility.
        if (tint != null) {
            Image(painter = painterResource(icon), contentDescription = null, colorFilter = ColorFilter.tint(tint))
        } else {
            Image(painter = painterResource(icon), contentDescription = null)
        }
    }
}

@Composable
fun InAppSubmitButton(data: InAppReviewDataModel, style: InAppReviewStyleModel, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.width(148.dp).height(38.dp),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(backgroundColor = style.submitButtonBackgroundColor)
        ) {
            Text(
                text = data.submitButtonText,
                style = style.submitButtonTextStyle
            )
        }
    }
}

@Composable
fun ScrollableWithoutFade(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable () -> Unit
) {
    // A caller-supplied ScrollState lets the parent read or drive the scroll position. Otherwise a
    // local state is remembered and lost when this leaves the composition.
    val state = scrollState ?: rememberScrollState()

    // The outer box takes the caller's modifier, so size limits apply outside the scrolling inner
    // box and the content scrolls within them.
    Box(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier.verticalScroll(state)
        ) {
            content()
        }
    }
}

/**
 * Sample content for previews, with the fourth option preselected and a 100-character limit on
 * free text.
 */
fun createPreviewData(): InAppReviewDataModel = InAppReviewDataModel(
    dialogTitle = "Improvement Survey",
    dialogSubtitle = "We’re sorry you’re not loving the app. What did you dislike most?",
    dialogOptionsTitle = "Select at least 1:",
    dialogFeedbackOptions = listOf(
        FeedbackOption(title = "option 1", isSelected = false),
        FeedbackOption(title = "option 2", isSelected = false),
        FeedbackOption(title = "option 3", isSelected = false),
        FeedbackOption(title = "option 4", isSelected = true)
    ),
    manualFeedbackTitle = "Please leave any additional feedback:",
    manualFeedbackPlaceholderText = "Please provide a response",
    manualFeedbackMaxChars = 100,
    submitButtonText = "SUBMIT",
    submitSuccessMessage = "Thanks for your feedback"
)

/**
 * Pushes Compose-side values into the EditText on each update. The parameter s is used as the
 * hint.
 */
fun bindEditText(
    it: EditText,
    state: MutableState<String>,
    s: String,
    enabled: Boolean,
    maxLength: Int
) {
    // Only reset the text when it differs, so the cursor is not moved on every update
    if (it.text.toString() != state.value) {
        // setText fires doAfterTextChanged, which writes the same string back to the state and
        // calls onTextChanged again, so the equality check above stops a repeated reset.
        it.setText(state.value)
    }

    it.hint = s
    it.isEnabled = enabled
    // Replaces every existing input filter with a single length limit. With maxLength 100, a paste
    // of 150 characters is cut to the first 100.
    it.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/**
 * Default look for the dialog. The close icon, fonts, tints and box modifier are not set here and
 * come from the model's own defaults.
 */
fun createDefaultStyle(): InAppReviewStyleModel = InAppReviewStyleModel(
    titleStyle = TextStyle().copy(fontWeight = FontWeight.Bold, fontSize = 24.sp),
    subtitleStyle = TextStyle().copy(color = Color.Black, fontSize = 16.sp),
    optionsTitleStyle = TextStyle().copy(color = Color.Black, fontSize = 16.sp),
    optionsTextStyle = TextStyle().copy(color = Color.Black, fontSize = 16.sp),
    manualFeedbackTitleStyle = TextStyle().copy(color = Color.Black, fontSize = 16.sp),
    manualFeedbackTextColor = Color.White,
    manualFeedbackHintTextColor = Color.Gray,
    submitButtonTextStyle = TextStyle().copy(color = Color.Unspecified, fontSize = 16.sp),
    submitButtonBackgroundColor = Color.Transparent
)
