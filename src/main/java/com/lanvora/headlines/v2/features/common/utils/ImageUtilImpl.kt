/*
 * Implements image preloading and drawable conversion with Coil's shared image loader for the
 * given context. preloadImages enqueues one request per source, fixed to the given pixel size, and
 * returns before any image has loaded, so later loads of the same sources can be served from
 * Coil's caches. drawableToBitmap runs one request on the injected scope's context and keeps the
 * result only when Coil reports success and returns a BitmapDrawable.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension

import com.lanvora.headlines.v2.core.utils.model.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import timber.log.Timber

class ImageUtilImpl(
    private val context: Context,
    private val ioScope: CoroutineScope
) : ImageUtil {

    override fun preloadImages(list: ArrayList<String>, size: Size) {
        val imageLoader = Coil.imageLoader(context)
        list.forEach {
            val request = ImageRequest.Builder(context)
                .data(it)
                .size(
                    coil.size.Size(
                        Dimension.Pixels(size.width),
                        Dimension.Pixels(size.height)
                    )
                )
                .build()
            imageLoader.enqueue(request)
        }
    }

    override suspend fun drawableToBitmap(
        drawable: Drawable
    ): ImageBitmap? {
        val imageLoader = Coil.imageLoader(context)
        val requestBuilder = ImageRequest.Builder(context)
            .data(drawable)
            .allowConversionToBitmap(true)
        // Runs the request on ioScope's context. Any exception is logged and turned into null, so
        // callers only ever get a bitmap or null.
        return withContext(ioScope.coroutineContext) {
            try {
                val result = imageLoader.execute(requestBuilder.build())
                // A failed result and a drawable that is not a BitmapDrawable both fall through
                // the safe casts and yield null.
                val bitmap = (((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap)
                bitmap?.asImageBitmap()
            } catch (e: Throwable) {
                Timber.d(e, "Error converting drawable to bitmap")
                null
            }
        }
    }
}
