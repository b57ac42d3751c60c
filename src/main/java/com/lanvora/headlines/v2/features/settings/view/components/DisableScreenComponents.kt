/*
 * Stateless Compose building blocks for a feedback screen: a centred title and description, a
 * radio list of feedback options, a free-text feedback field with counters, a pill-shaped action
 * button and a divider. None of them keeps selection or text state. Callers pass in models and
 * flags, receive user actions through callbacks, and recompose with updated data to show the
 * change. Most of them take horizontal padding from AppTheme.dimens, so the pieces line up when
 * stacked in one column. Two test tag constants let UI tests find the input field and each option
 * row.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.composables.NativeOutlinedTextField
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.features.common.resources.NeutralNight
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.NeutralsClay
import com.lanvora.headlines.v2.features.common.resources.RadioButtonTextColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used as a prefix, with the option's list index appended in Options, so tags read like
 * FeedbackOptionTestTag0, FeedbackOptionTestTag1 and so on. Reordering the options list changes
 * which tag each option gets.
 */
const val FEEDBACK_OPTION_TEST_TAG = "FeedbackOptionTestTag"
const val INPUT_FIELD_TEST_TAG = "InputFieldTestTag"

/**
 * Large centred heading. Padding covers start, top and end but not bottom, so spacing below comes
 * from whatever is placed next.
 */
@Composable
fun TitleText(modifier: Modifier, title: String) {
    Text(
        modifier = modifier.padding(
            start = AppTheme.dimens.horizontalPadding,
            top = AppTheme.dimens.verticalPadding,
            end = AppTheme.dimens.horizontalPadding,
        ),
        text = title,
        style = typography.body1.copy(
            fontSize = FontSize.fontSize35,
            lineHeight = 42.sp
        ),
        color = NeutralNight,
        textAlign = TextAlign.Center
    )
}

/**
 * Smaller centred body text in NeutralSlate, padded the same way as TitleText so the two align
 * when stacked.
 */
@Composable
fun Description(modifier: Modifier, description: String) {
    Text(
        modifier = modifier.padding(
            start = AppTheme.dimens.horizontalPadding,
            top = AppTheme.dimens.verticalPadding,
            end = AppTheme.dimens.horizontalPadding,
        ),
        text = description,
        style = typography.body1.copy(fontSize = FontSize.fontSize18, lineHeight = 24.sp),
        color = NeutralSlate,
        textAlign = TextAlign.Center,
    )
}

/**
 * Text entry for free-form feedback, with the feedback type and the character-limit text shown
 * beneath it. Typed text goes straight to onFeedbackValueChange together with
 * manualFeedback.charLimit, so the caller can keep the text and check it against the limit.
 * isActive only enables or disables the field.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManualFeedback(
    modifier: Modifier = Modifier,
    manualFeedback: ManualFeedbackModel,
    isActive: Boolean,
    onFeedbackValueChange: (String, maxLength: Int) -> Unit,
) {
    // Remembered so that one requester stays attached to the Column across recompositions; a new
    // instance each time would detach the modifier below.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched here are cancelled when ManualFeedback leaves the composition, which
    // stops any pending scroll loop.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester)
            .padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.spacingLarge,
                end = AppTheme.dimens.horizontalPadding,
                bottom = AppTheme.dimens.spacingExtraLarge,
            ),
    ) {
        NativeOutlinedTextField(
            modifier = Modifier.fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // With mergeDescendants, the field and its children are read out by
                    // accessibility services as one node labelled by the model title.
                    contentDescription = manualFeedback.title
                }
                .testTag(INPUT_FIELD_TEST_TAG),
            placeholderText = manualFeedback.placeholderText,
            topTitleText = manualFeedback.title,
            enabled = isActive,
            maxLength = manualFeedback.charLimit,
            onTextChanged = { newText ->
                onFeedbackValueChange(newText, manualFeedback.charLimit)
                scope.launch {
                    // Runs on each keystroke so the whole column, counters included, stays on
                    // screen as the text changes.
                    bringIntoViewRequester.bringIntoView()
                }
            },
            onFocused = {
                scope.launch {
                    // Bring the field into view ten times, 75 ms apart
                    repeat(10) {
                        // The delay comes before each request, so the first scroll happens after
                        // 75 ms and the last after about 750 ms. Layout changes during that window
                        // still end with the column brought into view.
                        delay(75L)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
        )
        // SpaceBetween pushes feedbackType to the left edge and charLimitDisplay to the right
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = AppTheme.dimens.spacingSmall,
                top = AppTheme.dimens.spacingMedium,
                end = AppTheme.dimens.spacingSmall,
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = manualFeedback.feedbackType,
                style = typography.caption.copy(color = Gunmetal, fontSize = FontSize.fontSize12),
            )
            Text(
                text = manualFeedback.charLimitDisplay,
                style = typography.caption.copy(color = Gunmetal, fontSize = FontSize.fontSize12),
            )
        }
    }
}

/**
 * Radio list where the selected state is read from each option's isSelected flag. Tapping changes
 * nothing here: the caller must supply a new list for the selection to move.
 */
