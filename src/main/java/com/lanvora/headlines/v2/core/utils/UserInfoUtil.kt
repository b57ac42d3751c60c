package com.lanvora.headlines.v2.core.utils

/**
 * Interface for managing user information.
 */
interface UserInfoUtil {
    /**
     * Gets the user's ID.
     */
    suspend fun getUserId(): String

    /**
     * Gets the user's profile.
     */
    suspend fun getUserProfile(): UserProfileModel

    /**
     * Gets the user's settings.
     */
    suspend fun getUserSettings(): UserSettingsModel
}
