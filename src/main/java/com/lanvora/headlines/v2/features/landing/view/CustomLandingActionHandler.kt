/*
 * Adapts the custom landing view model into a plain (LandingAction) -> Unit callback, so every
 * action a view reports goes straight to handleAction.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

internal class CustomLandingActionHandler(private val viewModel: CustomLandingViewModel): (LandingAction) -> Unit {
  override fun invoke(action: LandingAction) {
    viewModel.handleAction(action)
  }
}
