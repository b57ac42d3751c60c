/*
 * Holds one Measurer and, when run as a semantics block, passes it to a call on the given
 * semantics receiver.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.a

/**
 * Attaches the [Measurer] to the layout's semantics for tooling.
 */
internal class AnimatedTextSectionToolingSemantics(
  private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.a(measurer)
  }
}
