/*
 * Replays a MainSection call with the stored model, modifier and bit flags; changedBits gets its
 * lowest bit set before going through RecomposeScopeImplKt.a, while defaultBits is passed
 * unchanged.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

internal class MainSectionUpdate(
    private val appLandingModel: AppLandingModel,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is not read; only the stored bits reach MainSection.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MainSection(
            appLandingModel,
            modifier,
            composer,
            RecomposeScopeImplKt.a(changedBits or 1),
            defaultBits
        )
    }
}
