/*
 * Calls NotificationsShortcut again with the captured modifier, view state and click callback,
 * passing the saved changed flags through RecomposeScopeImplKt.a.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import kotlin.jvm.internal.Lambda

internal class NotificationsShortcutComposable(
    private val modifier: Modifier,
    private val viewState: LockScreenViewState,
    private val onNotificationsClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. Only the captured changed value with bit 0 set is used; for
     * example, 4 becomes 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        LockScreenCarouselViewKt.NotificationsShortcut(
            modifier, viewState, onNotificationsClick, composer,
            RecomposeScopeImplKt.a(changed or 1)
        )
    }
}
