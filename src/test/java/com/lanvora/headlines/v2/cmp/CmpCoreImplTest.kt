package com.lanvora.headlines.v2.cmp

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.fake
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmpCoreImplTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule
    val server = BackendRule()
    private val api = server.api
    private val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
    private val properties = mutableMapOf<String, String>()
    private val prefs = context.getSharedPreferences("cmp", Context.MODE_PRIVATE)

    private val appContext = AppContextFactory(
        UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake())
    )
    private val cmp = CmpCoreImpl(
        session, fake<UserCentrics>(), TimeUtilImpl(),
        PrivacyConfigurationRepository(
            RemotePrivacyConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
            CachePrivacyConfigurationDataSource(Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build().getPrivacyConfigurationDao()),
            session,
        ),
        prefs,
        object : FirebaseUserPropertiesLogger {
            override fun logProperty(key: String, value: String) { properties[key] = value }
            override fun logProperties(properties: LinkedHashMap<String, String>) = Unit
        },
        fake<AppInfoUtil>(),
    )

    @Test
    fun givesStoresAndKeepsTheUsersChoice() = runBlocking {
        session.setAuthToken("")
        session.setIABString("")
        session.setIABStringExpiryTimestampInMillis(0)
        // No choice stored: the backend's privacy configuration (do-not-sell region) decides.
        assertEquals("1NYN", cmp.validateIABString())
        assertEquals("1NYN", prefs.getString("IABUSPrivacy_String", null))
        assertEquals(true, properties["iab_status"]!!.startsWith("1NYN|") && properties["iab_status"]!!.endsWith("|CA"))

        cmp.updateIABStringForCCPA(optedOut = false, fromUserCentrics = false)
        // The user's choice never expires, so validating keeps it.
        assertEquals("1YNN", cmp.validateIABString())
        assertEquals("1YNN", prefs.getString("IABUSPrivacy_String", null))
        assertEquals("1YNN|9999/12/31|US-CA", properties["iab_status"])
    }
}
