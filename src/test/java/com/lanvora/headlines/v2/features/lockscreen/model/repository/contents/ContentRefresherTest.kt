package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.fake
import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import com.lanvora.headlines.v2.data.cache.datasource.sessionDataSource
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import kotlinx.coroutines.flow.flowOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.*
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRefresherTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule
    val server = BackendRule()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun stop() {
        runBlocking { context.sessionDataSource.edit { it.clear() } } // DataStore instances outlive the test
        scope.cancel()
        db.close()
    }

    @Test
    fun contentFetchedByTheWorkerIsReadFromTheCacheOfflineUntilItExpires() = runBlocking {
        val api = server.api
        val appContext = AppContextFactory(UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val session = CacheSessionDataSource(context, scope).apply { setAuthToken(""); setContentRequestToken(""); setHasEssentialConfigs() }
        var online = true
        val connection = object : ConnectionTypeUtil {
            override val isConnected get() = online
            override val networkType = AppNetworkType.values().first()
            override val connectionType = NetworkConnectionType.WIFI
        }
        var later = 0L
        val time = object : TimeUtil by TimeUtilImpl() { override fun getCurrentTimeSeconds() = System.currentTimeMillis() / 1000 + later }
        val mixCache = CacheContentMixDataSource(db.getContentMixDao(), time)
        val mix = ContentMixRepository(session, RemoteContentMixDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), mixCache, connection, time)
        val items = ContentItemsRepository(
            session, RemoteContentItemsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
            CacheContentItemDataSource(db.getContentItemsDao(), time), mixCache, connection,
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), time,
        )
        val refresher = ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope))
        val configuration = LockscreenConfigurationRepository(
            session, RemoteLockscreenConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), fake(),
            CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), context), CacheSettingsPreferencesDataSource(context),
            StringResolver(context.resources), fake(), fake(), fake(), scope, HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), fake(),
        ).apply { getDomainResult() }
        val onboarded = fake<com.lanvora.headlines.v2.core.utils.model.OnboardingUtil>("getIsOnboardingCompletedFlow" to flowOf(true))
        val loader = ContentCacheLoader(refresher, ContentProcessorConfigFactory(configuration), ContentRequestTokenRefresher(session, time), items, time, LockScreenStateUtilImpl(), onboarded)
        val worker = TestListenableWorkerBuilder<ContentFetchWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters) = ContentFetchWorker(c, p, loader, session, scope, LockScreenStateUtilImpl(), onboarded)
        }).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("session-1", session.getContentRequestToken())

        online = false
        val news = BackendSourceModel("news", false)
        val cached = items.getCachedContent(
            ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), news,
            ContentDirectiveModel(ConnectionTypeModel.Wifi, news, PlacementBasedModel(listOf("top")), 0, 0), UserActionModel.PRE_CLICK,
        ) as ContentType.Article
        assertEquals("item-1", cached.contentItemModel.id)
        later = 2 * 3600
        assertEquals(mapOf("Content" to 2, "Screens" to 1), refresher.handleExpiredContent())
        assertEquals(null, items.getCachedContent(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), news,
            ContentDirectiveModel(ConnectionTypeModel.Wifi, news, PlacementBasedModel(listOf("top")), 0, 0), UserActionModel.PRE_CLICK))
    }
}
