/*
 * Groups an app's name, package name and version as plain strings.
 */
package com.lanvora.sharedlibs.mraid.model

data class AppInfo(
    val appName: String,
    val appPackageName: String,
    val appVersion: String
)
