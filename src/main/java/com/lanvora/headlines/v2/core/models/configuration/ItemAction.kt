/*
 * Enumerates four item actions; ACTION_UNKNOWN, declared last, has ordinal 3.
 */
package com.lanvora.headlines.v2.core.models.configuration

enum class ItemAction {
    ACTION_LOCKSCREEN,

    ACTION_TOPICS,

    ACTION_SETTINGS,

    ACTION_UNKNOWN,
}
