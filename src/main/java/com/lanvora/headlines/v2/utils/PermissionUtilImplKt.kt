/*
 * Checks whether this Context holds a permission: only a checkSelfPermission result equal to
 * PERMISSION_GRANTED gives true.
 */
@file:JvmName("PermissionUtilImplKt")

package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
