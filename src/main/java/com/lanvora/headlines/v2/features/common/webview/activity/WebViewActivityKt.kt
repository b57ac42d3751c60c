/*
 * Lets any Activity open WebViewActivity with the given data under the shared key; a failure to
 * start is only logged at debug level.
 */
@file:JvmName("WebViewActivityKt")

package com.lanvora.headlines.v2.features.common.webview.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import timber.log.Timber

fun Activity.startWebViewActivity(
    webViewData: WebViewData,
) {
    val bundle = Bundle().apply {
        putParcelable(WebViewActivity.WEB_VIEW_DATA, webViewData)
    }
    // Any exception from startActivity is caught, so the caller gets no sign that the screen did
    // not open.
    runCatching {
        startActivity(
            Intent(this, WebViewActivity::class.java).putExtras(bundle)
        )
    }.onFailure { throwable ->
        Timber.d(throwable, "Failed to start webview activity")
    }
}
