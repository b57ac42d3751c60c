/*
 * Starts the Nimbus ad SDK and sets the process-wide app description and session that later ad
 * requests read. Nimbus.initialize runs first, with publisher and API keys taken from string
 * resources. An App record is then built from resources and package info and stored on
 * RequestManager, the session id is set to the device id, and test mode is turned off. Nothing is
 * returned, so callers rely on these static side effects.
 */
package com.lanvora.headlines.v2.sdks.nimbus

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import com.adsbynimbus.Nimbus
import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.request.RequestManager
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver

class NimbusSdk @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    fun initialize() {
        Nimbus.initialize(
            context,
            stringResolver.resolveString(R.string.nimbus_publisher_key),
            stringResolver.resolveString(R.string.nimbus_api_key),
            emptySet(),
        )

        val headlinesApp =
            App().apply {
                name = stringResolver.resolveString(R.string.nimbus_app_name)
                bundle = stringResolver.resolveString(R.string.nimbus_bundle)
                // The store URL is the Play Store details prefix followed by the package name, not
                // by the bundle id.
                storeurl = STORE_URL_PREFIX + appInfoUtil.getPackageName()
                // Unlike the other fields, the domain is read straight from the context's
                // resources, not through StringResolver.
                domain = context.resources.getString(R.string.nimbus_domain)
                ver = appInfoUtil.getAppVersion()
            }

        RequestManager.app = headlinesApp

        Nimbus.sessionId = deviceInfoUtil.getDeviceId()

        Nimbus.testMode = false
    }

    companion object {
        private const val STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="
    }
}
