/*
 * Hands each semantics receiver, together with the measurer, to ToolingUtilsKt.a and sets nothing
 * directly.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class DialogFrameViewSemanticsLambda(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(it: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(it, measurer)
    }
}
