/*
 * Asks the PackageManager whether activities exist for browsing, dialing and taking photos, and
 * builds a launch intent for the default browser. Each check builds an implicit Intent and
 * resolves it. The keyguard state decides whether the secure or the normal camera action is
 * checked.
 */
package com.lanvora.headlines.v2.core.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import timber.log.Timber

class AppIntentHandlerUtil @Inject constructor(@ApplicationContext private val context: Context, private val keyguardManager: KeyguardManager) {

    /**
     * Resolves a VIEW intent for BROWSER_DEFAULT_URI and returns true only when an activity
     * resolves and that activity is exported.
     */
    fun hasDefaultBrowser(): Boolean {
        val pm = context.packageManager
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
        val resolveInfo = browserIntent.resolveActivityInfo(pm, 0)
        return !(resolveInfo == null || !resolveInfo.exported)
    }

    fun isCameraAvailable(): Boolean {
        // When the keyguard is locked, the secure still-image camera action is resolved instead of
        // the normal one.
        return when (keyguardManager.isKeyguardLocked) {
            true ->
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
                    .resolveActivity(context.packageManager) != null
            false ->
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                    .resolveActivity(context.packageManager) != null
        }
    }

    fun hasDialer(): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_DIAL)
        val activityInfo = intent.resolveActivityInfo(packageManager, intent.flags)
        return !(activityInfo == null || !activityInfo.exported)
    }

    /**
     * Lists every matching activity with MATCH_ALL instead of resolving a single one, and does not
     * check exported; any match returns true.
     */
    fun canOpenUrl(url: String): Boolean {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val res = context.packageManager.queryIntentActivities(
            browserIntent,
            PackageManager.MATCH_ALL
        )
        return !res.isEmpty()
    }

    /**
     * Resolves the same way as hasDefaultBrowser but returns the resolved package's launch intent.
     * It returns null when no exported activity resolves or when that package has no launch
     * intent.
     */
    fun getDefaultBrowserIntent(): Intent? {
        val packageManager = context.packageManager
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
        val resolveInfo = browserIntent.resolveActivityInfo(packageManager, 0)
        var browserIntentVerified: Intent? = null
        if (resolveInfo == null || !resolveInfo.exported) {
            Timber.d("Can't open default browser - there's none!")
        } else {
            browserIntentVerified =
                context.packageManager.getLaunchIntentForPackage(resolveInfo.packageName)
        }
        return browserIntentVerified
    }

    companion object {
        const val BROWSER_DEFAULT_URI = "http://www.google.com"
        private const val VIDEO_MIME_TYPE = "video/*"
    }
}
