/*
 * Renders an onboarding welcome dialog whose description can reveal a list of legal links, and
 * whose continue button reports the checkbox choice. The public view holds two pieces of state:
 * the checkbox value handed to DialogCheckboxRow, and a flag that shows the links section. Tapping
 * the annotated phrase in the description sets the flag. Tapping a link with a non-blank URL
 * forwards it and clears the flag again. The description, separator and link list are helper
 * composables the view calls inside the dialog frame's content, and a preview feeds the view a
 * fixed model.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.DialogCheckboxRow
import com.lanvora.headlines.v2.features.common.composables.LinkedText
import com.lanvora.headlines.v2.features.common.DialogFrameWrapContent
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.OnboardingDialogDescriptionColor
import com.lanvora.headlines.v2.features.common.resources.OnboardingDialogTitleColor
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x15
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x47
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x60
import com.lanvora.headlines.v2.features.common.resources.TransparentGray
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

@Composable
fun OnboardingWelcomeDialogDNSSView(
    viewState: WelcomeDialogModel,
    onContinue: (isNotificationEnabled: Boolean) -> Unit,
    onLinkClicked: (linkText: String, url: String) -> Unit,
) {
    // Starts checked whatever the model's checkbox data says; a null value is reported as true
    // when continuing.
    val isChecked = remember { mutableStateOf<Boolean?>(true) }
    // Remembered without keys, so it survives a new viewState and is cleared only by picking a
    // link.
    var areLinksExpanded by remember { mutableStateOf(false) }
    val checkBox: CheckBoxModel? = viewState.checkBox

    DialogFrameWrapContent(
        title = viewState.title,
        titleColor = OnboardingDialogTitleColor,
        style = MaterialTheme.typography.h6,
    ) {

        // The clickable phrase is the first map key whose URL is blank, so that entry expands the
        // links instead of opening one. In the preview map every URL is filled, the filter leaves
        // nothing, linkText is null and the description is plain text.
        DNSSDialogDescription(
            description = viewState.content,
            linkText = viewState.textWithLink
                .filterValues { it.isBlank() }
                .keys
                .firstOrNull()
        ) {
            areLinksExpanded = true
        }

        if (areLinksExpanded) {
            DNSSDialogSeparator(modifier = Modifier.padding(vertical = AppTheme.dimens.paddingSmall))
            // Entries with a blank URL are dropped before display, and this check also ignores
            // them should the callback receive one; a successful pick collapses the section.
            DNSSExpandableDialogLinks(viewState.textWithLink) { text, url -> // urls can be blank
                if (url.isNotBlank()) {
                    onLinkClicked(text, url)
                    areLinksExpanded = false
                }
            }
        }


        // The checkbox row appears only for a non-empty label; otherwise a small spacer keeps the
        // gap above the button.
        if (checkBox?.label?.isNotEmpty() == true) {
            DialogCheckboxRow(checkBox.label, checked = isChecked)
        } else
            Spacer(modifier = Modifier.height(AppTheme.dimens.paddingSmall))

        ContinueButton(
            modifier = Modifier
                .padding(top = AppTheme.dimens.paddingLarge)
                .align(Alignment.CenterHorizontally),
            btnText = viewState.ctaButtonLabel,
            onContinue = { onContinue(isChecked.value ?: true) }
        )
    }
}

@Composable
private fun DNSSDialogDescription(
    description: String,
    linkText: String?,
    onLinkClicked: () -> Unit,
) {
    // With no toggle phrase the description is body1 text at 20sp; the clickable branch below uses
    // body2 at its default size.
    if (linkText == null) {
        Text(
            modifier = Modifier.testTag("DialogDescriptionTestTag"),
            text = description,
            style = MaterialTheme.typography.body1.copy(
                color = OnboardingDialogDescriptionColor,
                fontSize = 20.sp,
            )
        )
    } else {
        // Matched case-insensitively, so linkText "privacy links" still underlines "Privacy Links"
        // in the description, keeping the description's own casing over the same length. If the
        // phrase is absent, startIndex is -1 and the text is shown without style or annotation, so
        // tapping does nothing.
        val startIndex = description.indexOf(linkText, ignoreCase = true)
        val endIndex = startIndex + linkText.length
        val clickableText = AnnotatedString.Builder().apply {
            append(description)
            if (startIndex >= 0) {
                addStyle(
                    style = SpanStyle(
                        color = TransparentBlack_x47, textDecoration = TextDecoration.Underline,
                    ),
                    start = startIndex,
                    end = endIndex,
                )
                // The annotation stores the phrase itself; onClick looks it up at the tapped
                // character offset and compares it to linkText before expanding.
                addStringAnnotation(
                    tag = "url",
                    start = startIndex,
                    end = endIndex,
                    annotation = linkText
                )
            }
        }.toAnnotatedString()

        ClickableText(
            modifier = Modifier.testTag("DialogDescriptionTestTag"),
            text = clickableText,
            style = MaterialTheme.typography.body2.copy(
                color = TransparentBlack_x60,
            ),
            onClick = { index ->
                clickableText.getStringAnnotations(tag = "url", start = index, end = index)
                    .firstOrNull()
                    ?.let { annotation ->
                        if (annotation.item == linkText)
                            onLinkClicked()
                    }
            }
        )
    }
}

@Composable
private fun DNSSDialogSeparator(modifier: Modifier = Modifier) {
    // A full-width 1dp bar in translucent black that sets the link list apart from the description
    // above it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(TransparentBlack_x15)
    )
}

@Composable
fun DNSSExpandableDialogLinks(links: Map<String, String>, onLinkClicked: (linkText: String, url: String) -> Unit) {
    // Drops entries with a blank label or URL, so the toggle entry chosen for the description
    // never appears here. The remaining labels are joined one per line as the text LinkedText
    // receives along with the filtered map.
    val filteredLinks = links.filter { it.key.isNotBlank() && it.value.isNotBlank() }
    LinkedText(
        modifier = Modifier.padding(bottom = AppTheme.dimens.paddingMedium),
        style = MaterialTheme.typography.body1.copy(
            color = TransparentGray,
            fontSize = 20.sp,
        ),
        description = filteredLinks.keys.joinToString("\n"),
        linkedText = filteredLinks,
        onLinkClicked = onLinkClicked
    )
}

@Composable
private fun OnboardingWelcomeDialogDNSSViewPreview() {
    Theme {
        OnboardingWelcomeDialogDNSSView(
            viewState = previewMockedInitialState,
            onContinue = {},
            onLinkClicked = { _, _ -> },
        )
    }
}

private val initialIndex = 0

private val defaultText = String.touchStringCompanion()

/**
 * Every URL here is non-blank, so the preview shows a plain description with no toggle phrase; the
 * non-empty checkbox label makes the checkbox row appear.
 */
private val previewMockedInitialState: WelcomeDialogModel =
    WelcomeDialogModel(
        id = "1",
        logoUrl = "",
        imageUrl = "",
        title = "Welcome",
        content = "Keep up to date with the latest breaking news from across the world! Press OK to continue. Privacy Links",
        termsOfUseText = "By continuing, you agree to our Terms of Use and Privacy Policy",
        ctaButtonLabel = "OK",
        textWithLink = mapOf(
            "Privacy Links" to "https://company.example/privacy_links",
            "Privacy Notice" to "https://company.example/privacy_notice",
            "Privacy Center" to "https://company.example/privacy_center",
            "Do Not Sell or Share My Personal Information" to "https://company.example/dnss",
        ),
        closeButton = null,
        checkBox = CheckBoxModel("Keep receiving breaking news", false),
        remindMeLaterButton = null,
    )
