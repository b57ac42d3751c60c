/*
 * Renders the settings screen body as a composable content lambda: an optional background image,
 * then a themed surface holding a header, an optional info banner and a constraint layout with a
 * settings card above an info row. The view state is only read. User actions go out through
 * doAction. The version tap counter is a shared mutable state that this content both increments
 * and reads to decide when the info dialog appears. Back either finishes the host activity or
 * dispatches a back action, depending on a flag.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.composables.infoBanner
import com.lanvora.headlines.v2.features.common.composables.screenBackground
import com.lanvora.headlines.v2.features.common.composables.TitleScreenHeader
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.getSeagull
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

/**
 * Implements the composable function type, so an instance can be passed wherever a (PaddingValues)
 * -> Unit content slot is expected.
 */
private class SettingsViewContent(
    private val viewState: SettingsViewState,
    private val versionClickCount: MutableIntState,
    private val onOutsideClick: () -> Unit,
    private val shouldFinishActivityOnBack: Boolean,
    private val activity: Activity?,
    private val doAction: (SettingsAction) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The background is composed first, before the surface, so it comes earlier in the drawing
        // order.
        if (viewState.hasBackgroundImage) {
            screenBackground(R.drawable.background_image)
        }
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            color = AppTheme.colors.background,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
            ) {
                TitleScreenHeader(
                    text = viewState.content.title,
                    color = if (viewState.hasBackgroundImage) Color.White else getSeagull(),
                    onBack = {
                        if (shouldFinishActivityOnBack) {
                            // The activity is nullable, so when it is null this branch does
                            // nothing on back.
                            activity?.finish()
                        } else {
                            doAction(SettingsAction.Back)
                        }
                    },
                )

                if (viewState.content.showInfoBanner) {
                    infoBanner(viewState.content.infoBannerMessage)
                }

                ConstraintLayout(
                    modifier = Modifier.fillMaxHeight(1f),
                ) {
                    // References for the two children, so their constraints can point at each
                    // other.
                    val (settingsCard, infoRow) = createRefs()
                    SettingsCard(
                        hasBackgroundImage = viewState.hasBackgroundImage,
                        modifier = Modifier.constrainAs(settingsCard) {
                            top.linkTo(parent.top)
                            // Linking the card's bottom to the info row's top keeps the card in
                            // the space above the row instead of overlapping it.
                            bottom.linkTo(infoRow.top)
                        },
                    ) {
                        SettingsItems(viewState = viewState, doAction = doAction)
                    }
                    InfoItemRow(
                        modifier = Modifier.constrainAs(infoRow) {
                            bottom.linkTo(parent.bottom)
                        },
                        state = viewState,
                        onPrivacyPolicyClick = { doAction(SettingsAction.PrivacyPolicyClick) },
                        onVersion = remember { { versionClickCount.intValue++ } }
                    )
                }
            }
            // Reading intValue here makes this recompose on each tap. Taps take the count from 0
            // to 1, 2 and then 3, so the dialog shows on the third tap and stays while the count
            // is at least 3.
            if (versionClickCount.intValue >= 3) {
                SettingsInfoDialog(
                    onOutsideClick = onOutsideClick,
                    versionInfo = viewState.versionInfo,
                    dismissDialog = remember { { doAction(SettingsAction.Back) } }
                )
            }
        }
    }

}
