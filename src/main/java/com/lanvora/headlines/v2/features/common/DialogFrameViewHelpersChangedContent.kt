/*
 * Composes a dialog frame inside a ConstraintLayoutScope, packaged as a plain Function2 object. It
 * first writes contentTracker, records scope.e() and calls scope.f(), then takes three references
 * from a single scope.i() call. It emits three constrained children in a fixed order: a box on
 * beginRef that holds the image on a rounded background only on wide screens, a ScrollableWithFade
 * on widthRef that shows title and content, and a box on endRef that holds ActionButtons. After
 * the buttons, scope.e() is read again, and onHelpersChanged is passed to EffectsKt.g only if that
 * value changed.
 */
package com.lanvora.headlines.v2.features.common

import android.content.res.Configuration
import android.support.v4.media.a_2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFadeKt
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorKt

internal class DialogFrameViewHelpersChangedContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val image: Function2<Composer, Int, Unit>,
    private val dirty: Int,
    private val title: String,
    private val content: Function2<Composer, Int, Unit>,
    private val leftActionButton: Function2<Composer, Int, Unit>,
    private val rightActionButton: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    /**
     * Each composer.B() below is closed by a later composer.p(), and each composer.v(...) by a
     * composer.J(), in nested order. To move a child, move its whole bracket with it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.h() is
        // true. For example, changed = 6 gives 6 and 3 = 2 and may skip, while changed = 7 gives 3
        // and always runs the body.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(1200550679, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)", changed, -1)
            }

            // Signals the measure policy that the content was recomposed
            contentTracker.value = Unit
            val helpersHashCode = scope.e()

            scope.f()

            // beginRef places the image box and, together with endRef, bounds the content.
            // widthRef is used only by the content, and endRef also places the buttons.
            val references: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.i()
            val beginRef: ConstrainedLayoutReference = references.a()
            val widthRef: ConstrainedLayoutReference = references.c()
            val endRef: ConstrainedLayoutReference = references.d()
            val companion: Modifier.Companion = Modifier

            val imageBoxModifier: Modifier = SizeKt.u(scope.g(companion, beginRef, DialogFrameViewWidthLambda), null, 3)
            val imageBoxPolicy: MeasurePolicy = a_2.f(Alignment.Companion, false)
            val imageBoxHash = ComposablesKt.a(composer)
            val imageBoxLocals: PersistentCompositionLocalMap = composer.m()
            val imageBoxMaterialized: Modifier = ComposedModifierKt.d(composer, imageBoxModifier)
            val imageBoxFactory = ComposeUiNode.Companion.a()
            if (composer.i() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.B()
            // On the composer.e() path, the factory goes to composer.C, and the hash check two
            // steps later passes on composer.e() alone, so a_2.A runs. Otherwise composer.n()
            // runs, and a_2.A depends on composer.w() differing from imageBoxHash.
            if (composer.e()) {
                composer.C(imageBoxFactory)
            } else {
                composer.n()
            }
            val imageBoxSetHash = a_2.y(composer, imageBoxPolicy, composer, imageBoxLocals)
            if (composer.e() || composer.w() != imageBoxHash) {
                a_2.A(imageBoxHash, composer, imageBoxHash, imageBoxSetHash)
            }
            Updater.b(composer, imageBoxMaterialized, ComposeUiNode.Companion.d())
            // Paired with the composer.J() after the if-block, so the pair encloses the background
            // box whether or not that box is emitted.
            composer.v(-133930683)
            // The image is only shown on screens wider than 320dp
            if ((composer.k(AndroidCompositionLocals_androidKt.c()) as Configuration).screenWidthDp > 320) {
                val backgroundColor = ColorKt.getImageBackgroundColor()
                val backgroundModifier: Modifier = BackgroundKt.b(
                    companion,
                    backgroundColor,
                    RoundedCornerShapeKt.c(AppTheme.getDimensions(composer, 6).getSpacing(), AppTheme.getDimensions(composer, 6).getSpacing(), 12)
                )
                val backgroundPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.e(), false)
                val backgroundHash = ComposablesKt.a(composer)
                val backgroundLocals: PersistentCompositionLocalMap = composer.m()
                val backgroundMaterialized: Modifier = ComposedModifierKt.d(composer, backgroundModifier)
                val backgroundFactory = ComposeUiNode.Companion.a()
                if (composer.i() !is Applier<*>) {
                    ComposablesKt.c()
                }
                composer.B()
                if (composer.e()) {
                    composer.C(backgroundFactory)
                } else {
                    composer.n()
                }
                val backgroundSetHash = a_2.y(composer, backgroundPolicy, composer, backgroundLocals)
                if (composer.e() || composer.w() != backgroundHash) {
                    a_2.A(backgroundHash, composer, backgroundHash, backgroundSetHash)
                }
                Updater.b(composer, backgroundMaterialized, ComposeUiNode.Companion.d())
                // Only bits 1 to 3 of dirty reach image: dirty = 0x2F passes 0xE, and dirty = 0x31
                // passes 0.
                image.invoke(composer, dirty and 0xe)
                composer.p()
            }
            composer.J()
            composer.p()

            composer.v(-133930043)
            // Kotlin's or on Booleans does not short-circuit, so composer.K runs for both
            // references on every pass.
            val refsChanged = composer.K(beginRef) or composer.K(endRef)
            var rememberedConstraints = composer.w()
            // A new DialogFrameViewContentConstraintsLambda is built and stored through composer.o
            // only when a reference changed or composer.w() returned the Composer.Companion.a()
            // value. Otherwise the lambda stored earlier is cast back and reused.
            if (refsChanged || rememberedConstraints === Composer.Companion.a()) {
                rememberedConstraints = DialogFrameViewContentConstraintsLambda(beginRef, endRef)
                composer.o(rememberedConstraints)
            }
            val contentConstraints = rememberedConstraints as (ConstrainScope) -> Unit
            composer.J()
            val contentModifier: Modifier = scope.g(companion, widthRef, contentConstraints)
            // The content gets one theme spacing value as the second of its four padding floats.
            // Title and content reach it through DialogFrameViewScrollableContentLambda, wrapped
            // by ComposableLambdaKt.b.
            ScrollableWithFadeKt.ScrollableWithFade(
                PaddingKt.j(contentModifier, 0.0f, AppTheme.getDimensions(composer, 6).getSpacing(), 0.0f, 0.0f, 13),
                null,
                ComposableLambdaKt.b(composer, -438255716, DialogFrameViewScrollableContentLambda(title, content)),
                composer,
                384,
                2
            )

            val buttonsModifier: Modifier = scope.g(companion, endRef, DialogFrameViewButtonsConstraintsLambda)
            val buttonsPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.o(), false)
            val buttonsHash = ComposablesKt.a(composer)
            val buttonsLocals: PersistentCompositionLocalMap = composer.m()
            val buttonsMaterialized: Modifier = ComposedModifierKt.d(composer, buttonsModifier)
            val buttonsFactory = ComposeUiNode.Companion.a()
            if (composer.i() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.B()
            if (composer.e()) {
                composer.C(buttonsFactory)
            } else {
                composer.n()
            }
            val buttonsSetHash = a_2.y(composer, buttonsPolicy, composer, buttonsLocals)
            if (composer.e() || composer.w() != buttonsHash) {
                a_2.A(buttonsHash, composer, buttonsHash, buttonsSetHash)
            }
            Updater.b(composer, buttonsMaterialized, ComposeUiNode.Companion.d())
            val buttonsFlags = dirty shr 3
            // dirty is shifted right by 3, and only the 0x70 and 0xe bits are kept. For example,
            // dirty = 0x3F0 gives 0x7E, while dirty = 0x8 gives 0 because its single bit lands on
            // 0x1.
            ActionButtons(leftActionButton, rightActionButton, composer, (buttonsFlags and 0x70) or (buttonsFlags and 0xe), 0)
            composer.p()

            // Compares against the scope.e() value captured before any child was emitted. If the
            // two readings match, onHelpersChanged is not handed to EffectsKt.g on this pass.
            if (scope.e() != helpersHashCode) {
                EffectsKt.g(onHelpersChanged, composer, 0b00000110)
            }

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
