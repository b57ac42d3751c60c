/*
 * Draws a full-screen splash with a centred loading indicator and picks one of two looks from a
 * single flag. The custom look layers a background image under a looping Lottie animation. The
 * default look is a white box with a progress spinner in the theme's primary colour.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.features.common.composables.ScreenBackground
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.R

/**
 * Sets up the splash view
 * @param isCustomSplash the boolean to decide the view which will be displayed on splash
 */

@Composable
fun SplashView(isCustomSplash: Boolean) {
    // The white fill is applied only in the default case, because the custom case paints its own
    // background image over the whole box.
    val modifier = if (isCustomSplash) {
        Modifier
    } else {
        Modifier.background(Color.White)
    }
    Box(Modifier
        .fillMaxSize()
        .then(modifier)) {
        if (isCustomSplash) {
            ScreenBackground(R.drawable.background_image)
            // The composition loads asynchronously, so it is null at first and the animation draws
            // nothing until it arrives.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_splash_loading))
            // IterateForever sends progress back to 0 after each pass, so the animation loops for
            // as long as the splash stays on screen.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever,
            )

            // Progress is passed as a lambda, so the changing value is read while drawing rather
            // than recomposing this whole function every frame.
            LottieAnimation(
                composition,
                { progress },
                modifier = Modifier
                    .size(130.dp)
                    .align(Alignment.Center)
            )
        } else {
            CircularProgressIndicator(
                color = AppTheme.colors.primary,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}
