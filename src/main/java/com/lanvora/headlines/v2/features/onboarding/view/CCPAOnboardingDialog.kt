/*
 * Shows a CCPA onboarding dialog in Compose. CCPADialog reads the view model's state and, once a
 * CCPA config is present, passes it to the stateless CCPADialogView. Taps on the continue button
 * and on links go back to the view model as OnCCPAContinue and OnCCPALinkClick actions. The
 * preview draws the same view with an all-empty model and no-op callbacks.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.LinkedText
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x60
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPALinkClick

/**
 * Two previews, one in light mode on a Pixel 4 XL and one in night mode, both wrapped in Theme so
 * the dialog's styling applies.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO, device = Devices.PIXEL_4_XL)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewCCPAOnboarding() {
    Theme {
        CCPADialogView(viewState = CCPADialogModel("", "", "", "", emptyMap(), ""), onContinue = {}, onLinkClicked = { _, _ -> })
    }
}

@Composable
fun CCPADialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    // collectAsState recomposes this function on each emission of the container's state flow, so
    // the dialog appears as soon as a config arrives.
    val viewState = viewModel.container.stateFlow.collectAsState().value
    // While no CCPA config is set, the early return draws nothing at all.
    val ccpaDialogConfig = viewState.ccpaDialogConfig ?: return
    CCPADialogView(ccpaDialogConfig,
        onContinue = {
            viewModel.onAction(OnCCPAContinue)
        },
        onLinkClicked = { linkText, url ->
            viewModel.onAction(OnCCPALinkClick(linkText, url))
        })
}

/**
 * Holds no state and calls no view model, so previews or other callers can supply any model and
 * callbacks.
 */
@Composable
fun CCPADialogView(
    viewState: CCPADialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (textWithLink: String, linkUrl: String) -> Unit
) {
    DialogFrameView(title = viewState.title,
        icon = {
            DialogImageView(viewState.imageUrl, false)
        },
        actions = {
            ContinueButton(onContinue = onContinue, btnText = viewState.actionBtnText)
        },
        content = {
        LinkedText(
            modifier = Modifier,
            style = MaterialTheme.typography.subtitle2.copy(color = TransparentBlack_x60),
            description = viewState.description,
            linkedText = viewState.textWithLink,
            onLinkClicked = onLinkClicked
        )
    })

}
