package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class ShortcutType { CUSTOMIZE_MENU, KEBAB_MENU, INTERNAL_WEB_VIEW, EXTERNAL_VIEW, CAMERA, PHONE, NOTIFICATIONS, INVALID }
