/*
 * Reads device telephony identifiers (IMEI, MEID, phone number and carrier names) from
 * TelephonyAttributesRepository. The privileged reads are gated behind PermissionUtil checks, and
 * missing values are turned into empty strings. The IMEI, phone number, MEID and carrier-id
 * getters call appInfoUtil.resetAppState before reading anything. getCarrierName uses a remote
 * config flag to choose between the SIM operator name and the carrier-id name.
 */
package com.lanvora.headlines.v2.data.utils

import javax.inject.Inject

import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import timber.log.Timber

/**
 * Each getter returns an empty string, never null, when a value cannot be read. The exception is
 * getSimOperatorName, which can return null.
 */
class TelephonyUtilImpl @Inject constructor(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val permissionUtil: PermissionUtil,
    private val appInfoUtil: AppInfoUtil,
): TelephonyInfoUtil{
    override suspend fun getIMEI(): String {
        appInfoUtil.resetAppState()
        if (!permissionUtil.hasReadPrivilegedPhoneStatePermission()) {
            Timber.d("No Permission to read IMEI or flavour doesn't support.")
            return ""
        }
        return telephonyAttributesRepository.getIMEI() ?: ""
    }

    override suspend fun getPhoneNumber(): String {
        appInfoUtil.resetAppState()
        // Returns early only when both permissions are missing, so either one is enough. For
        // example, without the privileged permission but with the required ones, the repository is
        // still queried.
        if (!permissionUtil.hasRequiredPermissions() && !permissionUtil.hasReadPrivilegedPhoneStatePermission()) {
            Timber.d("No permission to read phone number or flavour doesn't support.")
            return ""
        }
        return telephonyAttributesRepository.getPhoneNumber() ?: ""
    }

    override fun getSimCarrierIdName(): String {
        appInfoUtil.resetAppState()
        return telephonyAttributesRepository.getCarrierName().orEmpty()
    }

    override suspend fun getMEID(): String {
        appInfoUtil.resetAppState()
        if (!permissionUtil.hasReadPrivilegedPhoneStatePermission()) {
            Timber.d("No Permission to read MEID or flavour doesn't support.")
            return ""
        }
        return telephonyAttributesRepository.getMEID() ?: ""
    }

    override fun getSimOperatorName(): String? {
        // A null or empty operator name becomes an empty string when a SIM is present and null
        // when it is not, so callers can tell "no SIM" apart from "SIM without a name".
        var simCountryName: String? = telephonyAttributesRepository.getSimOperatorName()
        if (simCountryName.isNullOrEmpty()) {
            if (telephonyAttributesRepository.isSimPresent()) {
                simCountryName = String.empty()
            }else{
                simCountryName = null
            }
        }
        return simCountryName
    }

    /**
     * When the flag is on, a null from getSimOperatorName (no SIM) becomes an empty string through
     * orEmpty. When it is off, the carrier-id name is used, and that path also resets the app
     * state.
     */
    override fun getCarrierName() = if (headlinesRemoteConfig.isShowCarrierNameOnLockScreen
    ) {
        getSimOperatorName()
    } else {
        getSimCarrierIdName()
    }.orEmpty()
}
