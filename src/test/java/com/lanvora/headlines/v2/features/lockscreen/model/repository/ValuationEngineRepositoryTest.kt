package com.lanvora.headlines.v2.features.lockscreen.model.repository

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.fake
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsParams
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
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
class ValuationEngineRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule
    val server = BackendRule()

    @Test
    fun markupAdFromGetAdIsReturnedAndItsSessionKept() = runBlocking {
        val api = server.api
        val appContext = AppContextFactory(UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)).apply { setAuthToken(""); setVEContentRequestToken("") }
        val online = object : ConnectionTypeUtil {
            override val isConnected = true
            override val networkType = AppNetworkType.values().first()
            override val connectionType = NetworkConnectionType.WIFI
        }
        val repository = ValuationEngineRepository(
            session, RemoteAdsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), online, TimeUtilImpl(),
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), fake<FirebasePerformanceTraces>(),
            ContentRequestTokenRefresher(session, TimeUtilImpl()),
        )

        val ad = repository.requestValuationEngineContentItem(
            "ad-1", RemoteAdsParams(1, 1, ""), "placement", ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), null, null,
        ) as MarkupAdModel

        assertEquals("<div>ad</div>", ad.markup)
        assertEquals(300 to 250, ad.width to ad.height)
        assertEquals("ad-session-1", session.getVEContentRequestToken())
    }
}
