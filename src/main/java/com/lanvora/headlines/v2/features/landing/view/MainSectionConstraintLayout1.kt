/*
 * Builds the content of a constraint layout with three children: a background Lottie animation, a
 * rounded video view driven by an ExoPlayer, and a foreground Lottie overlay. Each run first
 * writes contentTracker, which MainSectionConstraintLayout2 reads, so measuring happens in the
 * same pass as this content. It then resets the scope, creates the three refs, and attaches
 * constraint objects that are cached on the refs they point to. Last, it schedules a side effect
 * that hands scope, start, end and channel to ConstraintLayoutSideEffect after each composition.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.channels.Channel

class MainSectionConstraintLayout1(
   private val backgroundAnimProgress: LottieAnimationState,
   private val backgroundAnimationComposition: LottieCompositionResult,
   private val channel: Channel<Any?>,
   private val compositionSource: Ref<CompositionSource>,
   private val contentTracker: MutableState<Unit>,
   private val end: MutableState<Any?>,
   private val exoPlayerForeground: ExoPlayer,
   private val foregroundAnimProgress: LottieAnimationState,
   private val foregroundAnimationComposition: LottieCompositionResult,
   private val scope: ConstraintLayoutScope,
   private val start: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
   override fun invoke(composer: Composer, changed: Int) {
      // When the change flags report no change and the composer allows skipping, the whole body is
      // skipped and the previous output stays.
      if (changed and 3 == 2 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         // Trace start and end are both gated on the same check, so they stay paired.
         if (isTraceInProgress()) {
            traceEventStart(
               -74958949,
               changed,
               -1,
               "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
         }
         // Writing the tracker makes the measure policy run in the same pass as the content
         contentTracker.value = Unit
         // Only the first run changes an Unknown source; any other value is left as it is.
         if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
         }

         // Resetting before createRefs means the refs are handed out afresh in the same order on
         // every run, so the cached constraints keyed on them stay valid.
         scope.reset()
         val (backgroundRef, videoRef, foregroundRef) = scope.createRefs()

         composer.startReplaceableGroup(-223001447)
         // The background is placed relative to the video ref, and its constraints are rebuilt
         // only when that ref changes.
         val backgroundConstraints = composer.cache(composer.changed(videoRef)) {
            MainSectionConstraintLayout10(videoRef)
         }
         composer.endReplaceableGroup()
         val backgroundModifier: Modifier = with(scope) {
            Modifier.constrainAs(backgroundRef, backgroundConstraints)
         }
            .padding(top = 18.dp)
            .fillMaxWidth()
            .wrapContentSize()
         Box(backgroundModifier) {
            composer.startReplaceableGroup(-2129130026)
            // The progress lambda is rebuilt only when a different animation state object is
            // passed.
            val backgroundProgress: () -> Float = composer.cache(composer.changed(backgroundAnimProgress)) {
               BackgroundAnimProgressProvider(backgroundAnimProgress)
            }
            composer.endReplaceableGroup()
            // The composition value is null until loading finishes, and LottieAnimation draws
            // nothing while it is null.
            LottieAnimation(
               composition = backgroundAnimationComposition.value,
               progress = backgroundProgress,
               modifier = Modifier.fillMaxSize(),
               maintainOriginalImageBounds = true
            )
         }

         val videoConstrainedModifier: Modifier = with(scope) {
            // Size is set before constrainAs, so the video box is fixed at about 157.6 by 270.1
            // dp.
            Modifier.width(157.56488.dp).height(270.11127.dp).constrainAs(videoRef, MainSectionConstraintLayout23)
         }
         val cornerRadius = 22.5.dp
         // The box and the player view below share one radius, so the video corners match the box
         // outline.
         val videoModifier: Modifier = videoConstrainedModifier.clip(RoundedCornerShape(cornerRadius))
         Box(videoModifier, contentAlignment = Alignment.Center) {
            // AndroidView calls the factory once to create the view bound to the foreground
            // player.
            AndroidView(
               factory = ForegroundPlayerViewFactory(exoPlayerForeground),
               modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius))
            )
         }

         val foregroundBaseModifier: Modifier = Modifier.fillMaxWidth().fillMaxHeight(1.0f)
         composer.startReplaceableGroup(-222999205)
         // The overlay is positioned against the background ref, so moving the background moves
         // the overlay too.
         val foregroundConstraints = composer.cache(composer.changed(backgroundRef)) {
            OverlayConstraints(backgroundRef)
         }
         composer.endReplaceableGroup()
         val foregroundModifier: Modifier = with(scope) {
            foregroundBaseModifier.constrainAs(foregroundRef, foregroundConstraints)
         }
         Box(foregroundModifier, contentAlignment = Alignment.Center) {
            composer.startReplaceableGroup(-2129127960)
            val foregroundProgress: () -> Float = composer.cache(composer.changed(foregroundAnimProgress)) {
               ForegroundAnimProgressProvider(foregroundAnimProgress)
            }
            composer.endReplaceableGroup()
            LottieAnimation(
               composition = foregroundAnimationComposition.value,
               progress = foregroundProgress,
               modifier = Modifier.fillMaxSize(),
               maintainOriginalImageBounds = true
            )
         }

         // The effect is rebuilt only when the scope or channel instance changes.
         val effect: () -> Unit = composer.cache(composer.changedInstance(scope) or composer.changedInstance(channel)) {
            ConstraintLayoutSideEffect(scope, start, end, channel)
         }
         SideEffect(effect)
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
   }
}