@Composable
fun Options(modifier: Modifier, options: List<FeedbackOption>, onClick: (FeedbackOption) -> Unit) {
    Column(
        modifier = modifier.padding(
            start = AppTheme.dimens.horizontalPadding,
            top = AppTheme.dimens.verticalPadding,
            end = AppTheme.dimens.horizontalPadding,
        ),
    ) {
        // The index only builds the per-row test tag; it plays no part in selection.
        options.forEachIndexed { index, option ->
            Row(
                Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            ) {
                val radioColors = RadioButtonDefaults.colors(AppTheme.colors.primary)
                // The radio and the label both call onClick with the same option, so tapping
                // either one counts as choosing it. Every radio is enabled regardless of state.
                RadioButton(
                    modifier = Modifier.testTag(FEEDBACK_OPTION_TEST_TAG + index),
                    enabled = true,
                    selected = option.isSelected,
                    colors = radioColors,
                    onClick = { onClick(option) },
                )

                Text(
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .clickable { onClick(option) },
                    text = option.title,
                    style = typography.button.copy(lineHeight = 18.sp),
                    color = RadioButtonTextColor,
                )
            }
        }
    }
}

/**
 * Pill-shaped button (CircleShape). Its height comes from the horizontalPadding dimension.
 */
@Composable
fun RoundedCornerButton(modifier: Modifier, buttonText: String, isActive: Boolean, onClick: () -> Unit) {
    // The positional colours are background, content and disabled background. When isActive is
    // false the button shows primary at 40% alpha and ignores clicks.
    TextButton(
        modifier = modifier.height(AppTheme.dimens.horizontalPadding),
        enabled = isActive,
        onClick = onClick,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            AppTheme.colors.primary,
            AppTheme.colors.onPrimary,
            AppTheme.colors.primary.copy(alpha = 0.4f)
        ),
    ) {
        // The text colour is fixed to onPrimary, so the label keeps the same colour in the
        // disabled state and only the background fades.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically)
                .padding(horizontal = AppTheme.dimens.spacingTiny),
            text = buttonText,
            style = typography.button,
            color = AppTheme.colors.onPrimary,
        )
    }
}

@Composable
fun LineDivider(modifier: Modifier) {
    // A 2 dp NeutralsClay rule, inset by the same horizontal padding as the other pieces.
    Divider(
        modifier.padding(
            start = AppTheme.dimens.horizontalPadding,
            top = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.horizontalPadding,
        ),
        thickness = 2.dp,
        color = NeutralsClay,
    )
}

@Preview
@Composable
fun ManualFeedbackViewPreview() {
    // Theme supplies AppTheme values such as dimens and colors that the components read.
    Theme {
        // isActive is false, so the preview shows the field in its disabled state.
        ManualFeedback(
            modifier = Modifier,
            manualFeedback = ManualFeedbackModel("Sub Category Id",
                "Hint",
                "Today we had Robin, a drag queen on our show. She's super charismatically funny!",
                200,
                "Super Charismatically Funny",
                "200 rest. Characters"),
            onFeedbackValueChange = { _, _ -> },
            isActive = false,
        )
    }
}

@Preview
@Composable
fun OptionsPreview() {
    Theme {
        // Five options, none selected, so every radio renders unchecked.
        Options(
            modifier = Modifier,
            options = listOf(
                FeedbackOption(
                    title = "Ads are irrelevant",
                    isSelected = false,
                ),
                FeedbackOption(
                    title = "Ads are misleading",
                    isSelected = false,
                ),
                FeedbackOption(
                    title = "Ads are inappropriate",
                    isSelected = false,
                ),
                FeedbackOption(
                    title = "Ads are repetitive",
                    isSelected = false,
                ),
                FeedbackOption(
                    title = "Others",
                    isSelected = false,
                ),
            ),
            onClick = {},
        )
    }
}
