/*
 * Acts as the restart lambda for BottomSection. It keeps the model, the doAction callback and the
 * modifier from the original call and replays them with the Composer it receives. The stored
 * changed mask gets bit 1 set before going through updateChangedFlags, and defaultFlags is passed
 * on unchanged.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

// Recomposes BottomSection with the arguments it was first called with
internal class BottomSectionUpdate(
    private val appLandingModel: AppLandingModel,
    private val doAction: (LandingAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        value: Int,
    ) {
        BottomSection(
            appLandingModel,
            doAction,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
