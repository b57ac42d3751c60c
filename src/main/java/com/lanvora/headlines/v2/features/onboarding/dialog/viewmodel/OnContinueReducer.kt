/*
 * Supplies a reducer that returns a copy of the current state with only currentDialog replaced by
 * the destination fixed at construction. Because it implements the reducer's function type, an
 * instance can be passed directly wherever a state reducer is expected.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer used by onContinue() to move to the next dialog. */
@Suppress("MagicNumber", "LocalVariableName", "CyclomaticComplexMethod", "TooGenericExceptionCaught", "UnusedPrivateMember")
internal class OnContinueReducer(
    private val nextDialog: OnboardingDialogDestination,
) : (SimpleContext<OnboardingViewState>) -> OnboardingViewState {

    public override operator fun invoke(
        context: SimpleContext<OnboardingViewState>,
    ): OnboardingViewState {
        return context.state.copy(currentDialog = nextDialog)
    }
}
