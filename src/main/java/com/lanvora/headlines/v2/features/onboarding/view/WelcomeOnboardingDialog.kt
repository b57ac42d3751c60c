/*
 * Shows the onboarding welcome dialog from the view model's state flow. It takes the welcome model
 * from the onboarding campaign when the campaign flag is set, or from the plain welcome config
 * otherwise. It then picks one of three dialog layouts from the variant held in the same state.
 * Each layout sends the user's choices back as actions to the view model. The default layout
 * builds a frame with a description, an optional checkbox row and dimmed linked privacy text, and
 * its continue button passes on the checkbox value.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.DialogCheckboxRow
import com.lanvora.headlines.v2.features.common.composables.TermsAndPrivacyLinkedText
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel.WelcomeDialogVariant
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeCancelled
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeRemindMeLater
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeTermsClicked

@Composable
internal fun OnboardingWelcomeDialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
) {
    val collectAsState by viewModel.container.stateFlow.collectAsState()
    // If the campaign flag is set but the campaign model is null, viewState is null and no dialog
    // is drawn, even when a welcome config exists.
    val viewState = if (collectAsState.isOnboardingCampaign) {
        collectAsState.onboardingCampaignModel?.welcomeDialogModel
    } else collectAsState.welcomeDialogConfig

    // Inside run, this is the chosen WelcomeDialogModel, and it is handed unchanged to whichever
    // layout the variant selects.
    viewState?.run {
        // The variant is read by collecting the same state flow a second time, so it comes from
        // the same state as the model above.
        val variant = viewModel.container.stateFlow.collectAsState().value.welcomeDialogVariantModel

        // Any variant other than the three listed falls into the empty else branch, so nothing is
        // shown.
        when (variant) {
            WelcomeDialogVariant.DEFAULT -> OnboardingWelcomeDialogView(
                this,
                onContinue = { viewModel.onAction(OnWelcomeContinue(it)) },
                onLinkClicked = { linkText, linkUrl ->
                    viewModel.onAction(OnWelcomeTermsClicked(linkText, linkUrl))
                }
            )
            WelcomeDialogVariant.DNSS_EXPANDABLE -> OnboardingWelcomeDialogDNSSView(
                this,
                onContinue = { viewModel.onAction(OnWelcomeContinue(it)) },
                onLinkClicked = { linkText, linkUrl ->
                    viewModel.onAction(OnWelcomeTermsClicked(linkText, linkUrl))
                }
            )
            // Only this variant also offers cancel and remind-me-later, and those actions carry no
            // checkbox value, unlike continue.
            WelcomeDialogVariant.CANCELLABLE -> OnboardingWelcomeDialogCancellableView(
                this,
                onContinue = { viewModel.onAction(OnWelcomeContinue(it)) },
                onCancel = { viewModel.onAction(OnWelcomeCancelled) },
                onRemindMeLater = { viewModel.onAction(OnWelcomeRemindMeLater) },
                onLinkClicked = { linkText, linkUrl ->
                    viewModel.onAction(OnWelcomeTermsClicked(linkText, linkUrl))
                }
            )
            else -> {}
        }
    }
}

@Composable
internal fun OnboardingWelcomeDialogView(
    viewState: WelcomeDialogModel,
    onContinue: (Boolean) -> Unit,
    onLinkClicked: (String, String) -> Unit
) {
    val checkBox = viewState.checkBox
    // The box starts as the checkbox model says (checked when there is none), and this value is
    // passed to continue even when no checkbox row is shown.
    val isChecked = remember {
        mutableStateOf<Boolean?>(checkBox?.isChecked ?: true)
    }

    // The continue action reads isChecked.value and falls back to true if it is null, so continue
    // always gets a non-null Boolean.
    DialogFrameView(
        content = {
            DialogDescription(viewState.content)
            checkBox?.let {
                // A checkbox model with a null or empty label shows no row, but its isChecked
                // value still sets what continue sends.
                if (!it.label.isNullOrEmpty()) {
                    // The row is given the state holder itself, not its current value.
                    DialogCheckboxRow(
                        label = it.label,
                        checked = isChecked
                    )
                }
            }
            PrivacyText(
                viewState.termsOfUseText,
                viewState.textWithLink,
                onLinkClicked,
                MaterialTheme.typography.body2.copy(fontSize = 12.sp),
                0.4f
            )
        },
        actions = {
            ContinueButton(
                onContinue = { onContinue(isChecked.value ?: true) },
                btnText = viewState.ctaButtonLabel
            )
        },
        title = viewState.title,
        icon = {
            DialogImageView(viewState.imageUrl, hasFallbackImage = false)
        }
    )
}

/**
 * Wraps the terms-and-privacy linked text and dims it only when an alpha is given. The default
 * dialog passes 0.4f with a 12 sp body2 style, so the text is drawn at 40% opacity. Link taps go
 * straight to onLinkClicked.
 */
@Composable
internal fun PrivacyText(
    description: String,
    linkText: Map<String, String>,
    onLinkClicked: (String, String) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    alphaValue: Float? = null
) {
    // A null alpha leaves the modifier empty, so the text keeps full opacity rather than being set
    // to some default value.
    val modifier = if (alphaValue != null) Modifier.alpha(alphaValue) else Modifier
    TermsAndPrivacyLinkedText(
        modifier = modifier,
        style = textStyle,
        description = description,
        linkedText = linkText,
        onLinkClicked = onLinkClicked
    )
}
