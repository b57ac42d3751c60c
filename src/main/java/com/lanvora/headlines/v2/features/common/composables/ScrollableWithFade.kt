package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/*
    Use the ScrollableWithFade composable only if its contents are not vertically center-aligned. This is to avoid an issue with vertically centered contents incorrectly
    showing the fading overlays when the centered contents become taller than the parent Box, which results in the translucent fades being visible over the edges of the centered contents.

    Otherwise use the ScrollableWithoutFade composable.
    To center contents that do use ScrollableWithoutFade, please wrap your contents with a taller Box and use that Box's contentAlignment = Alignment.Center.
*/

@Composable
private fun BoxScope.FadeScrollGradient(fadeScrollState: ScrollState) {
    // The top fade appears only once content has scrolled away from the top; at value 0 nothing is
    // hidden above.
    if (fadeScrollState.value != 0) {
        Spacer(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(40.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.Transparent)))
        )
    }

    // When the content fits, maxValue is 0 and value is 0, so neither fade is drawn.
    if (fadeScrollState.value != fadeScrollState.maxValue) {
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(40.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
        )
    }
}

/**
 * Fades are white, so they blend only over a white background.
 */
@Composable
internal fun ScrollableWithFade(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable () -> Unit,
) {
    // A caller's state lets it read or drive the scroll position; otherwise a state is remembered
    // across recompositions.
    val state = scrollState ?: rememberScrollState()

    Box(modifier = modifier) {
        Box(modifier = Modifier.verticalScroll(state)) {
            content()
        }

        // Drawn after the scrolling Box so the fades sit on top of the content; they do not scroll
        // with it.
        FadeScrollGradient(state)
    }
}

@Composable
fun ScrollableWithoutFade(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable () -> Unit,
) {
    val state = scrollState ?: rememberScrollState()

    Box(modifier = modifier) {
        Box(modifier = Modifier.verticalScroll(state)) {
            content()
        }
    }
}

// The content handles its own scrolling; the fades only follow the given state.
@Composable
fun ScrollableWithFadeInnerScroll(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable () -> Unit,
) {
    val state = scrollState ?: rememberScrollState()

    Box(modifier = modifier) {
        Box {
            content()
        }

        // The content must scroll with this same state; with the default remembered state nothing
        // moves it, so it stays at 0 and only the bottom fade shows (unless maxValue is also 0).
        FadeScrollGradient(state)
    }
}

@Preview
@Composable
fun ScrollableWithFadePreview() {
    ScrollableWithFade(modifier = Modifier.fillMaxWidth()) {
    }
}
