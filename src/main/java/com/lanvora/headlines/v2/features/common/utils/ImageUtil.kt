/*
 * Contract for preloading images from string sources at a target pixel size, and for converting a
 * drawable into a Compose ImageBitmap, which may come back null.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.ImageBitmap

import com.lanvora.headlines.v2.core.utils.model.Size

interface ImageUtil {

    fun preloadImages(list: ArrayList<String>, size: Size)

    suspend fun drawableToBitmap(drawable: Drawable): ImageBitmap?
}
