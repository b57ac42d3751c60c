/*
 * Shows the onboarding prominent-disclosure dialog. ProminentDisclosureDialog reads the dialog
 * config from the view model's state flow and draws nothing while that config is null. Otherwise
 * it passes the config to the stateless ProminentDisclosureView and turns the continue tap and
 * link clicks into view model actions. A preview renders the same view with fixed sample data.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.LinkedText
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosureContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosurePrivacyPolicy

/**
 * Builds the model by hand and passes no-op callbacks, so the preview renders without Hilt or a
 * view model.
 */
@Composable
@Preview
private fun PreviewProminentDisclosureDialog() {
    AppTheme {
        ProminentDisclosureView(viewState = ProminentDisclosureDialogModel(
            title = "Update Location Settings",
            imageUrl = "",
            description = "ExampleNews would like to use your location to deliver next match scores, " +
                    "match updates and more promotional notifications.\n\nYou can control location" +
                    " permissions in settings. Consent based on PDR",
            actionBtnText = "Continue",
            privacyText = "Learn about how we protect your privacy.",
            textWithLink = mapOf("protect your privacy" to "https://headlines.example/privacy")
        ), onContinue = {}, onLinkClicked = { _, _ -> })
    }
}

@Composable
fun ProminentDisclosureDialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel()
) {
    // Each new state emission recomposes this function, and the Elvis return means a null
    // prominentDisclosureDialogConfig shows no dialog at all.
    val viewState = viewModel.container.stateFlow.collectAsState().value.prominentDisclosureDialogConfig ?: return

    ProminentDisclosureView(
        viewState = viewState,
        onContinue = { viewModel.onAction(OnProminentDisclosureContinue) },
        onLinkClicked = { linkText, url ->
            viewModel.onAction(OnProminentDisclosurePrivacyPolicy(linkText, url))
        }
    )
}

/**
 * Takes all content from viewState and reports taps only through the two callbacks, which is why
 * the preview can call it directly.
 */
@Suppress("FunctionName")
@Composable
fun ProminentDisclosureView(
    viewState: ProminentDisclosureDialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (String, String) -> Unit
) {
    // The content slot stacks the description, a themed vertical spacer, then the privacy text
    // drawn at 45% opacity in 12sp body2.
    DialogFrameView(
        title = viewState.title,
        icon = {
            DialogImageView(imageUrl = viewState.imageUrl, false)
        },
        actions = {
            ContinueButton(
                btnText = viewState.actionBtnText, onContinue = onContinue
            )
        },
        content = {
            DialogDescription(description = viewState.description)

            Spacer(modifier = Modifier.height(AppTheme.dimens.verticalSpacing))

            LinkedText(
                modifier = Modifier.alpha(0.45f),
                style = MaterialTheme.typography.body2
                    .copy(fontSize = 12.sp),
                description = viewState.privacyText,
                linkedText = viewState.textWithLink,
                onLinkClicked = onLinkClicked
            )
        }
    )
}
