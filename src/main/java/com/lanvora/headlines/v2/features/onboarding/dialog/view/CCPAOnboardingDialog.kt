/*
 * Shows the onboarding CCPA dialog in Compose. CCPADialog reads the shared onboarding view model's
 * state and, once a CCPA config is present, passes it to CCPADialogView. CCPADialogView lays out
 * the title, image, linked description and continue button inside the common dialog frame. Button
 * taps and link taps go back to the view model as OnCCPAContinue and OnCCPALinkClick actions.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.composables.CommonButton
import com.lanvora.headlines.v2.features.common.composables.TextWithLinks
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.linkColor
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnCCPAContinue
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnCCPALinkClick

@Composable
internal fun CCPADialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
) {
    // Collecting the state flow recomposes this function each time the view model emits a new
    // state.
    val viewState by viewModel.container.stateFlow.collectAsState()

    // While ccpaDialogConfig is null nothing is drawn; the dialog appears once a later state
    // carries a config.
    val model = viewState.ccpaDialogConfig ?: return

    CCPADialogView(
        viewState = model,
        onContinue = { viewModel.onAction(OnCCPAContinue) },
        onLinkClicked = { linkText, url ->
            viewModel.onAction(OnCCPALinkClick(linkText, url))
        }
    )
}

/**
 * All content comes from the model and the two callbacks, so this view can be shown without a view
 * model.
 */
@Composable
internal fun CCPADialogView(
    viewState: CCPADialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (linkText: String, url: String) -> Unit,
) {

    // The description uses body1 typography recoloured with linkColor(), and link taps pass the
    // link text and its url straight to onLinkClicked.
    DialogFrameView(
        title = viewState.title,
        imageContent = {
            DialogImageView(
                viewState.image,
                false,
            )
        },
        buttonContent = {
            CommonButton(
                onClick = onContinue,
                text = viewState.buttonText,
            )

        },
        descriptionAction = {
            TextWithLinks(
                modifier = Modifier,
                text = viewState.text,
                style = MaterialTheme.typography.body1.copy(color = linkColor()),
                links = viewState.links,
                onLinkClicked = onLinkClicked
            )
        }
    )
}

@Preview
@Composable
internal fun PreviewCCPAOnboarding() {
    Theme {
    }
}
