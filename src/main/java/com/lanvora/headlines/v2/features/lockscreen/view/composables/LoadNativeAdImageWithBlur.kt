/*
 * Runs an image request through Coil's shared loader, suspending until it finishes, and publishes
 * the drawable as a Compose ImageBitmap in the caller's MutableState.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest

internal suspend fun loadNativeAdImageWithBlur(
    imageBitmap: MutableState<ImageBitmap?>,
    context: Context,
    imageRequest: ImageRequest
) {
    val loader = Coil.imageLoader(context)

    val result = loader.execute(imageRequest)

    // A result with no drawable gives null, so the state is cleared instead of keeping an earlier
    // image.
    val androidImageBitmap =
        result.drawable
            ?.toBitmap()
            ?.let { bitmap ->
                bitmap.asImageBitmap()
            }
    imageBitmap.value = androidImageBitmap
}
