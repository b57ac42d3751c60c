package com.lanvora.sharedlibs.mraid.config

import com.lanvora.sharedlibs.mraid.model.AppInfo

import javax.inject.Singleton

@Singleton
class MraidAppConfigHolder {

    /**
     * Must be assigned before first read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfo
}
