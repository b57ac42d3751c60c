/*
 * When invoked, sets the system bar colour through the controller, using the view state's
 * isCustomSystemColorSupported flag and the colour returned by Color.h().
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

internal class LandingViewBarsUpdater(private val systemBarsController: SystemBarsController,
                                      private val viewState: LandingViewState): () -> Unit {
  override operator fun invoke() {
    systemBarsController.setSystemBarsColor(viewState.isCustomSystemColorSupported, Color.h())
  }
}
