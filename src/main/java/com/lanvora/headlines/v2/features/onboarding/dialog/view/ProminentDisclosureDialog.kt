/*
 * Shows the onboarding prominent-disclosure dialog from view-model state.
 * ProminentDisclosureDialog reads the disclosure config from the view model's state flow and hands
 * it to ProminentDisclosureView. It turns the continue tap and link clicks into view-model
 * actions.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogFrameTitle
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.composables.CommonButton
import com.lanvora.headlines.v2.features.common.composables.LinkifiedText
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnProminentDisclosureContinue
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnProminentDisclosurePrivacyPolicy

@Composable
fun ProminentDisclosureDialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel()
) {
    // collectAsState recomposes on each new state. The early return emits no UI while the config
    // is null, so the dialog appears only once the state carries a config.
    val state = viewModel.container.stateFlow.collectAsState().value.prominentDisclosureDialogConfig ?: return
    // The link callback passes both the tapped link text and its URL into the privacy-policy
    // action.
    ProminentDisclosureView(
        viewState = state,
        onContinue = { viewModel.onAction(OnProminentDisclosureContinue) },
        onLinkClicked = { linkText, url ->
            viewModel.onAction(OnProminentDisclosurePrivacyPolicy(linkText, url))
        }
    )
}

/**
 * Holds no state and only fills the frame's image, content and button slots from the model and the
 * two callbacks.
 */
@Composable
fun ProminentDisclosureView(
    viewState: ProminentDisclosureDialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    // Content padding is dropped when showOnLockscreen is true. The body is drawn at 45% opacity
    // and 12 sp, and its links are forwarded to LinkifiedText.
    DialogFrameView(
        removeContentPadding = viewState.showOnLockscreen,
        img = { DialogImageView(imageUrl = viewState.image, false) },
        content = {
            DialogFrameTitle(title = viewState.title)
            Spacer(Modifier.height(AppTheme.dimens.large))
            LinkifiedText(
                modifier = Modifier.alpha(0.45f),
                style = MaterialTheme.typography.body1.copy(fontSize = 12.sp),
                fullMessage = viewState.body,
                links = viewState.links,
                onLinkClicked = onLinkClicked,
            )
        },
        button = {
            CommonButton(
                onClick = onContinue,
                text = viewState.buttonText,
            )
        }
    )
}
