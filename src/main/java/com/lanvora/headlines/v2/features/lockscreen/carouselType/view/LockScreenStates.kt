/*
 * Groups the carousel lock screen's Compose state holders so they travel as one value; read-only
 * State fields can only be observed through this class.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState

/**
 * As a data class, equality and copy cover every holder, including the private
 * showInstructionDialog.
 */
data class LockScreenStates(
    val viewState: State<LockScreenViewState>,
    val pageCount: MutableIntState,
    val showKebabMenu: MutableState<Boolean>,
    private val showInstructionDialog: MutableState<Boolean>,
    internal val showInAppUpdateDialog: MutableState<Boolean>,
    val isOnboardingDialogVisible: State<Boolean>
)
