package com.lanvora.headlines.v2.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.content.pm.PackageManager
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import timber.log.Timber

class SystemAppUtil @Inject constructor(@ApplicationContext private val context: Context, private val appInfoUtil: AppInfoUtil) {

    fun getSourceDir(): String {
        return context.applicationInfo.sourceDir
    }

    fun isSystemApp(): Boolean {
        return try {
            // The package name looked up is whatever getPackageName returns.
            val packageName = appInfoUtil.getPackageName()
            // The lookup only succeeds when the package is installed as a system app
            context.packageManager.getPackageInfo(packageName, PackageManager.MATCH_SYSTEM_ONLY)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d("package name not found when checking system status: $e")
            false
        }
    }
}
