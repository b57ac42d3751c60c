/*
 * Draws the carousel lock screen from state holders owned by the caller. invoke() paints a
 * background, places the carousel inside system-bar padding, then adds the instruction and in-app
 * update dialogs when their flags are set. Actions from the carousel and from both dialogs all go
 * to the view model's onAction. Reading each state's value during composition ties redraws to
 * changes in those flags.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.InstructionDialogView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog

/**
 * Holds no state of its own, so flipping one of these flags outside this class changes what
 * invoke() draws on the next recomposition. showFeedbackDialog is only read for the background and
 * is not passed down.
 */
class CarouselScreenContent(
    private val showFeedbackDialog: MutableState<Boolean>,
    private val showInstructionDialog: MutableState<Boolean>,
    private val viewState: State<LockScreenViewState>,
    private val viewModel: CarouselLockScreenViewModel,
    private val showInAppUpdateDialog: MutableState<Boolean>,
    private val pageCount: MutableIntState,
    private val showKebabMenu: MutableState<Boolean>,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel
) {
    /**
     * Must run in a composable context; as an operator it can be called as content().
     */
    @Composable
    operator fun invoke() {
        // Solid background while the feedback dialog is open, otherwise a full-screen vertical gradient
        val backgroundModifier = if (showFeedbackDialog.value) Modifier.background(
            color = Color.Black
        ) else
            Modifier.background(
                Brush.verticalGradient(
                    colors = listOf(
                        TransparentBlack_x40,
                        Color.Transparent,
                        TransparentBlack_x40
                    ),
                    startY = 0f,
                    endY = Resources.getSystem().displayMetrics.heightPixels.toFloat()
                )
            )
        // The gradient spans the display height from system resources, not the column's own size.
        // On a 2400-pixel-tall screen its stops fall at 0, 1200 and 2400 pixels: darker at the top
        // and bottom, clear in the middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(backgroundModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the carousel is padded away from the system bars; the background still fills
            // the whole column.
            Box(modifier = Modifier.systemBarsPadding(), contentAlignment = Alignment.Center) {
                // A new LockScreenStates is built on each recomposition, but it wraps the same
                // state holders, so the child reads live values.
                LockScreenCarouselViewContent(
                    lockScreenStates = LockScreenStates(
                        viewState = viewState,
                        pageCount = pageCount,
                        showKebabMenu = showKebabMenu,
                        showInstructionDialog = showInstructionDialog,
                        showInAppUpdateDialog = showInAppUpdateDialog,
                        isOnboardingDialogVisible = isOnboardingDialogVisible
                    ),
                    pagerState = pagerState,
                    layoutVariant = layoutVariant,
                    screenInteractionStore = viewModel.screenInteractionStore,
                    doAction = viewModel::onAction
                )
            }
        }
        // The dialog model is read from viewState at composition time, so a changed model redraws
        // the open dialog.
        if (showInstructionDialog.value) {
            InstructionDialogView(
                instructionDialogModel = viewState.value.instructionDialogModel,
                backgroundOverlayColor = TransparentBlack_x40,
                doAction = viewModel::onAction
            )
        }

        // Checked separately from the instruction dialog, so both dialogs are composed when both
        // flags are true.
        if (showInAppUpdateDialog.value) {
            InAppUpdateDialog(
                inAppUpdateModel = viewState.value.inAppUpdateModel,
                color = TransparentBlack_x40,
                doAction = viewModel::onAction
            )
        }
    }

}
