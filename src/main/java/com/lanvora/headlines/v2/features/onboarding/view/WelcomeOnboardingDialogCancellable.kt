/*
 * Renders a cancellable onboarding welcome dialog from a WelcomeDialogModel by filling the header,
 * content, footer and trailing slots of DialogFrameWithHeaderView. The header holds a close icon,
 * which appears only after a delay, and a logo. The content holds an image, a description and an
 * optional checkbox. The footer holds a continue button and an optional remind-me-later row. One
 * remembered checkbox state is created by OnboardingWelcomeDialogCancellableView, handed to
 * DialogCheckboxRow for toggling, and read when continue is clicked, so onContinue receives the
 * current choice.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Center
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.DialogFrameWithHeaderView
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.DialogCheckboxRow
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.ImageWithPlaceholder
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.FootnoteTextColor
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.PrimaryColorSkyBlue
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x47
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.onboarding.R
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CloseButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.RemindMeLaterButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Places the close icon at the start of a full-width row and the logo at the end. The weighted
 * spacer takes all remaining width, so the logo stays pinned to the far edge even while the close
 * icon is hidden or absent.
 */
@Composable
fun DialogHeader(viewState: WelcomeDialogModel, onCancel: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = CenterVertically
    ) {
        DialogHeaderCloseButton(viewState.closeButton, onCancel)
        Spacer(modifier = Modifier.weight(1f))

        ImageWithPlaceholder(
            modifier = Modifier.size(AppTheme.dimens.logoSize)
                .testTag(DIALOG_LOGO_TEST_TAG),
            imageUrl = viewState.logoUrl,
            contentDescription = WELCOME_DIALOG_LOGO_IMG_DESC,
            placeholderImage = R.drawable.welcome_dialog_logo_icon,
        )
    }
}

/**
 * Draws nothing while hidden and when there is no model, so the dialog then offers no header
 * close. Once visible, a click on the icon calls onCancel.
 */
@Composable
fun DialogHeaderCloseButton(closeButtonModel: CloseButtonModel?, onCancel: () -> Unit) {
    // Returning before remember and LaunchedEffect means no visibility flag or timer is created
    // when the model is null.
    if (closeButtonModel == null) return

    // The flag starts false and is only ever set to true. Because it is remembered across
    // recompositions, the icon does not vanish again once it has appeared.
    val isVisible = remember { mutableStateOf(false) }

    // The close button only shows up after the configured delay
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when this button enters composition, so a later
        // change to delayLoadInSeconds does not restart the timer. With a delay of 0, as in the
        // preview, the flag is set right away and the icon shows on the next recomposition.
        val delaySeconds = closeButtonModel.delayLoadInSeconds.seconds
        delay(delaySeconds)
        isVisible.value = true
    }

    if (isVisible.value) {
        ImageWithPlaceholder(
            imageUrl = closeButtonModel.iconUrl,
            contentDescription = WELCOME_DIALOG_CLOSE_ICON_DESC,
            modifier = Modifier.size(AppTheme.dimens.closeButtonSize)
                .clickable(onClick = { onCancel() })
                .testTag(DIALOG_CLOSE_BUTTON_TEST_TAG)
        )
    }
}

/**
 * Builds the whole dialog and wires each callback to one control. onCancel goes to the header
 * close icon, onContinue to the call-to-action with the checkbox value, and onRemindMeLater to the
 * text row. onLinkClicked is passed through to PrivacyText.
 */
