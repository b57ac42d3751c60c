package com.lanvora.headlines.v2.data.cache.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoresTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun sessionStoreKeepsTokensAndClearsTheContentToken() = runBlocking {
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        session.setAuthToken("a.b.c")
        session.setContentRequestToken("content")
        session.setContentRequestWithSessionStartTimestampInMillis(1_000L)
        session.setUserSessionExpiry(600_000L)
        assertTrue(session.hasSession())
        assertEquals("a.b.c", session.getAuthToken())
        assertEquals(600_000L, session.getTokenLifespanInMillis())
        session.clearContentRequestToken()
        assertEquals("", session.getContentRequestToken())
        assertEquals(0L, session.getContentRequestWithSessionStartTimestampInMillis())
        session.setDaysSinceNucCall(4)
        session.incrementDaysSinceNucCall()
        assertEquals(5, session.getDaysSinceNucCall())
    }

    @Test
    fun userAndWifiStoresReadBackWhatIsWritten() = runBlocking {
        val settings = CacheSettingsPreferencesDataSource(context)
        settings.setIsHardDisabled(true)
        assertTrue(settings.isHardDisabled())
        val wifi = CacheWifiPreferencesDataSource(context)
        wifi.setPreviousConnectionType("WIFI")
        assertEquals("WIFI", wifi.getPreviousConnectionType().first())
    }

    @Test
    fun settingsPropertyFlowsFollowWhatTheSettersStore() = runBlocking {
        val settings = CacheSettingsPreferencesDataSource(context)
        settings.setIsLockscreenEnabled(false)
        assertFalse(settings.isLockscreenEnabled.first() || settings.isLockscreenEnabledFlow.first())
        settings.setIsNotificationBellClicked()
        settings.setIsNotificationPermissionGranted(true)
        settings.setIsUpgradeV1ToV2()
        assertTrue(settings.isNotificationBellClicked.first() && settings.isNotificationPermissionGranted.first() && settings.isUpgradeV1ToV2.first())
    }
}
