package com.lanvora.headlines.v2.update

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.fake
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule
    val server = BackendRule()
    private val backend = server.backend
    private val api = server.api

    @Test
    fun migratesTheLegacyPreferencesOnce() = runBlocking {
        // What the first app version left in its shared preferences.
        context.getSharedPreferences("lanvora_sdk", Context.MODE_PRIVATE).edit()
            .putString("lanvora_sdk_device_id", "device-1").putInt("unlock_type", 1).putBoolean("lock_screen_enabled", false).commit()
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        session.setAuthToken("")
        val appContext = AppContextFactory(UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val enablement = mutableListOf<Boolean>()
        val legacy = CacheLegacyDataSource(context)
        val settings = CacheSettingsPreferencesDataSource(context)
        val manager = UpgradeManager(
            UpgradeInfoRepository(session, RemoteUpgradeInfoDataSource(api, NetworkCallAuthenticator(api, appContext), appContext)),
            legacy, settings,
            object : ChangeAppEnablementUtil {
                override suspend fun setEnablement(enabled: Boolean, trigger: ChangeAppEnablementUtil.Trigger, resetWorkers: Boolean, isOnboarding: Boolean) {
                    enablement += enabled
                }
            },
        )

        manager.verifyUpgradeAndMigratePreferences()
        manager.verifyUpgradeAndMigratePreferences()

        assertEquals(UnlockType.LONG_PRESS, backend.upgradeInfo?.unlockType)
        assertEquals(listOf(false), enablement)
        assertTrue(settings.isUpgradeV1ToV2())
        assertEquals("", legacy.getDeviceId())
    }
}
