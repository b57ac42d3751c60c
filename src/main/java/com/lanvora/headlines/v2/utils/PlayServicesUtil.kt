/*
 * Reports on Google Play services for the application context. getPlayServicesVersion looks up
 * package com.google.android.gms and returns its long version code as a string; any failure, such
 * as the package being missing, returns String.empty() instead. isPlayServicesAvailable asks
 * GoogleApiAvailability whether the installed services meet the client library's version code.
 */
package com.lanvora.headlines.v2.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.lanvora.headlines.v2.core.extensions.empty

class PlayServicesUtil @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getPlayServicesVersion(): String {
        return runCatching {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(
                    "com.google.android.gms",
                    0
                )
            ).toString()
        }.getOrDefault(String.empty())
    }

    fun isPlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) ==
            ConnectionResult.SUCCESS
    }
}
