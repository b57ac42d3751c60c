package com.lanvora.sharedlibs.inappreview.model

import android.graphics.Typeface
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lanvora.sharedlibs.inappreview.R

/**
 * Style configuration for the in-app review dialog.
 *
 * This model encapsulates all visual styling options for the review dialog,
 * with defaults for some of them.
 *
 * @property titleStyle Text style for the dialog title.
 * @property subtitleStyle Text style for the dialog subtitle.
 * @property optionsTitleStyle Text style for section titles.
 * @property optionsTextStyle Text style for option labels (the feedback options).
 * @property optionIconsTint Optional tint color for option selection icons.
 * @property manualFeedbackTitleStyle Text style for the manual feedback section title.
 * @property manualFeedbackTextColor Text color for the manual feedback input field.
 * @property manualFeedbackHintTextColor Hint text color for the manual feedback input field.
 * @property submitButtonTextStyle Text style for the submit button text.
 * @property submitButtonBackgroundColor Background color for the submit button.
 * @property manualFeedbackFont Font typeface for the manual feedback text.
 * @property closeIcon Resource ID for the close button icon.
 * @property manualFeedbackBoxModifier Compose modifier for the manual feedback text box.
 * @property screenBackgroundColor Background color of the screen.
 */
data class InAppReviewStyleModel(
    // Text styles
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,

    val optionsTitleStyle: TextStyle,
    val optionsTextStyle: TextStyle,

    val optionIconsTint: Color? = null,

    val manualFeedbackTitleStyle: TextStyle,
    val manualFeedbackTextColor: Color,
    val manualFeedbackHintTextColor: Color,

    val submitButtonTextStyle: TextStyle,
    val submitButtonBackgroundColor: Color,
    // Resources
    val manualFeedbackFont: Typeface? = null,
    val closeIcon: Int = R.drawable.inapp_review_close,

    // Modifiers
    val manualFeedbackBoxModifier: Modifier = Modifier.fillMaxWidth().height(102.dp)
        .border(1.dp, borderColor, RoundedCornerShape(12.dp))
        .padding(horizontal = 16.dp, vertical = 12.dp),
    val screenBackgroundColor: Color = Color.White,
)
