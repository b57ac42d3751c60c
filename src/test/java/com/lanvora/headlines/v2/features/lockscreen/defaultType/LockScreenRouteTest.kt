package com.lanvora.headlines.v2.features.lockscreen.defaultType

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Issue 8 job 2 / issue 9: headlines://lockscreen through MainActivity, after the screen turns on, shows the default lock
 * screen (the stand-in's configuration names no layout variant, i.e. DEFAULT) with the backend's first article in its MPU slot.
 */
@RunWith(AppTestRunner::class)
class LockScreenRouteTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()
    // Robolectric's device is on a cellular network without internet: put it online on Wi-Fi, as the stand-in's mix asks.
    private val network = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!.let { it.getNetworkCapabilities(it.activeNetwork) })
        .apply { addTransportType(NetworkCapabilities.TRANSPORT_WIFI); addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }

    private fun openLockScreenAndAwaitTheFirstArticle() {
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        app.lockscreenStartReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")).setPackage(app.packageName)).use {
            compose.awaitText("Local team wins the final")
            compose.onNode(hasText("Local team wins the final") and hasAnyAncestor(hasTestTag("MPUTestTag")), useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun lockScreenDeepLinkShowsTheFirstArticle() = openLockScreenAndAwaitTheFirstArticle()

    /** Issue 8 job 3: what ContentFetchWorker (after EssentialConfigSyncWorker) cached shows at once, opened offline. */
    @Test
    fun contentFetchedByTheWorkerShowsOffline() {
        val workers = app.workManagerConfiguration.workerFactory
        runBlocking {
            CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
            TestListenableWorkerBuilder<EssentialConfigSyncWorker>(app).setWorkerFactory(workers).build().doWork()
            TestListenableWorkerBuilder<ContentFetchWorker>(app).setWorkerFactory(workers).build().doWork()
        }
        network.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        openLockScreenAndAwaitTheFirstArticle()
    }
}
