/*
 * Emits three constrained children inside a ConstraintLayout: a background Lottie animation, a
 * rounded box that shows the foreground ExoPlayer through a PlayerView, and a foreground Lottie
 * animation. Constraint blocks and progress suppliers are kept in composer slots and are rebuilt
 * only when their keyed input changes, so the same objects are reused across passes. Each child
 * box runs the same node-emission sequence before its content and is closed with composer.p(). A
 * helper count is read from scope before the children are declared and read again afterwards, and
 * a difference hands onHelpersChanged to an effect.
 */
package com.lanvora.headlines.v2.features.landing.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

/**
 * Holds the scope that hands out references, the two Lottie states and compositions, and the
 * player shown in the video box; onHelpersChanged is passed on only when the helper count changes.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val backgroundAnimProgress: LottieAnimationState,
    private val backgroundAnimationComposition: LottieCompositionResult,
    private val exoPlayerForeground: ExoPlayer,
    private val foregroundAnimProgress: LottieAnimationState,
    private val foregroundAnimationComposition: LottieCompositionResult
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.h() returns true, composer.D() is
        // called and the method returns, so no child is emitted and the tracker is not written in
        // that pass.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
            return
        }

        // Runs only when ComposerKt.m() is true; the ComposerKt.p() call at the end sits under the
        // same check, so the two calls stay paired.
        if (ComposerKt.m()) {
            ComposerKt.q(1200550679, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)", changed, -1)
        }

        val contentUpdateToken = Unit
        // Written on each pass that gets past the early return, before any child is declared.
        contentTracker.value = contentUpdateToken
        // Captured before any child is declared, so the check at the end can tell whether
        // declaring the children changed scope.e().
        val helperCount = scope.e()
        scope.f()
        val ids = scope.i()

        // The three references are taken from ids in a, c, d order, and each child below is
        // registered under one of them.
        val backgroundAnim: ConstrainedLayoutReference = ids.a()
        val foregroundVideo: ConstrainedLayoutReference = ids.c()
        val videoContainer: ConstrainedLayoutReference = ids.d()
        val companion = Modifier

        // Background Animation
        // Constraint lambda is remembered and only recreated when the reference changes
        composer.v(-223001447)
        val foregroundVideoChanged = composer.K(foregroundVideo)
        var backgroundConstraints = composer.w()
        // The slot value is replaced only when foregroundVideoChanged is true or the value is
        // identical to Composer.Companion.a(); otherwise the stored ForegroundVideoConstraints is
        // reused.
        if (foregroundVideoChanged || backgroundConstraints === Composer.Companion.a()) {
            backgroundConstraints = ForegroundVideoConstraints(foregroundVideo)
            composer.o(backgroundConstraints)
        }
        composer.J()
        // backgroundAnim is laid out by ForegroundVideoConstraints, so it spans the parent width
        // and takes its top and bottom from foregroundVideo.
        val backgroundBoxModifier = SizeKt.u(
            SizeKt.e(
                PaddingKt.j(
                    scope.g(companion, backgroundAnim, backgroundConstraints as Function1<ConstrainScope, Unit>),
                    0.0f, 18.0f, 0.0f, 0.0f, 13
                )
            ),
            null,
            3
        )
        // Every box runs this sequence: the policy, key hash, locals, materialized modifier and
        // factory are gathered first, composer.e() then picks between creating the node from the
        // factory and calling composer.n(), and only after that are the policy, locals and
        // modifier written.
        val backgroundBoxPolicy: MeasurePolicy = androidx.compose.animation.core.a_2.h(Alignment.Companion, false)
        val backgroundBoxKeyHash = ComposablesKt.a(composer)
        val backgroundBoxLocals: PersistentCompositionLocalMap = composer.m()
        val backgroundBoxMaterialized = ComposedModifierKt.d(composer, backgroundBoxModifier)
        val backgroundBoxFactory = ComposeUiNode.Companion.a()
        if (composer.i() !is Applier<*>) {
            ComposablesKt.c()
        }
        composer.B()
        if (composer.e()) {
            composer.C(backgroundBoxFactory)
        } else {
            composer.n()
        }
        val backgroundBoxSetHash = android.support.v4.media.a_2.y(composer, backgroundBoxPolicy, composer, backgroundBoxLocals)
        // The key hash is passed to a_2.A only when composer.e() is true or composer.w() returns a
        // different value.
        if (composer.e() || composer.w() != backgroundBoxKeyHash) {
            android.support.v4.media.a_2.A(backgroundBoxKeyHash, composer, backgroundBoxKeyHash, backgroundBoxSetHash)
        }
        Updater.b(composer, backgroundBoxMaterialized, ComposeUiNode.Companion.d())
        val backgroundComposition = backgroundAnimationComposition.value
        val backgroundLottieModifier = SizeKt.d(companion)
        composer.v(-2129130026)
        val backgroundProgressChanged = composer.K(backgroundAnimProgress)
        var backgroundProgress = composer.w()
        // Same slot pattern, keyed on backgroundAnimProgress; the kept BackgroundAnimProgress
        // reads the state's value on each call, so reusing it does not freeze the progress.
        if (backgroundProgressChanged || backgroundProgress === Composer.Companion.a()) {
            backgroundProgress = BackgroundAnimProgress(backgroundAnimProgress)
            composer.o(backgroundProgress)
        }
        composer.J()
        LottieAnimationKt.a(
            backgroundComposition, backgroundProgress as () -> Float, backgroundLottieModifier,
            false, false, false, false, null, true, null, null, null, false, false, null, null, false,
            composer, 100663688, 0, 130808
        )
        // Closes the background box, whose only child is the Lottie animation above.
        composer.p()

        // Foreground Video
        val videoBoxModifier = scope.g(
            SizeKt.f(SizeKt.r(companion, 157.56488f), 270.11127f),
            foregroundVideo,
            ContentBoxConstraints
        )
        // The same radius feeds both the box clip and the clip on the player view inside it.
        val cornerRadius = 22.5f
        val clippedVideoBoxModifier = ClipKt.a(videoBoxModifier, RoundedCornerShapeKt.a(cornerRadius))
        val videoBoxPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.e(), false)
        val videoBoxKeyHash = ComposablesKt.a(composer)
        val videoBoxLocals: PersistentCompositionLocalMap = composer.m()
        val videoBoxMaterialized = ComposedModifierKt.d(composer, clippedVideoBoxModifier)
        val videoBoxFactory = ComposeUiNode.Companion.a()
        if (composer.i() !is Applier<*>) {
            ComposablesKt.c()
        }
        composer.B()
        if (composer.e()) {
            composer.C(videoBoxFactory)
        } else {
            composer.n()
        }
        val videoBoxSetHash = android.support.v4.media.a_2.y(composer, videoBoxPolicy, composer, videoBoxLocals)
        if (composer.e() || composer.w() != videoBoxKeyHash) {
            android.support.v4.media.a_2.A(videoBoxKeyHash, composer, videoBoxKeyHash, videoBoxSetHash)
        }
        Updater.b(composer, videoBoxMaterialized, ComposeUiNode.Companion.d())
        // A new PlayerViewFactory is built on every pass; it attaches exoPlayerForeground to the
        // inflated PlayerView.
        AndroidView_androidKt.a(
            PlayerViewFactory(exoPlayerForeground),
            ClipKt.a(SizeKt.d(companion), RoundedCornerShapeKt.a(cornerRadius)),
            null,
            composer,
            0,
            4
        )
        composer.p()

        // Foreground Animation
        val foregroundBoxBaseModifier = SizeKt.c(SizeKt.e(companion), 1.0f)
        composer.v(-222999205)
        // The slot is keyed on backgroundAnim because BackgroundAnimConstraints captures that
        // reference.
        val backgroundAnimChanged = composer.K(backgroundAnim)
        var foregroundConstraints = composer.w()
        if (backgroundAnimChanged || foregroundConstraints === Composer.Companion.a()) {
            foregroundConstraints = BackgroundAnimConstraints(backgroundAnim)
            composer.o(foregroundConstraints)
        }
        composer.J()
        // The box is registered under videoContainer, but its edges come from
        // BackgroundAnimConstraints: full parent width, with top and bottom matching
        // backgroundAnim.
        val foregroundBoxModifier = scope.g(
            foregroundBoxBaseModifier,
            videoContainer,
            foregroundConstraints as Function1<ConstrainScope, Unit>
        )
        val foregroundBoxPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.e(), false)
        val foregroundBoxKeyHash = ComposablesKt.a(composer)
        val foregroundBoxLocals: PersistentCompositionLocalMap = composer.m()
        val foregroundBoxMaterialized = ComposedModifierKt.d(composer, foregroundBoxModifier)
        val foregroundBoxFactory = ComposeUiNode.Companion.a()
        if (composer.i() !is Applier<*>) {
            ComposablesKt.c()
        }
        composer.B()
        if (composer.e()) {
            composer.C(foregroundBoxFactory)
        } else {
            composer.n()
        }
        val foregroundBoxSetHash = android.support.v4.media.a_2.y(composer, foregroundBoxPolicy, composer, foregroundBoxLocals)
        if (composer.e() || composer.w() != foregroundBoxKeyHash) {
            android.support.v4.media.a_2.A(foregroundBoxKeyHash, composer, foregroundBoxKeyHash, foregroundBoxSetHash)
        }
        Updater.b(composer, foregroundBoxMaterialized, ComposeUiNode.Companion.d())
        val foregroundComposition = foregroundAnimationComposition.value
        val foregroundLottieModifier = SizeKt.d(companion)
        composer.v(-2129127960)
        val foregroundProgressChanged = composer.K(foregroundAnimProgress)
        var foregroundProgress = composer.w()
        // Same slot pattern as the background progress, keyed on foregroundAnimProgress.
        if (foregroundProgressChanged || foregroundProgress === Composer.Companion.a()) {
            foregroundProgress = ForegroundAnimProgress(foregroundAnimProgress)
            composer.o(foregroundProgress)
        }
        composer.J()
        LottieAnimationKt.a(
            foregroundComposition, foregroundProgress as () -> Float, foregroundLottieModifier,
            false, false, false, false, null, true, null, null, null, false, false, null, null, false,
            composer, 100663688, 0, 130808
        )
        composer.p()

        // If declaring the children changed scope.e() from helperCount, onHelpersChanged is handed
        // to EffectsKt.g; when the counts are equal this step is skipped.
        if (scope.e() != helperCount) {
            EffectsKt.g(onHelpersChanged, composer, 6)
        }

        if (ComposerKt.m()) {
            ComposerKt.p()
        }
    }
}
