/*
 * Renders one lockscreen chip for a given index inside a lazy list item. The incoming change bits
 * are widened into dirty with an index-derived bit. Then either the branch that only calls
 * composer.D runs, or the chip at that index is looked up, given a padded and clipped modifier,
 * and shown through LockscreenChip. Its click callback is kept in the composer and rebuilt only
 * when the index bits or composer.K(chipModel) mark it invalid.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_10_4_1_1 internal constructor(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : Function4<`LazyItemScope`, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: `LazyItemScope`,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's change bits and may gain one index bit below; every later
        // check reads dirty, not changed.
        var dirty = changed
        // composer.c(index) is consulted only when bits 0x70 of changed are all clear: true adds
        // 0x20, false adds 0x10; e.g. changed 0 with c true gives dirty 0x20.
        if (changed and 0b01110000 == 0) {
            dirty = dirty or if (composer.c(index)) 0b0000_0000_0000_0000_0000_0000_0010_0000 else 0b0000_0000_0000_0000_0000_0000_0001_0000
        }

        // Masked with 0b1011010001, dirty 0x90 stays 0x90, so the outcome rests on composer.h();
        // dirty 0x20 masks to 0 and always takes the else branch.
        if (dirty and 0b1011010001 == 0b10010000 && composer.h()) {
            composer.D()
        } else {
            // The closing ComposerKt.p call at the end is guarded by the same ComposerKt.m()
            // check, keeping the two calls paired.
            if (ComposerKt.m()) ComposerKt.q(
                1513795039,
                "com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LockScreenCarouselView.kt:669)",
                dirty, -1
            )

            // getOrNull makes an out-of-range index render nothing instead of throwing.
            val chipModel = viewState.lockscreenChips.getOrNull(index)
            if (chipModel != null) {
                // The only non-zero spacing value here is the theme's chipSpacing; the other three
                // are 0f.
                val modifier = ClipKt.a(
                    PaddingKt.j(
                        Modifier.Companion,
                        0f,
                        0f,
                        AppTheme.dimensions(composer, AppTheme.`$stable`).chipSpacing,
                        0f,
                        11
                    ),
                    RoundedCornerShapeKt.d()
                )
                // The click callback is remembered until the index or the chip changes
                composer.v(-148698545)
                // The masked value equals 32 when the 0x20 bit is set, either added above because
                // composer.c(index) was true or passed in by the caller.
                val invalid = (dirty and 0b01110000 == 32) or composer.K(chipModel)
                var onClick = composer.w()
                // A new callback is built and stored with composer.o when invalid or when
                // composer.w() returned Composer.Companion.a(); otherwise the object from
                // composer.w() is passed on unchanged.
                if (invalid || onClick === Composer.Companion.a()) {
                    onClick = LockScreenCarouselViewContentLambda3_10_4_1_1_1_1(
                        doAction,
                        chipModel,
                        index
                    )
                    composer.o(onClick)
                }
                // The cast relies on the slot holding a Function0<Unit>, as the object built above
                // is.
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composer.J()
                // showAnimation comes from the whole view state, not the chip, so every chip
                // shares one animation flag.
                LockscreenChip(
                    modifier = modifier,
                    imageUrl = chipModel.imageUrl,
                    title = chipModel.title,
                    gradientColorList = chipModel.gradientColorList,
                    showAnimation = viewState.showLockscreenChipsAnimation,
                    onClick = clickAction,
                    composer,
                    4096,
                    0
                )
            }

            if (ComposerKt.m()) ComposerKt.p()
        }
    }
}
