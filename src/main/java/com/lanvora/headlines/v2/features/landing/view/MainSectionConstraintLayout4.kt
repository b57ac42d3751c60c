/*
 * Semantics block that sets the shared measurer as the layout node's design info provider, so
 * design tooling can query layout information through it.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MainSectionConstraintLayout4(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.designInfoProvider = measurer
   }
}
