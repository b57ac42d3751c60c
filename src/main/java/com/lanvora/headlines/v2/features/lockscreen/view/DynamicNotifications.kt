/*
 * Renders the given drawables as a horizontally scrolling row of small black-tinted icons loaded
 * through Coil. The whole row is one click target for the supplied callback, and test tags on the
 * row and on each icon, suffixed with its position, let UI tests find them.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImagePadding
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageWidth

/**
 * Every icon gets this same content description, so accessibility services read identical text for
 * each.
 */
const val DYNAMIC_NOTIFICATIONS_ICONS = "dynamic notification icon"
internal const val DYNAMIC_NOTIFICATIONS_TEST_TAG = "DynamicNotificationsTestTag"
internal const val DYNAMIC_NOTIFICATION_ICON_TEST_TAG = "DynamicNotificationIconTestTag"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DynamicNotifications(
    modifier: Modifier,
    drawables: List<Drawable>,
    onNotificationsClick: () -> Unit
) {
    // The click handler sits on the whole row, so a tap on any icon or gap calls the single
    // callback; icons have no separate action.
    LazyRow(
        modifier = modifier
            .clickable(onClick = onNotificationsClick)
            .testTag(DYNAMIC_NOTIFICATIONS_TEST_TAG)
    ) {
        // The local modifier shadows the row's parameter and applies to each icon only. The spring
        // settles within one pixel. Size is fixed after the outer padding, and the 1.dp padding
        // then insets the image inside that box. The tag uses indexOf, so two equal drawables both
        // get the first one's index, such as _0.
        items(items = drawables) { drawable ->
            val modifier = Modifier
                .animateItemPlacement(
                    animationSpec = spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset(1, 1)
                    )
                )
                .padding(dynamicNotificationImagePadding)
                .height(dynamicNotificationImageHeight)
                .width(dynamicNotificationImageWidth)
                .padding(1.dp)
                .testTag("${DYNAMIC_NOTIFICATION_ICON_TEST_TAG}_${drawables.indexOf(drawable)}")

            val imageRequest = ImageRequest.Builder(LocalContext.current).data(drawable).build()
            // Tinting with black turns each icon into a solid silhouette whatever its own colours.
            val imageFilter = ColorFilter.tint(Color.Black)

            // Uses the composition's image loader when one is provided, otherwise Coil's singleton
            // loader for the context.
            AsyncImage(
                model = imageRequest,
                contentDescription = DYNAMIC_NOTIFICATIONS_ICONS,
                imageLoader = LocalImageLoader.current
                    ?: Coil.imageLoader(context = LocalContext.current),
                modifier = modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                alpha = 1F,
                colorFilter = imageFilter
            )
        }
    }
}
