/*
 * Shows the onboarding dialog flow until the view state marks onboarding as completed. While the
 * flow is shown it reports its own visibility into the caller's flag. Once onboarding is
 * completed, the flag is forced to false, so the lock screen views that read it no longer treat
 * the dialog as open.
 */
package com.lanvora.headlines.v2.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.onboarding.view.OnboardingDialogFlow

@Composable
fun OnboardingDialogView(
    viewState: State<MainActivityViewState>,
    isOnboardingDialogVisible: MutableState<Boolean>,
    userCentrics: UserCentrics,
) {

    // Recomposes whenever onboarding completion changes; the flow reports its own visibility
    // through onDialogVisibilityChanged.
    if (!viewState.value.isOnBoardingCompleted) {
        OnboardingDialogFlow(
            userCentrics = userCentrics,
            onDialogVisibilityChanged = { isVisible ->
                isOnboardingDialogVisible.value = isVisible
            },
        )
    } else {
        // This resets the flag even if the flow last reported true before onboarding finished.
        isOnboardingDialogVisible.value = false
    }
}
