package com.lanvora.headlines.v2.data.cache

import android.content.Context

/*
 * Helper class to resolve different resources
 * */
class DrawableResolver(private val context: Context) {

    /**
     * Resolves through the held context, so that context's theme applies to any themed drawable.
     */
    fun resolveDrawable(id: Int) = context.getDrawable(id)
}
