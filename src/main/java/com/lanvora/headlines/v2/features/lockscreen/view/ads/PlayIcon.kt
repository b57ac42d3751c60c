/*
 * Draws the play button drawable at its natural size, tagged so that UI tests can find it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.R

/**
 * Tests look up the icon by this tag, so the value must match in both places.
 */
const val PLAY_ICON_TEST_TAG = "PlayIconTestTag"

@Composable
fun PlayIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.play_button),
        contentDescription = "Play",
        modifier = modifier
            .wrapContentSize()
            .testTag(PLAY_ICON_TEST_TAG)
    )
}
