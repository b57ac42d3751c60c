package com.lanvora.headlines.v2.core.utils

interface UpgradeInfoUtil {
    suspend fun getUpgradeInfo(): String?
}
