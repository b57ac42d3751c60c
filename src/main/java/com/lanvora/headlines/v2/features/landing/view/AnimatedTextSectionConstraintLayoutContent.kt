/*
 * Renders the animated text section inside a ConstraintLayout scope and then records the
 * constraint set that this composition produces. When the current locale language is "es", it
 * shows the model's text animation as HTML-styled text. For any other language, it loads a Lottie
 * composition from the animation's URL and plays it in a loop. After composition, a side effect
 * builds a RawConstraintSet and either stores it in the start and end states or sends it through
 * the channel.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import kotlinx.coroutines.channels.Channel

/**
 * Content of the animated text section's ConstraintLayout: the HTML text for Spanish locales,
 * the Lottie animation otherwise, followed by publishing the resulting constraint set.
 */
internal class AnimatedTextSectionConstraintLayoutContent(
  private val appLandingModel: AppLandingModel,
  private val channel: Channel<RawConstraintSet>,
  private val compositionSource: Ref<CompositionSource>,
  private val contentTracker: MutableState<Unit>,
  private val end: MutableState<RawConstraintSet?>,
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    contentTracker.value = Unit
    // Only a source that is still unknown is claimed as Content, so a source already set elsewhere
    // is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    scope.f()
    if (Locale.current.language == "es") {
      val textAnimation = appLandingModel.textAnimation
      // If the model has no text animation, nothing is drawn here, but the side effect below still
      // runs and records a constraint set.
      if (textAnimation != null) {
        Box(
          modifier = Modifier.padding(start = 42.dp, end = 20.dp),
          contentAlignment = Alignment.m()
        ) {
          Text(
            text = AnnotatedString.fromHtml(textAnimation.text),
            maxLines = 3,
            style = typography.e().copy(
              color = Color.j(),
              fontSize = 36.64.sp,
              fontWeight = FontWeight.a(),
              lineHeight = 45.sp
            )
          )
        }
      }
    } else {
      val textAnimation = appLandingModel.textAnimation
      if (textAnimation != null) {
        val str = textAnimation.url
        // The composition loads from the URL, so composition.value stays null until it arrives,
        // and the animation shows nothing in the meantime.
        val composition = rememberLottieComposition(
          spec = LottieCompositionSpec.Url(url = str)
        )
        // Progress(0.3f) sets the clip's minimum, so playback runs from 30 percent of the
        // animation to its end. It repeats Int.MAX_VALUE times at normal speed.
        val oneIteration = animateLottieCompositionAsState(
          composition = composition.value,
          clipSpec = LottieClipSpec.Progress(0.3f),
          speed = 1f,
          iterations = Int.MAX_VALUE
        )
        Box(
          modifier = Modifier.e(),
          contentAlignment = Alignment.d()
        ) {
          // Progress is given as a lambda so that each frame's value is read when drawing rather
          // than by recomposing this content.
          LottieAnimation(
            composition = composition.value,
            progress = { oneIteration.progress },
            modifier = Modifier.d(),
            maintainOriginalImageBounds = true,
            alignment = Alignment.e(),
            contentScale = ContentScale.None
          )
        }
      }
    }
    // SideEffect runs after every successful composition, so each recomposition produces a new
    // constraint set.
    SideEffect {
      val rawConstraintSet = RawConstraintSet(
        scope.d().Y()
      )
      // The first set seeds both states; later sets are sent through the channel.
      if (start.value != null && end.value != null) {
        channel.l(rawConstraintSet)
      } else {
        start.value = rawConstraintSet
        // End copies start only after start is assigned, so both hold the same first set and the
        // non-null check takes the channel branch from then on.
        end.value = start.value
      }
    }
  }
}
