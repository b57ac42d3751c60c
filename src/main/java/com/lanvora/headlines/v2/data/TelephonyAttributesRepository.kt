/*
 * Reads carrier, SIM and device identity values from TelephonyManager and SubscriptionManager.
 * getIMEI, getMEID and getPhoneNumber check CacheSessionDataSource first and store any non-null
 * fresh read there, so later calls skip the device. Read failures are logged and become an empty
 * result.
 */
package com.lanvora.headlines.v2.data

import javax.inject.Inject

import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import timber.log.Timber

class TelephonyAttributesRepository @Inject constructor(
	private val sessionDataSource: CacheSessionDataSource,
	private val permissionUtil: PermissionUtil,
	private val telephonyManager: TelephonyManager,
	private val deviceInfoUtil: DeviceInfoUtil,
	private val subscriptionManager: SubscriptionManager
) {
	/**
	 * Uses simCarrierIdName when getScreenOrientation() returns 28 or more, otherwise
	 * networkOperatorName; only the first branch can return null.
	 */
	fun getCarrierName(): String? {
		return if (deviceInfoUtil.getScreenOrientation() >= 28) {
			telephonyManager.simCarrierIdName?.toString()
		} else
			telephonyManager.networkOperatorName ?: ""
	}

	suspend fun getIMEI(): String {
		// A cached value wins over a fresh read from the device
		sessionDataSource.getPhoneImei()?.let { return it }
		var result: String? = null
		try {
			// A value of 26 or more reads the imei property; lower values fall back to the
			// deprecated deviceId.
			if (deviceInfoUtil.getScreenOrientation() >= 26)
				result = telephonyManager.imei
			else @Suppress("DEPRECATION")
			result = telephonyManager.deviceId
		} catch (t: Throwable) {
			Timber.e(t, "Failed to Fetch IMEI - $t")
		}
		// Only non-null reads are cached, so a failed read is retried on the next call while this
		// call returns "".
		if (result != null) {
			sessionDataSource.setPhoneImei(result)
		}
		return result ?: ""
	}

	suspend fun getMEID(): String {
		sessionDataSource.getPhoneMeid()?.let { return it }
		var result: String? = null
		try {
			// Below 26 no read is attempted, so result stays null and nothing is cached.
			if (deviceInfoUtil.getScreenOrientation() >= 26)
				result = telephonyManager.meid
			else result = null
		} catch (t: Throwable) {
			Timber.e(t, "Failed to Fetch MEID - $t")
		}
		if (result != null) {
			sessionDataSource.setPhoneMeid(result)
		}
		return result ?: ""
	}

	suspend fun getPhoneNumber(): String {
		sessionDataSource.getPhoneNumber()?.let { return it }
		var result: String? = null
		try {
			result = telephonyManager.line1Number
		} catch (t: Throwable) {
			Timber.e(t, "Failed to Fetch Phone number - $t")
		}

		if (result != null) {
			sessionDataSource.setPhoneNumber(result)
		}
		return result ?: ""
	}

	fun getSimOperatorName(): String {
		val operatorName = telephonyManager.simOperatorName
		return operatorName ?: ""
	}

	fun getActiveSubscriptionInfos(): List<SubscriptionInfo> {
		var result: List<SubscriptionInfo> = ArrayList()
		// Returns early only when both permissions are missing; either one alone lets the read
		// proceed.
		if (!permissionUtil.hasReadPhoneStatePermission() && !permissionUtil.hasReadPrivilegedPhoneStatePermission()) {
			Timber.d("No permission to read subscription info")
			return result
		}
		try {
			val r = subscriptionManager.activeSubscriptionInfoList
			// A null or empty list leaves result as the empty ArrayList, so callers never receive
			// null.
			if (!r.isNullOrEmpty()) {
				result = r
				Timber.d( "Successfully fetched Telephony Subscription Info")
			} else Timber.d("Fetched Null or Empty Telephony Subscription Info")
		} catch (t: Throwable) {
			Timber.d(t, "Failed to read Telephony Subscription Info")
		}
		return result
	}

	fun isSimPresent(): Boolean {
		// Any state other than SIM_STATE_ABSENT counts as present, including unknown or locked
		// states.
		return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
	}
}
