/*
 * Renders the lock screen content from a view state, a dialog flag and an action callback, all
 * captured when the object is built. Unlike LockScreenViewContentLambda, it reads no Compose state
 * for the view state or the dialog flag. A change to either one only shows up through a new
 * instance. Only the kebab menu and onboarding states are still read live. This class never draws
 * the instruction dialog itself.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Suppress("LongParameterList")
internal class LockScreenViewRecomposeLambda(
  private val viewState: LockScreenViewState,
  private val doAction: (LockScreenAction) -> Unit,
  private val showKebabMenu: MutableState<Boolean>,
  private val showInstructionDialog: Boolean,
  private val isOnboardingDialogVisible: State<Boolean>,
  private val screenInteractionStore: ScreenInteractionStore
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    LockScreenViewContent(
      viewState = viewState,
      doAction = doAction,
      showKebabMenu = showKebabMenu,
      showInstructionDialog = showInstructionDialog,
      isOnboardingDialogVisible = isOnboardingDialogVisible,
      screenInteractionStore = screenInteractionStore
    )
  }
}
