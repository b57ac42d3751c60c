/*
 * Wraps an ad's Android view in Compose. A FrameLayout is built once and handed to the caller's
 * content callback along with a loading flag, and behind it a background fades from the shimmer
 * color to the content color once that flag is cleared.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor

@Composable
fun AdAndroidViewContainer(
    modifier: Modifier,
    backgroundColor: Color? = null,
    content: (context: Context, root: FrameLayout, isLoading: MutableState<Boolean>) -> Unit,
    onRelease: (FrameLayout) -> Unit = {},
    shouldShowLoadingBackground: Boolean = true
) {
    // This state is seeded only once from shouldShowLoadingBackground, so later changes to that
    // parameter do not reset it. Content can set it to false through isLoading.
    val showLoadingBackground = remember { mutableStateOf(shouldShowLoadingBackground) }
    // A color passed in by the caller wins and skips the animation. Otherwise, setting isLoading
    // to false animates from ShimmerBackgroundColor to ContentBackgroundColor.
    val currentBackgroundColor =
        backgroundColor ?: animateColorAsState(
            targetValue = if (showLoadingBackground.value) ShimmerBackgroundColor
            else ContentBackgroundColor, label = ""
        ).value
    // This checks the parameter rather than the state, so when it is false no background is drawn,
    // even if a color was given.
    Box(
        modifier = if (shouldShowLoadingBackground) modifier.background(currentBackgroundColor) else modifier,
    ) {
        AndroidView(
            factory = { context ->
                FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // This runs inside factory, so content is called only when the view is
                    // created, not on each recomposition.
                    content(context, this, showLoadingBackground)
                }
            },
            modifier = Modifier.matchParentSize(),
            onRelease = { onRelease(it) }
        )
    }
}
