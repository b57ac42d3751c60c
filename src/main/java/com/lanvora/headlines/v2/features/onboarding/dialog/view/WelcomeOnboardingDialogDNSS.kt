/*
 * Renders the onboarding welcome dialog: a title frame holding a description, an optional checkbox
 * and an OK button. The description can contain one inline link that opens a list of other links.
 * That inline link is the first entry of textWithLink whose URL is blank. Tapping it sets
 * areLinksExpanded, which shows a separator and the link list. Picking a list entry with a URL
 * reports it through onLinkClicked and closes the list again. The button hands the checkbox state
 * to onContinue.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.extensions.registerStringCompanion
import com.lanvora.headlines.v2.features.common.DialogFrameWrapContent
import com.lanvora.headlines.v2.features.common.composables.checkbox
import com.lanvora.headlines.v2.features.common.composables.expandableLinks
import com.lanvora.headlines.v2.features.common.composables.primaryButton
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.dialogDescriptionColor
import com.lanvora.headlines.v2.features.common.resources.dialogTitleColor
import com.lanvora.headlines.v2.features.common.resources.dividerColor
import com.lanvora.headlines.v2.features.common.resources.linkColor
import com.lanvora.headlines.v2.features.common.resources.linkListColor
import com.lanvora.headlines.v2.features.common.resources.linkTextColor
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel

@Composable
fun OnboardingWelcomeDialogDNSSView(
    viewState: WelcomeDialogModel,
    onContinue: (Boolean) -> Unit,
    onLinkClicked: (String, String) -> Unit
) {
    // Starts checked, so when no checkbox is shown, onContinue still receives true.
    val isChecked = remember { mutableStateOf(true) }
    // Stays false until the inline description link is tapped, and is remembered across
    // recompositions.
    val areLinksExpanded = remember { mutableStateOf(false) }
    DialogFrameWrapContent(
        title = viewState.title,
        color = dialogTitleColor(),
        MaterialTheme.typography.h6
    ) {
        // This callback only expands the list; a tap while it is already expanded changes nothing.
        DNSSDialogDescription(
            description = viewState.content,
            // The first entry without a URL is the inline link that expands the link list
            linkText = viewState.textWithLink.filterValues { it.isBlank() }.keys.firstOrNull(),
            onLinkClicked = {
                areLinksExpanded.value = true
            }
        )
        // The separator and the list are composed only while expanded, so collapsing removes both.
        if (areLinksExpanded.value) {
            DNSSDialogSeparator(modifier = Modifier.padding(vertical = AppTheme.spacing.medium))
            DNSSExpandableDialogLinks(
                viewState.textWithLink,
                onLinkClicked = { linkText, url ->
                    if (url.isNotBlank()) {
                        onLinkClicked(linkText, url)
                        areLinksExpanded.value = false
                    }
                }
            )
        }
        // The check is isNotEmpty, so a label made only of spaces still renders a checkbox.
        if (viewState.checkboxLabel.isNotEmpty()) {
            checkbox(
                viewState.checkboxLabel,
                checkedState = isChecked
            )
        } else {
            // Keeps vertical space between the content and the button when there is no checkbox.
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        }

        // Reads isChecked at click time, so the value passed is whatever the user left the
        // checkbox at.
        primaryButton(
            modifier = Modifier
                .padding(top = AppTheme.spacing.xLarge)
                .align(alignment = Alignment.CenterHorizontally),
            onClick = {
                onContinue.invoke(isChecked.value)
            },
            text = viewState.actionBtnText
        )
    }
}

@Composable
fun DNSSDialogDescription(description: String, linkText: String?, onLinkClicked: () -> Unit) {
    // With no inline link, the description is plain body1 text with no click handling.
    if (linkText==null) {
        Text(
            modifier = Modifier.withTestTag("DialogDescriptionTestTag"),
            text = description,
            style = MaterialTheme.typography.body1.copy(
                color = dialogDescriptionColor(),
                lineHeight = 20.sp
            )
        )
    }else {
        val annotatedString = buildAnnotatedString {
            append(description)

            // The first case-insensitive match is styled. For example, with linkText "Privacy
            // Links" (13 characters) found at index 90, the span covers 90 to 103 in the original
            // casing of the description.
            val start = description.indexOf(linkText, ignoreCase = true)
            // If the text is not found, nothing is styled or annotated, and every tap on the
            // ClickableText does nothing.
            if (start >= 0) {
                val end = start + linkText.length
                addStyle(
                    style = SpanStyle(
                        color = linkColor(),
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
                // The annotation stores the link text, not a URL, because the click handler only
                // needs to recognise this span.
                addStringAnnotation(
                    tag = "url",
                    annotation = linkText,
                    start = start,
                    end = end
                )
            }
        }

        ClickableText(
            modifier = Modifier.withTestTag("DialogDescriptionTestTag"),
            text = annotatedString,
            style = MaterialTheme.typography.body2.copy(
                color = linkTextColor()
            ),
            onClick = { offset ->
                val annotation = annotatedString
                    .getStringAnnotations(tag = "url", start = offset, end = offset)
                    .firstOrNull()
                when {
                    // A tap outside the span returns no annotation, so null never equals linkText
                    // and nothing fires.
                    annotation?.item == linkText -> {
                        onLinkClicked.invoke()
                    }
                }
            }
        )

    }
}

@Composable
fun DNSSDialogSeparator(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(dividerColor())
    )
}

@Composable
fun DNSSExpandableDialogLinks(
    links: Map<String, String>,
    onLinkClicked: (String, String) -> Unit
) {
    // Drops entries with a blank text or URL, so the inline expander entry, whose URL is blank,
    // never appears in its own list.
    val filteredLinks = links.filterNot { it.key.isBlank() || it.value.isBlank() }
    // All remaining link texts joined by newlines, such as "Privacy Notice\nPrivacy Center", are
    // passed as the tag.
    val linkTag = filteredLinks.keys.joinToString("\n")
    expandableLinks(
        modifier = Modifier.padding(bottom = AppTheme.spacing.large),
        style = MaterialTheme.typography.body1.copy(
            color = linkListColor(),
            lineHeight = 20.sp
        ),
        tag = linkTag,
        links = filteredLinks,
        onLinkClicked = onLinkClicked
    )
}


@Preview
@Composable
fun OnboardingWelcomeDialogDNSSViewPreview() {
    Theme {
        OnboardingWelcomeDialogDNSSView(previewMockedInitialState, {}, { _, _ -> })
    }
}

/**
 * Every entry here has a non-blank URL, so no inline link is derived and the preview description
 * goes through the plain Text branch.
 */
val previewMockedInitialState = WelcomeDialogModel(
    String.registerStringCompanion(),
    String.registerStringCompanion(),
    title = "Welcome",
    content = "Keep up to date with the latest breaking news from across the world! Press OK to continue. Privacy Links",
    checkboxLabel = "Keep receiving breaking news",
    footer = "By continuing, you agree to our Terms of Use and Privacy Policy",
    actionBtnText = "OK",
    textWithLink = mapOf(
        "Privacy Links" to "https://publisher.example/privacy_links",
        "Privacy Notice" to "https://publisher.example/privacy_notice",
        "Privacy Center" to "https://publisher.example/privacy_center",
        "Do Not Sell or Share My Personal Information" to "https://publisher.example/dnss"
    )
)
