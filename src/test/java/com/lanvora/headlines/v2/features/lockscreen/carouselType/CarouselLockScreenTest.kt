package com.lanvora.headlines.v2.features.lockscreen.carouselType

import android.app.Application
import android.app.KeyguardManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.*
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.CAROUSEL_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.*
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.*
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.withComponentActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import io.grpc.ManagedChannelBuilder
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carousel lock screen against the backend stand-in: offline first, then its content cards, chips and the in-app update chip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselLockScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    @get:Rule val rules = withComponentActivity(compose)

    private inline fun <reified T> notReached(): T = if (T::class.java.isInterface)
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not reached") } as T
    else (sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe)
        .allocateInstance(T::class.java) as T

    private val dataDir = File("target/carousel-backend").apply {
        File("stubs/com/lanvora/headlines/backend/data").copyRecursively(this, overwrite = true)
        resolve("GetLockscreenConfiguration.json").writeText(
            """{"maxLoadingStatePeriodInSeconds": 30, "unlockMechanism": {"displayLabel": "Swipe up to unlock", "unlockType": "SWIPE_UP"},
            "layoutVariant": {"variant": "MPU_BOTTOM"}, "displayPolicy": {"preClickCount": 2, "postClickCount": 0, "snapDistance": 1, "cardsLimit": 5},
            "preFetchPolicy": {"preUserEngagement": {"preClickCacheContentCount": 2}}}"""
        )
        resolve("GetContentItems.json").run { writeText(readText().replace("\"BANNER\"", "\"MPU\"")) }
        val screen = """{"layout": {"singleItemLayout": {"item": {"layoutItemType": "MPU", "contentDirectives": [{"connectionType": "WIFI", "backendSource": {"sourceName": "news"}}]}}}}"""
        resolve("GetContentMix.json").writeText("""{"screenSets": [{"userAction": "PRE_CLICK", "expiryInSeconds": 3600, "screens": [$screen, $screen]}]}""")
    }
    private val backend = HeadlinesBackend(dataDir)
    private val channel = ManagedChannelBuilder.forAddress("127.0.0.1", backend.start()).usePlaintext().build()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun stop() {
        scope.cancel()
        db.close()
        channel.shutdownNow()
        backend.stop()
    }

    @Test
    fun offlineShowsTheErrorThenTheContentMixCardsWhichSwipe() {
        val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
        val appContext = AppContextFactory(UserInfoFactory(app, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val session = CacheSessionDataSource(app, scope).apply { runBlocking { setAuthToken(""); setContentRequestToken("") } }
        val online = MutableStateFlow(false)
        val connection = object : ConnectionTypeUtil {
            override val isConnected get() = online.value
            override val networkType = AppNetworkType.values().first()
            override val connectionType = NetworkConnectionType.WIFI
        }
        val time = TimeUtilImpl()
        val rc = File.createTempFile("remote-config", ".properties").apply { writeText("in_app_update_config={\"isEnabled\":true,\"chipTitle\":\"Update now\"}\n") }
        System.setProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY, rc.path)
        FirebaseRemoteConfigClient.getInstance().fetchAndActivate()
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
        val remoteConfig = HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance()))
        val configuration = LockscreenConfigurationRepository(
            session, RemoteLockscreenConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), fake(),
            CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), app), CacheSettingsPreferencesDataSource(app),
            StringResolver(app.resources), fake(), fake(), fake(), scope, remoteConfig, fake(),
        )
        runBlocking { configuration.getDomainResult() }
        val mixCache = CacheContentMixDataSource(db.getContentMixDao(), time)
        val mix = ContentMixRepository(session, RemoteContentMixDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), mixCache, connection, time)
        val items = ContentItemsRepository(
            session, RemoteContentItemsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
            CacheContentItemDataSource(db.getContentItemsDao(), time), mixCache, connection, remoteConfig, time,
        )
        val processor = CarouselContentMixProcessor(
            ContentProcessorConfigFactory(configuration), ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope)), mix,
        )
        online.value = true
        runBlocking { processor.preloadContent() } // what the content fetch worker does ahead of the screen
        online.value = false
        val firebase = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) {} }
        val contentTracker = ContentEventTracker(firebase, UriUtil())
        val backendAnalytics = BackendAnalyticsStrategy(object : BackendEventsSource {
            override suspend fun sendEvent(eventName: String, attributes: LinkedHashMap<String, String>) {}
            override suspend fun recoverEvents() {}
        }, Dispatchers.Unconfined, object : BackendGlobalParamsFactory { override suspend fun getGlobalParams() = hashMapOf<String, String>() })
        // an update is out and the user chose "later" before: the chip shows, the dialog does not
        val updateCache = CacheInAppUpdateDataSource(app).apply { runBlocking { setShowInAppUpdateChip(true); setShowInAppUpdateDialog(false) } }
        val keyguard = app.getSystemService(KeyguardManager::class.java)!!
        val viewModel = CarouselLockScreenViewModel(
            configuration, fake(), AppIntentHandlerUtil(app, keyguard),
            LockScreenEventsTracker(notReached(), notReached(), contentTracker, UriUtil(), fake(), fake(), firebase, backendAnalytics, notReached(), notReached()),
            LockScreenStateUtilImpl(),
            processor,
            CarouselContentLoader(
                ContentDirectivesProcessor(ContentFetchStrategyFactory(BackendFetchStrategy(items), notReached()), connection, contentTracker),
                Dispatchers.IO,
            ),
            AdLoadTimer(remoteConfig), scope, connection, fake(), fake(), fake(), UriUtil(), fake(), fake(), fake(),
            ChipsRepository(RemoteChipsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), CacheChipsDataSource(db.getChipsDao()),
                ChipsCacheScheduler(scope, configuration), session, ChipsEventTracker(firebase, UriUtil(), notReached(), time)), notReached(),
            InAppUpdateRepository(updateCache, fake(), remoteConfig, FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }),
            notReached(), notReached(), notReached(), notReached(), fake(), fake(),
            notReached(), SnackBarMsgStateProvider(connection), time,
            object : NetworkMonitor { override fun observeConnectivityAsFlow() = online },
            Dispatchers.Default, fake<DeviceInfoUtil>("dpToPixels" to 300), AttributionHandler(null, scope, remoteConfig), ContentItemUtil(), notReached(),
        )
        compose.setContent {
            LockScreenCarouselView(viewModel, fake(), DeviceUnlocker(keyguard, AndroidVersionUtil(), notReached(), notReached(), notReached()),
                LayoutVariantModel.MPU_BOTTOM, {}, {}, mutableStateOf(false))
        }

        compose.waitUntil(5000) { runCatching { compose.onNodeWithContentDescription("offline").assertExists() }.isSuccess }
        online.value = true
        compose.waitUntil(10000) { runCatching { compose.onNodeWithText("Local team wins the final").assertExists() }.isSuccess }
        val carousel = compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true)
        val scrolled = { carousel.fetchSemanticsNode().config[SemanticsProperties.HorizontalScrollAxisRange].value() }
        assertEquals(0f, scrolled())
        carousel.performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertTrue(scrolled() > 0f) // the second card of the two-screen mix is in place
        compose.onNodeWithContentDescription("offline").assertDoesNotExist()
        compose.onNodeWithText("Update now").assertExists() // the in-app update chip, beside the backend's chips
        compose.onNodeWithText("Weather").assertExists()
    }
}
