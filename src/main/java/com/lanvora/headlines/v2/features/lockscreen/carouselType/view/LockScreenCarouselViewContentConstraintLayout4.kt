/*
 * Sets the measurer as the layout's designInfoProvider semantics property, so anything reading the
 * semantics tree can ask it for design information.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LockScreenCarouselViewContentConstraintLayout4(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
