/*
 * Action callback that ignores every LandingAction; the preview uses it so its interactions do
 * nothing.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal object CustomLandingPreviewActionIgnorer: (LandingAction) -> Unit {
  override fun invoke(action: LandingAction) {

  }
}
