/*
 * Shows the onboarding welcome dialog in the layout named by the view model's state, and sends
 * user choices back to that view model as action objects. OnboardingWelcomeDialog observes
 * container.stateFlow, stops when there is no dialog config, and picks one of three layouts by the
 * variant field. Each layout gets callbacks that wrap continue, cancel or link clicks into
 * OnWelcome actions for viewModel.onAction. The default layout keeps its own checkbox state and
 * passes it to the continue callback. PrivacyText draws the terms text with clickable links and
 * can dim it.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogFrameContent
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.composables.CheckboxRow
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.LinkText
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel.WelcomeDialogVariant
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnWelcomeCancelled
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnWelcomeContinue
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnWelcomeTermsClicked

@Composable
fun OnboardingWelcomeDialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    // collectAsState recomposes this function on each state emission, and a null
    // welcomeDialogConfig draws nothing.
    val welcomeDialog = viewModel.container.stateFlow.collectAsState().value.welcomeDialogConfig ?: return
    // Variants not listed here fall to the empty else branch, so no dialog is shown for them.
    when (viewModel.container.stateFlow.collectAsState().value.welcomeDialogVariantModel) {
        WelcomeDialogVariant.DEFAULT -> {
            OnboardingWelcomeDialogView(
                welcomeDialog,
                { keepReceivingNews -> viewModel.onAction(OnWelcomeContinue(keepReceivingNews)) },
                { linkText, url -> viewModel.onAction(OnWelcomeTermsClicked(linkText, url)) }
            )
        }
        // Uses the same continue and link callbacks as the default variant, drawn by a different
        // composable.
        WelcomeDialogVariant.DNSS_EXPANDABLE -> {
            onboardingWelcomeDialogDNSSView(
                welcomeDialog,
                { keepReceivingNews -> viewModel.onAction(OnWelcomeContinue(keepReceivingNews)) },
                { linkText, url -> viewModel.onAction(OnWelcomeTermsClicked(linkText, url)) }
            )
        }
        // Only this variant gets a cancel callback, which sends OnWelcomeCancelled.
        WelcomeDialogVariant.CANCELLABLE -> {
            OnboardingWelcomeDialogCancellableView(
                welcomeDialog,
                { keepReceivingNews -> viewModel.onAction(OnWelcomeContinue(keepReceivingNews)) },
                { viewModel.onAction(OnWelcomeCancelled) },
                { linkText, url -> viewModel.onAction(OnWelcomeTermsClicked(linkText, url)) }
            )
        }
        else -> {}
    }
}

@Composable
fun OnboardingWelcomeDialogView(
    viewState: WelcomeDialogModel,
    onContinue: (keepReceivingNews: Boolean) -> Unit,
    onLinkClicked: (linkText: String, link: String) -> Unit
) {

    // Starts checked, so tapping continue without touching the box sends keepReceivingNews = true;
    // remember keeps the value across recompositions only.
    val isChecked = remember { mutableStateOf(true) }

    DialogFrame(
        title = viewState.title,
        image = { DialogImageView(logoLink = viewState.imageUrl, false) },
        button = {
            ContinueButton(
                onClick = { onContinue(isChecked.value) },
                text = viewState.actionBtnText,
                checked = isChecked.value
            )
        },
        contentWithCheckbox = {
            DialogFrameContent(content = viewState.content)
            if (viewState.checkboxLabel.isNotEmpty()) {
                // With an empty label the checkbox is hidden and isChecked stays true, so
                // onContinue always receives true.
                CheckboxRow(text = viewState.checkboxLabel, checkedState = isChecked)
            }
            PrivacyText(
                description = viewState.termsOfUseText,
                linkText = viewState.textWithLink,
                onLinkClicked = onLinkClicked,
                textStyle = MaterialTheme.typography.body1.copy(fontSize = 12.sp),
                alphaValue = 0.4f
            )
        }
    )
}

@Composable
fun PrivacyText(
    description: String,
    linkText: Map<String, String>,
    onLinkClicked: (linkText: String, link: String) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    alphaValue: Float? = null
) {
    // When alphaValue is null no alpha is applied; the default dialog passes 0.4f, drawing the
    // text at 40% opacity.
    val modifier =
        if (alphaValue != null) Modifier.alpha(alpha = alphaValue) else Modifier

    // linkText maps text to URLs, and LinkText reports a click through onLinkClicked with both
    // values.
    LinkText(
        modifier = modifier,
        textStyle = textStyle,
        text = description,
        linkText = linkText,
        onLinkClicked = onLinkClicked
    )
}
