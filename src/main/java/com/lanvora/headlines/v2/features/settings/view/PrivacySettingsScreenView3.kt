/*
 * Draws the dialog layer of the privacy settings screen: a full-size box with a translucent gray
 * background holds an animated slot keyed on the view state's dialogNavigation. When that value is
 * non-null it is shown inside a padded, rounded card through BottomSheetUi, whose actions go
 * straight to the view model's doAction. When it is null the slot renders nothing, and only the
 * gray box remains.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.resources.Dimens
import com.lanvora.headlines.v2.features.common.resources.getTransparentGray
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

/**
 * Holds the screen state and the view model, and the composable body is reached by calling an
 * instance like a function.
 */
class PrivacySettingsScreenContent(
    private val viewState: State<PrivacySettingsViewState>,
    private val settingsModel: PrivacySettingsModel,
    private val viewModel: PrivacySettingsViewModel,
) {

    /**
     * Reads viewState.value during composition, so any change to dialogNavigation recomposes this
     * tree and starts the transition.
     */
    @Composable
    operator fun invoke() {
        // Full-screen overlay that swallows clicks while a dialog is shown
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = {})
            .background(getTransparentGray())) {
            // Fades the old dialog out while the new one fades in whenever dialogNavigation
            // changes, including to or from null, so closing a dialog also fades it away.
            AnimatedContent(
                targetState = viewState.value.dialogNavigation,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "dialogTransition"
            ) { value ->
                if (value != null) {
                    // Padding is applied before fillMaxWidth, so the card spans the width minus
                    // spacing32 on each side.
                    Card(
                        shape = RoundedCornerShape(Dimens.spacing16),
                        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevation2),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(Dimens.spacing32)
                            .fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.padding(vertical = Dimens.spacing16)
                        ) {
                            // Receives the non-null navigation value captured for this transition
                            // frame rather than the live state, so an outgoing dialog keeps its
                            // content while it fades out.
                            BottomSheetUi(
                                state = value,
                                actionHandler = { viewModel.doAction(it) },
                            )
                        }
                    }
                }
            }
        }
    }
}
