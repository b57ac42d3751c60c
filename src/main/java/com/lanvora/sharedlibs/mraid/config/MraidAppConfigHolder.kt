/*
 * Singleton that holds the AppInfo, which must be set before any read.
 */
package com.lanvora.sharedlibs.mraid.config

import com.lanvora.sharedlibs.mraid.model.AppInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MraidAppConfigHolder @Inject constructor() {

    lateinit var appInfo: AppInfo
}
