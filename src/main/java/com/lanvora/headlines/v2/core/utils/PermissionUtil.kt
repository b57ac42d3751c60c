package com.lanvora.headlines.v2.core.utils

import java.util.ArrayList

/**
 * Interface for managing permissions and permission-related checks.
 */
interface PermissionUtil {
    /**
     * Indicates whether the READ_PRIVILEGED_PHONE_STATE permission is granted.
     */
    fun hasReadPrivilegedPhoneStatePermission(): Boolean

    /**
     * Indicates whether the READ_PHONE_STATE permission is granted.
     */
    fun hasReadPhoneStatePermission(): Boolean

    /**
     * Indicates whether the READ_WALLPAPER_INTERNAL permission is granted.
     */
    fun hasReadWallpaperInternalPermission(): Boolean

    /**
     * Gets a list of the granted permissions.
     */
    val grantedPermissions: ArrayList<String>

    /**
     * Indicates whether this app is exempt from battery optimizations.
     */
    fun isIgnoringBatteryOptimizations(): Boolean

    /**
     * Gets a list of the required permissions.
     */
    val requiredPermissions: List<String>

    /**
     * Indicates whether the START_ACTIVITIES_FROM_BACKGROUND permission is granted.
     */
    fun hasStartActivitiesFromBackgroundPermission(): Boolean

    /**
     * Indicates whether all of [requiredPermissions] are granted.
     */
    fun hasRequiredPermissions(): Boolean

    /**
     * Indicates whether the app may draw over other apps (Settings.canDrawOverlays).
     */
    fun canDrawOverlays(): Boolean
}
