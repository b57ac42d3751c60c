package com.lanvora.headlines.v2.inappupdate.model

enum class InAppUpdateSource {
    CHIP,
    DIALOG,
    TOOL_TIP
}
