/*
 * Acts as the restart lambda for AnimatedTextSection: it stores the model, modifier and flag masks
 * from the first call and replays them with whichever Composer it is handed. Before the changed
 * mask is passed through updateChangedFlags, it is OR'd with 1, and defaultFlags goes through as
 * is.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

// Recomposes AnimatedTextSection with the arguments it was first called with
internal class AnimatedTextSectionUpdate(
    private val appLandingModel: AppLandingModel,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        value: Int,
    ) {
        AnimatedTextSection(
            appLandingModel,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
