package com.lanvora.headlines.v2.features.lockscreen.model.models

enum class CustomizeTopicsSource { KEBAB_MENU, PENCIL_ICON, TOOL_TIP }
