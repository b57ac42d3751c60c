/*
 * Renders a cancellable welcome dialog for onboarding, taking all of its text and image URLs from
 * a WelcomeDialogModel. The public composable holds no state of its own and sends every user
 * action out through callbacks: closing, continuing and clicking a terms link. It fills the slots
 * of a shared dialog frame, and a private header row inside that frame pairs the close icon with a
 * logo. A light-theme preview renders it with a fixed model, and getPreviewMockedInitialState also
 * returns that model.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.DialogContentView
import com.lanvora.headlines.v2.features.common.DialogFrameWithHeaderView
import com.lanvora.headlines.v2.features.common.composables.ButtonPrimary
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CloseIconColor
import com.lanvora.headlines.v2.features.common.resources.ContentTextColor
import com.lanvora.headlines.v2.features.common.resources.ContinueButtonColor
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.ResourceImage
import com.lanvora.headlines.v2.features.common.resources.TermsTextColor
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.Typography
import com.lanvora.headlines.v2.features.common.resources.UrlImage
import com.lanvora.headlines.v2.features.onboarding.dialog.R
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel

/**
 * Accessibility label for the close icon in DialogHeader.
 */
internal const val WELCOME_DIALOG_CLOSE_ICON_DESC = "CloseDialog"
internal const val WELCOME_DIALOG_IMAGE_DESC = "DialogImage"

/**
 * Accessibility label for the header logo image.
 */
internal const val WELCOME_DIALOG_LOGO_IMG_DESC = "Logo"

/**
 * Takes no state and decides nothing itself: the caller chooses what cancel, continue and link
 * clicks do. The continue button always calls onContinue with true, so isLogoVisible never
 * receives false from this view.
 */
@Composable
fun OnboardingWelcomeDialogCancellableView(
    viewState: WelcomeDialogModel,
    onContinue: (isLogoVisible: Boolean) -> Unit,
    onCancel: () -> Unit,
    onLinkClicked: (link: String, item: String) -> Unit
) {
    // The title goes in as headerText. The other four lambdas (header, content, button and
    // buttonDescription) are slots whose placement the frame view decides.
    DialogFrameWithHeaderView(
        headerText = viewState.title,
        header = { DialogHeader(viewState = viewState, onCancel = onCancel) },
        content = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Wrapping the image in a full-width Box lets align(Alignment.Center) center its
                // fixed 254 by 193 dp size horizontally. The drawable resource is passed along
                // with viewState.imageUrl for UrlImage to use.
                UrlImage(
                    resId = R.drawable.welcome_dialog_image,
                    contentDescription = "DialogImage",
                    modifier = Modifier
                        .width(254.dp)
                        .height(193.dp)
                        .align(Alignment.Center),
                    loadImageUrl = viewState.imageUrl
                )
            }

            Spacer(Modifier.height(26.dp))

            DialogContentView(
                text = viewState.content,
                textStyle = Typography.h5.copy(
                    color = ContentTextColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        },
        button = {
            ButtonPrimary(
                text = viewState.actionBtnText,
                textStyle = MaterialTheme.typography.button.copy(
                    fontSize = FontSize.continueButton,
                    lineHeight = 22.sp
                ),
                width = 230.dp,
                backgroundColor = ContinueButtonColor,
                onClick = { onContinue(true) }
            )
        },
        buttonDescription = {
            PrivacyText(
                viewState.termsOfUseText,
                linkText = viewState.textWithLink,
                textStyle = MaterialTheme.typography.subtitle2.copy(
                    color = TermsTextColor,
                    fontSize = FontSize.termsText,
                    letterSpacing = 0.2.em,
                    lineHeight = 16.sp
                ),
                onLinkClicked = onLinkClicked
            )
        }
    )
}

/**
 * Builds the dialog's top row, with the close control at the start and the logo at the end.
 */
@Composable
private fun DialogHeader(viewState: WelcomeDialogModel, onCancel: () -> Unit) {
    // Spans the full width so the weighted spacer has room to push the logo to the far edge, and
    // centers both images vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this icon triggers onCancel, and it does so through a plain clickable modifier. The
        // icon is tinted with CloseIconColor.
        ResourceImage(
            resId = R.drawable.ic_close,
            contentDescription = WELCOME_DIALOG_CLOSE_ICON_DESC,
            modifier = Modifier.clickable { onCancel() },
            colorFilter = ColorFilter.tint(CloseIconColor)
        )
        // With weight 1f the spacer takes all the width left over, so the logo always sits at the
        // row's end whatever the icon's width.
        Spacer(Modifier.weight(1f))
        // The size comes from AppTheme.dimens.logoSize rather than the image itself, so a loaded
        // logo of any resolution is drawn at the same size.
        UrlImage(
            modifier = Modifier.size(AppTheme.dimens.logoSize),
            loadImageUrl = viewState.logoUrl,
            resId = R.drawable.welcome_dialog_logo_icon,
            contentDescription = WELCOME_DIALOG_LOGO_IMG_DESC
        )
    }
}

/**
 * Shows the cancellable dialog in the IDE preview on a visible background, using the light theme.
 */
@Composable
@Preview(
    name = "dialog content for light theme",
    showBackground = true
)
/**
 * These suppressions cover static-analysis warnings for this preview-only function.
 */
@Suppress("UnusedPrivateMember", "MagicNumber", "FunctionNaming")
private fun PreviewOnboardingWelcomeDialog() {
    // Theme supplies the theme values the view's styles draw from. All three callbacks are no-ops,
    // so clicks in the preview have no effect.
    Theme { OnboardingWelcomeDialogCancellableView(previewMockedInitialState, {}, {}, { _, _ -> }) }
}

/**
 * The model is built from positional arguments, so this list must follow the constructor's
 * parameter order. The map keys are the phrases in the terms text that PrivacyText receives as
 * linkText.
 */
@Suppress("RemoveRedundantQualifierName", "MaxLineLength")
private val previewMockedInitialState = WelcomeDialogModel(
    "",
    "",
    "Welcome",
    "Headlines brings you the world’s best journalism and top stories from trusted sources, all in one place and personalized for you, directly on your lock screen.",
    "Receive breaking news",
    "By continuing, you agree to our Terms of use and Privacy Policy",
    "CONTINUE",
    mapOf(
        "Terms of use" to "https://docs.company.example/policies/terms_of_use.html",
        "Privacy Policy" to "https://docs.company.example/policies/privacy-policy.html"
    )
)

/**
 * Returns the same shared preview model on every call, giving other callers the exact content this
 * preview shows.
 */
fun getPreviewMockedInitialState(): WelcomeDialogModel {
    return previewMockedInitialState
}
