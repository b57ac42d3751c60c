/*
 * Picks the onboarding variant on the first call and stores it through the session data source, so
 * later calls return the stored value unchanged. An upgrade record wins over permission state, and
 * permission state chooses between the two new-user variants.
 */
package com.lanvora.headlines.v2.features.onboarding.model

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import javax.inject.Singleton

@Singleton
class OnboardingVariant @Inject constructor(
    private val upgradeInfoUtil: UpgradeInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val cacheSessionDataSource: CacheSessionDataSource
) {
    /**
     * A stored non-empty variant short-circuits the checks, so the result stays the same even if
     * permissions change later.
     */
    suspend fun getVariant(): String {
        // check if variant has already been set
        if (!cacheSessionDataSource.getVariant().isNullOrEmpty()) {
            return cacheSessionDataSource.getVariant().orEmpty()
        }
        when {
            // User comes from upgrade of previous edition of app
            upgradeInfoUtil.getUpgradeInfo() != null -> {
                cacheSessionDataSource.setVariant(VARIANT_UPGRADE)
            }
            // Neither permission is granted: opt-in onboarding
            !permissionUtil.hasRequiredPermissions() && !permissionUtil.hasReadPrivilegedPhoneStatePermission() -> {
                cacheSessionDataSource.setVariant(VARIANT_NEW_OPT_IN)
            }
            // Otherwise: no-permission onboarding
            else -> {
                // Also reached when just one of the two permissions is granted.
                cacheSessionDataSource.setVariant(VARIANT_NEW_NO_PERMISSION)
            }
        }
        // Returns the value read back from the data source, not the constant just set.
        return cacheSessionDataSource.getVariant().orEmpty()
    }

    companion object {
        const val VARIANT_UPGRADE = "upgrade"
        const val VARIANT_NEW_NO_PERMISSION = "new_nopermission"
        const val VARIANT_NEW_OPT_IN = "new_opt_in"
    }
}
