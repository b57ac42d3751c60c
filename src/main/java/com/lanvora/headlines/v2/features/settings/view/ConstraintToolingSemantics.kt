/*
 * Hands its Measurer to the receiver's a extension whenever this semantics block is invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.a

class ConstraintToolingSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.a(measurer) }
}
