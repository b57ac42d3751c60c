/*
 * Answers permission questions for this app's own package through the injected Context and only
 * reads state. Most checks compare checkSelfPermission with PERMISSION_GRANTED, either directly or
 * through hasPermission. grantedPermissions instead reads the requested permissions and their
 * grant flags from PackageManager. requiredPermissions depends on the Android version, and
 * hasRequiredPermissions needs every entry in that list.
 */
package com.lanvora.headlines.v2.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import timber.log.Timber

class PermissionUtilImpl(
    private val context: Context,
    private val androidVersionUtil: AndroidVersionUtil
) : PermissionUtil {

    /**
     * These platform permissions are named by literal strings rather than Manifest.permission
     * constants; a name the device doesn't grant is reported as false.
     */
    override fun hasReadPrivilegedPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_PRIVILEGED_PHONE_STATE"
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadWallpaperInternalPermission(): Boolean {
        return context.hasPermission("android.permission.READ_WALLPAPER_INTERNAL")
    }

    /**
     * Builds a new list on each read. If anything throws, it logs and returns the entries
     * collected so far, which may be none.
     */
    override val grantedPermissions: ArrayList<String> get() {
        val permissionsList = ArrayList<String>()
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            val requestedPermissions = info.requestedPermissions
            if (requestedPermissions != null) {
                for (i in requestedPermissions.indices) {
                    // Without flags every requested permission is listed
                    val flags = info.requestedPermissionsFlags
                    // The infix and binds tighter than !=, so this tests the GRANTED bit; flags of
                    // 0 for an entry skip it.
                    if (flags == null || flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                        permissionsList.add(
                            requestedPermissions[i]
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Error in reading permission list")
        }
        return permissionsList
    }

    override fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    override val requiredPermissions: List<String> get() {
        // When isROrLater is true, two permissions are required, otherwise one;
        // hasRequiredPermissions checks whichever list applies.
        return if (androidVersionUtil.isROrLater()) {
            listOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
        } else {
            listOf(Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun hasStartActivitiesFromBackgroundPermission(): Boolean {
        return context.hasPermission("android.permission.START_ACTIVITIES_FROM_BACKGROUND")
    }

    /**
     * Returns false at the first missing permission. For example, with READ_PHONE_STATE granted
     * and READ_PHONE_NUMBERS denied, the loop sets false and breaks.
     */
    override fun hasRequiredPermissions(): Boolean {
        val permissions = requiredPermissions
        var isGranted = true
        for (permission in permissions) {
            val result = context.hasPermission(permission)

            if (result) {
                isGranted = true
            } else {
                isGranted = false
                break
            }
        }

        return isGranted
    }

    override fun canDrawOverlays(): Boolean {
        // Overlay access is a special setting that checkSelfPermission does not report, so it is
        // read through Settings.
        return Settings.canDrawOverlays(context)
    }
}
