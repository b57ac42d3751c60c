/*
 * Composes a dialog frame inside a ConstraintLayoutScope. It writes contentTracker, moves
 * compositionSource to Content if it is still Unknown, calls scope.f(), and takes three references
 * from scope.i(). It then emits, in order, an image box on beginRef, a ScrollableWithFade on
 * widthRef with title and content, and an ActionButtons box on endRef. Last, it remembers a
 * DialogFrameViewConstraintsEffectLambda built from scope, start, end and channel, keyed on scope
 * and channel, and hands it to EffectsKt.g. start, end and channel are used nowhere else.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFadeKt
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorKt

import kotlinx.coroutines.channels.Channel

internal class DialogFrameViewLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val channel: Channel<*>,
    private val image: Function2<Composer, Int, Unit>,
    private val dirty: Int,
    private val title: String,
    private val content: Function2<Composer, Int, Unit>,
    private val leftActionButton: Function2<Composer, Int, Unit>,
    private val rightActionButton: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the low two bits of changed equal 2 and composer.h() is true. changed
        // = 2 or 6 may skip, while 0, 1 or 3 always run the body.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(-74958949, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)", changed, -1)
            }

            // Signals the measure policy that the content was recomposed
            contentTracker.value = Unit
            // The write happens only from Unknown, so a source already set to any other value is
            // left alone and later passes do not rewrite it.
            if (compositionSource.a() == CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }

            scope.f()

            // beginRef anchors the image box and, with endRef, the content constraints. widthRef
            // belongs to the content alone, and endRef also anchors the buttons.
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
            // When composer.e() is true, the factory is passed to composer.C, and the same test
            // forces a_2.A in the hash check below. Otherwise composer.n() runs, and a_2.A runs
            // only if composer.w() differs from imageBoxHash.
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
            // Opens a group that the composer.J() after the if-block closes, so the conditional
            // background box is bracketed whether or not it is emitted.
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
                // The mask keeps bits 1 to 3 of dirty: 0x1F becomes 0xE, and 0x11 becomes 0.
                image.invoke(composer, dirty and 0xe)
                composer.p()
            }
            composer.J()
            composer.p()

            composer.v(-133930043)
            // Both composer.K calls always run, because or on Booleans does not short-circuit.
            val refsChanged = composer.K(beginRef) or composer.K(endRef)
            var rememberedConstraints = composer.w()
            // The content constraint lambda is rebuilt and stored through composer.o only when a
            // reference changed or composer.w() yielded the Composer.Companion.a() value.
            // Otherwise the stored lambda is reused.
            if (refsChanged || rememberedConstraints === Composer.Companion.a()) {
                rememberedConstraints = DialogFrameViewContentConstraintsLambda(beginRef, endRef)
                composer.o(rememberedConstraints)
            }
            val contentConstraints = rememberedConstraints as (ConstrainScope) -> Unit
            composer.J()
            val contentModifier: Modifier = scope.g(companion, widthRef, contentConstraints)
            // One theme spacing value is passed as the second padding float. Title and content
            // reach the scrollable through DialogFrameViewScrollableContentLambda, wrapped by
            // ComposableLambdaKt.b.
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
            // Shifting right by 3 before masking with 0x70 and 0xe turns dirty = 0x3F0 into 0x7E,
            // while dirty = 0x8 becomes 0.
            ActionButtons(leftActionButton, rightActionButton, composer, (buttonsFlags and 0x70) or (buttonsFlags and 0xe), 0)
            composer.p()

            // The effect is keyed with composer.y on scope and channel only. A new start or end
            // state alone does not rebuild the effect while the stored one is not the
            // Composer.Companion.a() value.
            val effectInputsChanged = composer.y(scope) or composer.y(channel)
            var effect = composer.w()
            if (effectInputsChanged || effect === Composer.Companion.a()) {
                effect = DialogFrameViewConstraintsEffectLambda(scope, start, end, channel)
                composer.o(effect)
            }
            // The slot value is cast to () -> Unit and passed to EffectsKt.g with 0 on every pass,
            // whether it was just rebuilt or reused.
            EffectsKt.g(effect as () -> Unit, composer, 0)

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
