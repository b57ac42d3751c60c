/*
 * Splits URL strings with Android's Uri parser into a path-and-query part or a scheme-and-host
 * part.
 */
package com.lanvora.headlines.v2.core.utils

import javax.inject.Inject

import android.net.Uri
import dagger.Reusable

@Reusable
class UriUtil @Inject constructor() {
    fun getPathAndQuery(url: String): String {
        val uri = Uri.parse(url)
        return (if (uri.path != null && uri.query != null) "${uri.path}?${uri.query}" else uri.path).orEmpty()
    }

    fun getSchemeAndHost(url: String): String {
        val uri = Uri.parse(url)
        return (if (uri.scheme != null && uri.host != null) "${uri.scheme}://${uri.host}" else uri.host)
            .orEmpty()
    }
}
