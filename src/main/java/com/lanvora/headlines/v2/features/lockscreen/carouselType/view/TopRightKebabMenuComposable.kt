/*
 * Calls TopRightKebabMenu again with the same doAction, showKebabMenu state, modifier, red dot and
 * new-item flags and menu list it captured. Because showKebabMenu is the same MutableState object
 * the caller passed in, the menu's open state is not copied.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import kotlin.jvm.internal.Lambda

internal class TopRightKebabMenuComposable(
    private val doAction: (LockScreenAction) -> Unit,
    private val showKebabMenu: MutableState<Boolean>,
    private val modifier: Modifier,
    private val showKebabRedDot: Boolean,
    private val showNewFeatureMenuItem: Boolean,
    private val kebabModel: List<KebabMenuModel>,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The force argument is ignored, and bit 0 is set on the captured changed value before
     * RecomposeScopeImplKt.a; for example, 0 becomes 1.
     */
    override fun invoke(composer: Composer, force: Int) {
        LockScreenCarouselViewKt.TopRightKebabMenu(
            doAction, showKebabMenu, modifier, showKebabRedDot, showNewFeatureMenuItem,
            kebabModel, composer, RecomposeScopeImplKt.a(changed or 1)
        )
    }
}
