/*
 * Used as a semantics block, it assigns the stored Measurer to designInfoProvider on every call,
 * replacing any provider set earlier on that receiver.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/*
 * Exposes the layout's measurer as design info
 * */
private class DesignInfoSemantics(
    val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
