package com.lanvora.headlines.v2.core.analytics

enum class WebViewActionType(val title: String) {
    TOOLBAR_ACTION_BACK("toolbar_back"),
    DEVICE_ACTION_BACK("device_back")
}
