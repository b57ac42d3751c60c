package com.lanvora.headlines.v2.receivers

import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.ShellTestApp
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class LocaleChangedReceiverTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun localeChangeRefetchesTheLockScreenConfigurationAndTheContent() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ShellTestApp>()
        val scope = CoroutineScope(Dispatchers.IO)
        val stopped = CoroutineScope(Job().apply { cancel() })
        val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()
        val session = CacheSessionDataSource(app, scope).apply { setContentRequestToken("stale") }
        val config = HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance()))
        val time = TimeUtilImpl()
        val wifi = object : ConnectionTypeUtil {
            override val isConnected = true
            override val networkType = AppNetworkType.WIFI
            override val connectionType = NetworkConnectionType.WIFI
        }
        val configCache = CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), app)
        val lockscreen = LockscreenConfigurationRepository(
            session, server.remote(::RemoteLockscreenConfigurationDataSource), fake(), configCache,
            CacheSettingsPreferencesDataSource(app), StringResolver(app.resources), fake(), fake(), fake(), scope, config, fake(),
        )
        val mixCache = CacheContentMixDataSource(db.getContentMixDao(), time)
        val mix = ContentMixRepository(session, server.remote(::RemoteContentMixDataSource), mixCache, wifi, time)
        val items = ContentItemsRepository(
            session, server.remote(::RemoteContentItemsDataSource),
            CacheContentItemDataSource(db.getContentItemsDao(), time), mixCache, wifi, config, time,
        )
        val loader = ContentCacheLoader(
            ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope)), ContentProcessorConfigFactory(lockscreen),
            ContentRequestTokenRefresher(session, time), items, time, LockScreenStateUtilImpl(), fake(),
        )
        app.injector = {
            (it as LocaleChangedReceiver).coroutineScope = scope
            it.forceRefreshCacheUtil = ForceRefreshCacheUtil(
                lockscreen, loader,
                GAMNativeRepository(fake(), CacheNativeDataSource(), configCache, fake(), fake(), session, stopped, fake(), fake()),
                AdmobNativeRepository(fake(), CacheNativeDataSource(), configCache, fake(), fake(), session, stopped, fake(), fake()),
            )
        }

        LocaleChangedReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        scope.coroutineContext.job.children.toList().joinAll()

        assertNotNull(configCache.getLockscreenConfiguration())
        assertEquals("session-1", session.getContentRequestToken())
        db.close()
    }
}
