package com.lanvora.headlines.v2.core.utils

interface IdGeneratorUtil {
    fun generateId(): String
}
