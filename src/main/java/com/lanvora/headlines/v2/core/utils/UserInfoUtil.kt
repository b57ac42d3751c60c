package com.lanvora.headlines.v2.core.utils

/**
 * Interface for managing user information.
 */
interface UserInfoUtil {
    suspend fun getIABConsent(): String

    suspend fun getProfileId(): String?

    suspend fun getLanvoraId(): String?
}
