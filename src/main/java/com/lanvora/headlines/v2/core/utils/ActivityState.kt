package com.lanvora.headlines.v2.core.utils

enum class ActivityState {
    UNKNOWN,
    NOT_RUNNING,
    RUNNING_BEHIND,
    RUNNING_FOREGROUND
}
