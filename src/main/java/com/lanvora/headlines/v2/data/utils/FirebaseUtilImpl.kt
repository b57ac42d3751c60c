/*
 * Wraps Firebase Analytics and Firebase Installations behind the FirebaseUtil interface.
 * Construction starts two asynchronous ID requests whose completion listeners store the app
 * instance ID and the installation ID in private fields. It also immediately sets the analytics
 * user ID from the device ID supplied by DeviceInfoUtil. Until a listener succeeds, the matching
 * getter returns the field's initial value; a failed request is only logged and leaves its field
 * unchanged.
 */
package com.lanvora.headlines.v2.data.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.ktx.ConsentBuilder
import com.google.firebase.installations.FirebaseInstallations
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import timber.log.Timber

@SuppressLint
internal class FirebaseUtilImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil
) : FirebaseUtil {

    /**
     * Both fields are written only from the Firebase task callbacks in init and are read by
     * getPseudoId and getInstallationId.
     */
    private var pseudoId: String = ""
    private var installationId: String = ""

    init {
        FirebaseAnalytics.getInstance(context)
            .appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    Timber.d("Pseudo ID Fetch is successful ${task.result}")
                    pseudoId = task.result.toString()
                } else {
                    Timber.d("Couldn't fetch Pseudo ID: ${task.exception ?: Exception("`Task<String>.result` came in null")}")
                }
            }
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                Timber.d("Installation ID: ${task.result}")
                installationId = task.result
            } else {
                Timber.w("Unable to get Installation ID")
            }
        }
        // This runs synchronously during construction, before either asynchronous request above
        // has completed.
        setAnalyticsUserIdToDeviceId()
    }

    override fun getInstallationId(): String? = installationId

    override fun getPseudoId(): String? = pseudoId

    /**
     * Only the analytics storage consent type is set: true maps to GRANTED and false to DENIED.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(context).setConsent(
            ConsentBuilder()
                .apply { analyticsStorage = if (enabled) GRANTED else DENIED }
                .asMap()
        )
    }

    override fun setAnalyticsUserIdToDeviceId() {
        val deviceId: String = deviceInfoUtil.getDeviceId()
        // An empty device ID leaves the Firebase user ID untouched and is only logged.
        if (deviceId.isNotEmpty()) {
            FirebaseAnalytics.getInstance(context).setUserId(deviceId)
        } else {
            Timber.d(Exception("Device ID is blank"), "Setting user ID failed for firebase analytics")
        }
    }

    override fun getFirebaseInstanceId(): String? = FirebaseAnalytics.getInstance(context).firebaseInstanceId
}
