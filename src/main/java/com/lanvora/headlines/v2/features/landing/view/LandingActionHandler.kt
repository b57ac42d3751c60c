package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * Wrapper for forwarding UI-triggered actions to the underlying
 * [GenericLandingViewModel]. This class observes action dispatches from the
 * view and delegates them to the ViewModel's `onAction()` method.
 *
 * @param viewModel The ViewModel responsible for processing landing screen
 * actions.
 */
internal class LandingActionHandler(
    private val viewModel: GenericLandingViewModel,
) : (LandingAction) -> Unit {
    /**
     * Forwards every action unchanged to the ViewModel. Because this is a plain function type, it
     * can be passed wherever a (LandingAction) -> Unit callback is expected.
     */
    override fun invoke(action: LandingAction) {
        viewModel.onAction(action)
    }
}
