/*
 * Tells apart a web view back press from the toolbar or the device.
 */
package com.lanvora.headlines.v2.features.common.webview

internal enum class WebViewActionType {
    TOOLBAR_ACTION_BACK,
    DEVICE_ACTION_BACK;
}