@Composable
fun OnboardingWelcomeDialogCancellableView(
    viewState: WelcomeDialogModel,
    onContinue: (Boolean) -> Unit,
    onCancel: () -> Unit,
    onRemindMeLater: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    val checkbox = viewState.checkBox
    val remindMeLaterButton = viewState.remindMeLaterButton

    // Defaults to true when the model has no checkbox, so continuing reports true when the box is
    // missing or hidden. For example, checkBox = null gives true, while isChecked = false gives
    // false until the user toggles it. The state is remembered without a key, so a new viewState
    // does not reset it.
    val checked = remember { mutableStateOf<Boolean?>(viewState.checkBox?.isChecked ?: true) }

    DialogFrameWithHeaderView(
        title = viewState.title,
        headerView = {
            DialogHeader(viewState, onCancel)
        },
        contentView = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The image is drawn at a fixed 254 by 193 dp, centred at the top of a full-width
                // box, regardless of the source image's size.
                ImageWithPlaceholder(
                    imageUrl = viewState.imageUrl,
                    contentDescription = WELCOME_DIALOG_IMAGE_DESC,
                    placeholderImage = R.drawable.welcome_dialog_image,
                    modifier = Modifier
                        .width(254.dp)
                        .height(193.dp)
                        .align(Alignment.TopCenter)
                        .testTag("DialogImageTestTag")
                )
            }

            Spacer(modifier = Modifier.height(26.dp))

            DialogDescription(
                description = viewState.content,
                style = typography.body1.copy(
                    textAlign = TextAlign.Center,
                    color = NeutralSlate,
                    fontWeight = FontWeight.Bold,
                )
            )

            checkbox?.let { checkboxModel ->
                if (!checkboxModel.label.isNullOrEmpty()) {
                    // Shown only when the label is non-null and non-empty. The row writes into the
                    // shared checked state, which the continue button reads.
                    DialogCheckboxRow(
                        label = checkboxModel.label,
                        checked = checked,
                        modifierStartPadding = AppTheme.dimens.checkboxSpacing,
                        modifierEndPadding = AppTheme.dimens.checkboxSpacing,
                        horizontal = CenterHorizontally,
                        modifier = Modifier.padding(top = AppTheme.dimens.checkboxTopPadding),
                        colors = CheckboxDefaults.colors(checkedColor = PrimaryColorSkyBlue, uncheckedColor = TransparentBlack_x47),
                    )
                }
            }
        },
        footerView = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = CenterHorizontally,
            ) {
                // The null fallback to true matches the default used when the state was created.
                // The passed value is whatever the checkbox row last wrote.
                ContinueButton(
                    btnText = viewState.ctaButtonLabel,
                    buttonColors = PrimaryColorSkyBlue,
                    onContinue = { onContinue.invoke(checked.value ?: true) },
                    textStyle = MaterialTheme.typography.h6.copy(
                        fontSize = FontSize.fontSize20,
                        lineHeight = 22.sp,
                    )
                )

                // With no remind-me-later model the row is omitted entirely. When present, the
                // whole full-width row is clickable, not just its text.
                remindMeLaterButton?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = AppTheme.dimens.remindMeLaterTopPadding)
                            .clickable(onClick = { onRemindMeLater.invoke() })
                            .testTag(REMIND_ME_LATER_BTN_TEST_TAG),
                        horizontalArrangement = Center,
                    ) {
                        // The label comes straight from the model, with no fallback text.
                        Text(
                            text = it.label,
                            style = typography.body1.copy(
                                color = Gunmetal,
                                fontSize = FontSize.fontSize14
                            )
                        )
                    }
                }
            }
        },
    ) {
        // The trailing lambda fills the frame's last slot with the terms text. PrivacyText
        // receives the label-to-URL map from textWithLink and reports link clicks through
        // onLinkClicked.
        PrivacyText(
            description = viewState.termsOfUseText,
            linkText = viewState.textWithLink,
            onLinkClicked = onLinkClicked,
            textStyle = MaterialTheme.typography.body2.copy(
                color = FootnoteTextColor,
                fontSize = FontSize.fontSize10,
                letterSpacing = 0.2.em,
                lineHeight = 16.sp,
            )
        )
    }
}

/**
 * Sample state for the preview. Every optional part is filled and the close delay is zero, so all
 * controls, including the close icon, appear at once.
 */
private val previewMockedInitialState: WelcomeDialogModel = WelcomeDialogModel(
    id = "",
    logoUrl = "",
    imageUrl = "",
    title = "Customize your Lock Screen",
    content = "Stay informed with your favorite stories.",
    termsOfUseText = "By continuing, you agree to our Terms of use and Privacy Policy",
    ctaButtonLabel = "Continue",
    textWithLink = mapOf(Pair("Terms of use", "https://docs.publisher.example/policies/terms_of_use.html"), Pair("Privacy Policy", "https://docs.publisher.example/policies/privacy-policy.html")),
    closeButton = CloseButtonModel(iconUrl = "" , delayLoadInSeconds = 0),
    checkBox = CheckBoxModel(
        label = "Keep receiving breaking news",
        isChecked = true,
    ),
    remindMeLaterButton = RemindMeLaterButtonModel(label = "Remind me later")
)

/**
 * Shows the dialog inside Theme with no-op callbacks, so interactions in the preview have no
 * effect.
 */
@Preview
@Composable
private fun PreviewOnboardingWelcomeDialog() {
    // Wraps the dialog so that its styling resolves inside the app theme.
    Theme {
        OnboardingWelcomeDialogCancellableView(
            viewState = previewMockedInitialState,
            onContinue = { },
            onRemindMeLater = { },
            onCancel = { },
            onLinkClicked = { _, _ -> },
        )
    }
}

/**
 * Test tags let UI tests locate the close icon, logo and remind-me-later row. The content image
 * uses an inline tag string instead of a constant here.
 */
const val DIALOG_CLOSE_BUTTON_TEST_TAG = "DialogCloseBtnTestTag"
const val DIALOG_LOGO_TEST_TAG = "DialogLogoTestTag"
const val REMIND_ME_LATER_BTN_TEST_TAG = "RemindMeLaterBtnTestTag"
/**
 * Accessibility descriptions for the logo, close icon and main dialog image.
 */
const val WELCOME_DIALOG_LOGO_IMG_DESC = "Logo"
const val WELCOME_DIALOG_CLOSE_ICON_DESC = "CloseDialog"
const val WELCOME_DIALOG_IMAGE_DESC = "DialogImage"
