package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

// Types of actions that a DropdownItem can have
enum class ItemActionEntity {
    /**
     * Default value for an action that is unset.
     */
    ACTION_UNSPECIFIED,
    ACTION_TOPICS,
    ACTION_SETTINGS,
    ACTION_LOCKSCREEN
}
