package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class ShortcutTypeEntity {
    INVALID, INTERNAL_WEB_VIEW, EXTERNAL_VIEW, CAMERA, PHONE, CUSTOMIZE_MENU, NOTIFICATIONS, KEBAB_MENU
}
