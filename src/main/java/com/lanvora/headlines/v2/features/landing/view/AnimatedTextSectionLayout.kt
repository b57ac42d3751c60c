/*
 * Renders the landing text section as the content of a ConstraintLayout scope, using either
 * HTML-styled text or a looping Lottie animation loaded from a URL. Each call writes to
 * contentTracker, reads the scope's helpersHashCode, resets the scope, emits its content, then
 * compares the hash again and schedules onHelpersChanged as a SideEffect if the hash has moved.
 * The hash is read before reset, so the comparison covers both the reset and anything the content
 * adds. When the model has no textAnimation, nothing is drawn, but the helper check still runs.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

internal class AnimatedTextSectionLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val appLandingModel: AppLandingModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        val safecontent: ConstraintLayoutScope = scope
        val initialHelpersHashCode = safecontent.helpersHashCode
        safecontent.reset()

        // Spanish shows the text as styled HTML, other languages play the Lottie animation
        if (Locale.current.language == "es") {
            // Both branches read the same textAnimation. The Spanish branch uses its text, and the
            // other branch uses its url.
            val animatedText = appLandingModel.textAnimation

            if (animatedText != null) {
                Box(
                    modifier = androidx.compose.ui.Modifier.Companion
                        .padding(
                            start = 42.dp,
                            top = 0.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        ),
                    contentAlignment = Alignment.Companion.m(),
                ) {
                    // fromHtml turns the markup in text into styled spans, and maxLines = 3 cuts
                    // off anything longer than three lines.
                    Text(
                        text = AnnotatedString.fromHtml(animatedText.text),
                        maxLines = 3,
                        style = typography.e().copy(
                            color = Color.Companion.j(),
                            fontSize = 36.64.sp,
                            fontWeight = FontWeight.Companion.a(),
                            lineHeight = 45.sp,
                        )
                    )
                }
            }
        } else {
            val animatedText = appLandingModel.textAnimation

            if (animatedText != null) {
                // The composition loads asynchronously from the URL, so result.value is null until
                // the download finishes, and both the animation state and LottieAnimation first
                // receive null.
                val result =
                    rememberLottieComposition(
                        LottieCompositionSpec.Url(
                            animatedText.url
                        )
                    )

                // Progress(0.3f) sets the lower bound of the played range, so each iteration runs
                // from 30% of the animation to its end. Int.MAX_VALUE iterations keep it looping
                // for as long as the screen is shown.
                val textAnimProgress = animateLottieCompositionAsState(
                    result.value,
                    clipSpec = LottieClipSpec.Progress(0.3f),
                    speed = 1f,
                    iterations = Int.MAX_VALUE,
                )

                Box(
                    modifier = Modifier.Companion.e(),
                    contentAlignment = Alignment.Companion.d(),
                ) {
                    LottieAnimation(
                        composition = result.value,
                        progress = remember(textAnimProgress) { AnimatedTextProgress(textAnimProgress) },
                        modifier = Modifier.Companion.d(),
                        maintainOriginalImageBounds = true,
                        alignment = Alignment.Companion.e(),
                        contentScale = ContentScale.None,
                    )
                }
            }
        }
        // Helpers changed while laying out the content: let the layout re-apply them
        if (safecontent.helpersHashCode != initialHelpersHashCode)
            SideEffect(onHelpersChanged)
    }
}
