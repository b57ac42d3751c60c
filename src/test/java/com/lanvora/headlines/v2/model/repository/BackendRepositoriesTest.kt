package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.fake
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.NetworkSession
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse
import com.lanvora.headlines.v2.data.network.authentication.model.SessionDto
import com.lanvora.headlines.v2.data.network.authentication.token.Base64Wrapper
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.datasource.notification.FcmToken
import com.lanvora.headlines.v2.data.network.datasource.notification.RemoteNotificationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.model.PrivacyConfigurationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRepositoriesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule
    val server = BackendRule()
    private val backend = server.backend
    private val api = server.api
    private val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
    init {
        runBlocking { session.setAuthToken("") } // the session store outlives a test in this process
    }
    private val appContext = AppContextFactory(
        UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake())
    )

    @Test
    fun callsAuthenticateOnceAndReachTheBackend() = runBlocking {
        val lifeline = LifelineLogRepository(session, RemoteLifelineDataSource(api, NetworkCallAuthenticator(api, appContext), appContext))
        assertTrue(lifeline.getDomainResult() is DomainResult.Success)
        assertTrue(session.hasSession())
        val privacy = PrivacyConfigurationRepository(
            RemotePrivacyConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
            CachePrivacyConfigurationDataSource(Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build().getPrivacyConfigurationDao()),
            session,
        ).getDomainResult() as DomainResult.Success<PrivacyConfigurationModel>
        assertEquals("CA", privacy.value.stateSuppression.region)
        assertEquals(24 * 3_600_000L, privacy.value.stateSuppression.expiryInMillis)
        FCMTokenExchangeRepository(session, RemoteNotificationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext))
            .getDomainResult(FcmToken("fcm-1"))
        UpgradeInfoRepository(session, RemoteUpgradeInfoDataSource(api, NetworkCallAuthenticator(api, appContext), appContext))
            .getDomainResult(UnlockType.LONG_PRESS)
        assertEquals(1, backend.issuedTokens.size)
        assertEquals(1, backend.lifelineCalls)
        assertEquals("fcm-1", backend.notificationToken)
        assertEquals(UnlockType.LONG_PRESS, backend.upgradeInfo?.unlockType)
    }

    @Test
    fun unavailableServerIsReportedAsUnavailable() = runBlocking {
        backend.stop()
        val result = RemoteLifelineDataSource(api, NetworkCallAuthenticator(api, appContext), appContext)
            .getAuthenticatedResponse(AuthenticateDto("token"), Unit)
        assertTrue((result as AuthenticatedResponse.AuthenticatedCallFailed).failureReason is NetworkResultFailureReason.Unavailable)
    }

    @Test
    fun aSessionTokenInUrlSafeBase64IsDecodedAndItsIdsKept() = runBlocking {
        // a JWT's parts are base64url; this payload's encoding holds a '_'
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"lanvora_id":"l1","profile_id":"p1","name":"Zoë"}""".toByteArray())
        NetworkSession(session, TokenDecoder(Base64Wrapper())).saveSession(SessionDto("e30.$payload.sig"))
        assertEquals("l1", session.getLanvoraId())
        assertEquals("p1", session.getProfileId())
    }
}
