/*
 * Reads and writes the cached lockscreen configuration through a Room DAO, and keeps a tooltip
 * flag in a preferences DataStore. The flow methods turn the stored configuration into narrower
 * views and skip repeated equal values. The suspend getters take only the first value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CacheLockscreenConfigurationDataSource @Inject constructor(
    private val lockscreenConfigurationDao: LockscreenConfigurationDao,
    @ApplicationContext private val context: Context,
) {
    /**
     * Emits null when no configuration is stored. distinctUntilChanged stops a new emission when
     * other fields change but the variant stays equal.
     */
    fun getLockscreenVariant(): Flow<LayoutVariantEntity?> =
        lockscreenConfigurationDao.getLockscreenConfiguration().map { it?.layoutVariant }.distinctUntilChanged()

    /**
     * A stored configuration with no entry for this source gives an empty list. A missing
     * configuration or ad list gives null.
     */
    fun getNativeAdConfigurationFlow(source: FrontendSourceEntity): Flow<List<NativeAdConfigEntity>?> =
        lockscreenConfigurationDao.getLockscreenConfiguration().map { configuration ->
            configuration?.nativeAdConfigList?.filter { it.source == source }
        }.distinctUntilChanged()

    suspend fun saveLockscreenConfiguration(lockscreenConfiguration: LockscreenConfigurationEntity) {
        lockscreenConfigurationDao.saveLockscreenConfiguration(lockscreenConfiguration)
    }

    /**
     * Returns a one-time snapshot, possibly null, by collecting the DAO flow only until its first
     * value.
     */
    suspend fun getLockscreenConfiguration() =
        lockscreenConfigurationDao.getLockscreenConfiguration().first()

    suspend fun hideCustomizeTopicsToolTip() {
        // Once false is written, showCustomizeTopicsToolTip returns false, because its default of
        // true applies only while the key is absent.
        context.userDataSource.edit { preferences ->
            preferences[SHOW_CUSTOMIZE_TOPICS_TOOLTIP] = false
        }
    }

    // The tooltip is shown until it has been dismissed once.
    suspend fun showCustomizeTopicsToolTip(): Boolean =
        context.userDataSource.data.map { it[SHOW_CUSTOMIZE_TOPICS_TOOLTIP] ?: true }.first()

    companion object {
        private val SHOW_CUSTOMIZE_TOPICS_TOOLTIP: Preferences.Key<Boolean> = booleanPreferencesKey("show_tooltip")
    }
}
