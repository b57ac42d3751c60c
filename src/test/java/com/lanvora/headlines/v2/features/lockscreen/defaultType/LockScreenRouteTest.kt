package com.lanvora.headlines.v2.features.lockscreen.defaultType

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.backendData
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.idleUntil
import com.lanvora.headlines.v2.idled
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_MENU_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.TOOL_TIP_TEST_TAG
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * headlines://lockscreen through MainActivity, after the screen turns on, shows the default lock
 * screen (the stand-in's configuration names no layout variant, i.e. DEFAULT) with the backend's first article in its MPU slot.
 */
@RunWith(AppTestRunner::class)
class LockScreenRouteTest {
    companion object {
        private val data = backendData()
        @JvmField @ClassRule val servers = AppServers(HeadlinesBackend(data))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun openLockScreenAndAwaitTheFirstArticle(then: (ActivityScenario<MainActivity>) -> Unit = {}) {
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        app.lockscreenStartReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")).setPackage(app.packageName)).use {
            compose.awaitText("Local team wins the final")
            compose.onNode(hasText("Local team wins the final") and hasAnyAncestor(hasTestTag("MPUTestTag")), useUnmergedTree = true).assertExists()
            then(it)
        }
    }

    @Test
    fun lockScreenDeepLinkShowsTheFirstArticle() = openLockScreenAndAwaitTheFirstArticle()

    /** An MPU slot whose Google ad gets no fill (the stand-in's answer) shows its item's next directive, the backend's article. */
    @Test
    fun anMpuAdSlotWithoutFillShowsItsItemsNextDirective() {
        val mix = data.resolve("GetContentMix.json")
        mix.writeText(mix.readText().replaceFirst("\"contentDirectives\": [",
            """"contentDirectives": [{"connectionType": "WIFI", "frontendSource": "SOURCE_ADMOB", "placementBasedItem": {"placements": ["/6499/example/mpu"]}}, """))
        try { openLockScreenAndAwaitTheFirstArticle() } finally { File("stubs/com/lanvora/headlines/backend/data/GetContentMix.json").copyTo(mix, true) }
    }

    private fun aTapOnTheChipOpensItsLink(screen: ActivityScenario<MainActivity>) {
        compose.onNodeWithText("Weather").performClick()
        idleUntil("chip link") { compose.waitForIdle(); var url: String? = null
            screen.onActivity { url = shadowOf(it).peekNextStartedActivity()?.getParcelableExtra(WebViewActivity.WEB_VIEW_DATA, WebViewData::class.java)?.url }
            url == "https://news.example.com/weather" }
    }

    /** The stand-in's chip (shown on a screen tall enough for chips) opens its link in the web view activity, as the configuration says. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTapOnAChipOpensItsLink() = openLockScreenAndAwaitTheFirstArticle(then = ::aTapOnTheChipOpensItsLink)

    /**
     * The kebab's tooltip lays a tap-catching layer over the screen; a tap on it stores the tooltip as seen, so the
     * next show (screen off → MainActivity) draws none, and the chip and the kebab, whose topics item opens Customize topics, take taps.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTapOnTheToolTipsLayerStoresItAsSeenAndTheNextShowTakesTaps() {
        val config = data.resolve("GetLockscreenConfiguration.json")
        config.writeText(config.readText().replaceFirst("{", """{"shortcutButtons": [{"shortcutType": "KEBAB_MENU", "position": "TOP_RIGHT",
            "dropdownItems": [{"label": "Topics", "action": {"action": "ACTION_TOPICS"}}]}], """))
        val toolTipShown = { compose.onAllNodesWithTag(TOOL_TIP_TEST_TAG, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        try {
            runBlocking { CacheSettingsPreferencesDataSource(app).setIsLockscreenEnabled(true); CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
            ShadowSettings.setCanDrawOverlays(true) // the lock screen starts over other apps
            runBlocking { TestListenableWorkerBuilder<EssentialConfigSyncWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().doWork() }
            for (show in 1..2) {
                app.lockscreenStartReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
                idleUntil("lock screen started") { shadowOf(app).peekNextStartedActivity() != null }
                ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use { screen ->
                    app.lockscreenStartReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
                    compose.awaitText("Local team wins the final")
                    if (show == 1) {
                        compose.waitUntil(5000) { toolTipShown() }
                        compose.onNodeWithText("Weather").performClick() // lands on the tooltip's layer
                        idleUntil("tooltip stored as seen") { !runBlocking { CacheLockscreenConfigurationDataSource(fake(), app).showCustomizeTopicsToolTip() } }
                    } else {
                        assertFalse(toolTipShown())
                        aTapOnTheChipOpensItsLink(screen)
                        idled(1000) // a user's next tap: the lock screen drops a second screen opened within 700 ms
                        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).performClick()
                        compose.onNodeWithText("Topics").performClick()
                        compose.awaitText("Pick your topics")
                    }
                }
            }
        } finally { File("stubs/com/lanvora/headlines/backend/data/GetLockscreenConfiguration.json").copyTo(config, true) }
    }

    /** What ContentFetchWorker (after EssentialConfigSyncWorker) cached shows at once, opened offline. */
    @Test
    fun contentFetchedByTheWorkerShowsOffline() {
        val workers = app.workManagerConfiguration.workerFactory
        runBlocking {
            CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
            TestListenableWorkerBuilder<EssentialConfigSyncWorker>(app).setWorkerFactory(workers).build().doWork()
            TestListenableWorkerBuilder<ContentFetchWorker>(app).setWorkerFactory(workers).build().doWork()
        }
        // AppTestRunner's device is online on Wi-Fi: take it offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!.let { it.getNetworkCapabilities(it.activeNetwork) }).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        openLockScreenAndAwaitTheFirstArticle()
    }
}
