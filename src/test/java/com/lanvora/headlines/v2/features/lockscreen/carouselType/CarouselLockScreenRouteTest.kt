package com.lanvora.headlines.v2.features.lockscreen.carouselType

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextClock
import androidx.navigation.NavHostController
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.core.app.NotificationManagerCompat
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.CAROUSEL_TEST_TAG
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import dagger.hilt.EntryPoints
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.features.common.webview.AIChatWebInterface
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.InAppUpdateNowCallback
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CUSTOMIZE_CONTENT_TEST_TAG
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.backendData
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.DOUBLE_CARD_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.features.lockscreen.view.DYNAMIC_NOTIFICATION_ICON_TEST_TAG
import com.lanvora.headlines.v2.idleUntil
import com.lanvora.headlines.v2.idled
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystem

/**
 * Through the app: the screen goes off (content cached, lock screen launched as MainActivity), the configuration names
 * the carousel's layout variant, the content mix its screens; the carousel shows them, an ad screen through the valuation engine,
 * Google and Nimbus ad screens, which get no fill, and an ad screen that times out by their item's next directive;
 * the bottom adaptive banner shows the valuation engine's ad, and the AI chat bar opens its chat, which closes again.
 * Above the carousel the clock and date, and the customize menu's pencil; "Update now" opens the in-app update route.
 */
@RunWith(AppTestRunner::class)
class CarouselLockScreenRouteTest {
    companion object {
        private val data = backendData()
        @JvmField @ClassRule val servers = AppServers(HeadlinesBackend(data))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A directive for the backend's article. */
    private val news = """"backendSource": {"sourceName": "news"}"""

    /** The lock screen activity the screen-off started, to show it again. */
    private lateinit var shown: Intent

    /** One screen per source (all shown at first); [fallbackSource]: a second directive under each screen's item; [config]: more configuration fields. */
    private fun lockScreen(variant: String, item: String, vararg sources: String, bannerSource: String? = null, fallbackSource: String? = null, config: String = ""): ActivityScenario<Activity> {
        val banner = bannerSource?.let { """, "adaptiveBannerConfigs": [{"source": "$it", "placementId": "bottom-banner", "refreshIntervalInSeconds": 60}]""" }.orEmpty()
        val screens = sources.joinToString { source ->
            val directives = listOfNotNull(source, fallbackSource).joinToString { """{"connectionType": "WIFI", "timeoutInMilliseconds": 5000, $it}""" }
            """{"layout": {"singleItemLayout": {"item": {"layoutItemType": "$item", "contentDirectives": [$directives]}}}}"""
        }
        data.resolve("GetLockscreenConfiguration.json").writeText(
            """{"maxLoadingStatePeriodInSeconds": 30, "unlockMechanism": {"displayLabel": "Swipe up to unlock", "unlockType": "SWIPE_UP"},
            "layoutVariant": {"variant": "$variant"}, "displayPolicy": {"preClickCount": ${sources.size}, "postClickCount": 0, "snapDistance": 1, "cardsLimit": 5},
            "preFetchPolicy": {"preUserEngagement": {"preClickCacheContentCount": 2}},
            $config"aiChatBar": {"displayName": "Ask the news", "iconUrl": "https://img.example.com/ai.png", "clickUrl": "https://chat.example.com/", "gradientColors": ["#FF5722", "#3F51B5"]}$banner}"""
        )
        data.resolve("GetContentMix.json").writeText("""{"screenSets": [{"userAction": "PRE_CLICK", "expiryInSeconds": 3600, "screens": [$screens]}]}""")
        data.resolve("GetContentItems.json").writeText(
            File("stubs/com/lanvora/headlines/backend/data/GetContentItems.json").readText().replace(Regex("\"(MPU|BANNER)\""), "\"$item\"")
        )
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        runBlocking { CacheSettingsPreferencesDataSource(app).setIsLockscreenEnabled(true); CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        ShadowSettings.setCanDrawOverlays(true) // the lock screen starts over other apps
        // the essential configurations the app syncs at its start, then the screen goes off
        val workers = EntryPoints.get(app, HiltWorkerFactoryEntryPoint::class.java).getWorkerFactory()
        runBlocking { TestListenableWorkerBuilder<EssentialConfigSyncWorker>(app).setWorkerFactory(workers).build().doWork() }
        app.lockscreenStartReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        val db = Room.databaseBuilder(app, HeadlinesDatabase::class.java, "HeadlinesDatabase").build()
        idleUntil("content cached") { shadowOf(app).peekNextStartedActivity() != null && runBlocking { db.getContentItemsDao().countValidUnseen(LayoutItemTypeEntity.valueOf(item), System.currentTimeMillis() / 1000) ?: 0 } > 0 }
        db.close() // the app's file: closed here, not by a finalizer while the app writes to it
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity.also { shown = it })
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { views((v as ViewGroup).getChildAt(it), type) }

    private fun webViews(v: View): List<WebView> = views(v, WebView::class.java)

    /** The app's own navigation controller (MainActivity keeps it for the routes its unlock leaves open). */
    private fun navController(screen: ActivityScenario<Activity>): NavHostController {
        var controller: Any? = null
        screen.onActivity { controller = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(it) }
        return controller as NavHostController
    }

    private fun webViews(screen: ActivityScenario<Activity>): List<WebView> {
        var views = emptyList<WebView>()
        screen.onActivity { views = webViews(it.window.decorView) }
        return views
    }

    @Test
    fun mpuBottomShowsTheArticleAndTheValuationEngineAdInItsSlot() {
        lockScreen("MPU_BOTTOM", "MPU", news, """"frontendSource": "SOURCE_VALUATION_ENGINE"""").use { screen ->
            compose.awaitText("Local team wins the final")
            compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).performTouchInput { swipeLeft() }
            // the backend's getAd answers an MRAID markup ad: the slot's web view loads it
            idleUntil("MRAID ad loaded") {
                var markup: String? = null
                screen.onActivity { a -> markup = webViews(a.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data } }
                markup?.contains("<div>ad</div>") == true
            }
        }
    }

    @Test
    fun mpuBottomReplacesAValuationEngineAdSlotThatTimesOutByItsItemsNextDirective() {
        lockScreen("MPU_BOTTOM", "MPU", news, """"frontendSource": "SOURCE_VALUATION_ENGINE"""", fallbackSource = news).use { screen ->
            compose.awaitText("Local team wins the final")
            compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).performScrollToIndex(1)
            var ad: WebView? = null
            idleUntil("MRAID ad loaded") { ad = webViews(screen).firstOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<div>ad</div>") == true }; ad != null }
            // the ad's page starts and never finishes: past the markup timeout the slot shows its item's next directive
            ad!!.let { shadowOf(it).webViewClient.onPageStarted(it, null, null) }
            idleUntil("timed-out ad slot shows the article") { pageInViewShows("Local team wins the final") }
        }
    }

    @Test
    fun updateNowOpensTheInAppUpdateRoute() {
        lockScreen("MPU_BOTTOM", "MPU", news, news).use { screen ->
            compose.awaitText("Local team wins the final")
            // Play offers no update here, so no dialog, tooltip or chip shows: from the callback that runs once unlocked
            screen.onActivity { InAppUpdateNowCallback(AppNavigator(navController(screen), TransitionsManager()))() }
            idleUntil("update route") { navController(screen).currentDestination?.route == NavRoute.InAppUpdate.route }
            screen.onActivity { assertFalse(it.isFinishing) }
        }
    }

    @Test
    fun customBannerBottomShowsTheArticleAsACustomBannerAndTheAiChatBar() {
        lockScreen("CUSTOM_BANNER_BOTTOM", "CUSTOM_BANNER", news, news).use { screen ->
            compose.awaitText("Local team wins the final")
            compose.onAllNodesWithTag("CustomBannerTestTag", useUnmergedTree = true).onFirst().assertExists()
            compose.onNodeWithText("Ask the news").assertExists().performClick() // the configuration's AI chat bar
            // the chat opens over the lock screen, its web view on the configuration's clickUrl
            idleUntil("AI chat opened") { compose.waitForIdle(); webViews(screen).any { shadowOf(it).lastLoadedUrl == "https://chat.example.com/" } }
            // the page's own close, then (opened again) the web view's back with no page to go back to, close the chat;
            // each a while after the last, as the lock screen drops what follows another within 700 ms
            idled(800)
            (shadowOf(webViews(screen).single()).getJavascriptInterface("HeadlinesAIChat") as AIChatWebInterface).closeWebView()
            idleUntil("AI chat closed") { compose.waitForIdle(); webViews(screen).isEmpty() }
            idled(800)
            compose.onNodeWithText("Ask the news").performClick()
            idleUntil("AI chat opened again") { compose.waitForIdle(); webViews(screen).isNotEmpty() }
            idled(800)
            screen.onActivity { (it as MainActivity).onBackPressedDispatcher.onBackPressed() }
            idleUntil("AI chat closed again") { compose.waitForIdle(); webViews(screen).isEmpty() }
        }
    }

    @Test
    fun doubleCardBottomShowsTheArticleAsADoubleCardAndTheValuationEngineAdaptiveBanner() {
        lockScreen(
            "DOUBLE_CARD_BOTTOM", "DOUBLE_CARD", news, news,
            bannerSource = "SOURCE_VALUATION_ENGINE",
        ).use { screen ->
            compose.awaitText("Local team wins the final")
            compose.onAllNodesWithTag(DOUBLE_CARD_TEST_TAG, useUnmergedTree = true).onFirst().assertExists()
            // no ad among the screens: the bottom banner's getAd answers the MRAID markup ad, which its web view loads
            idleUntil("adaptive banner's MRAID ad loaded") {
                webViews(screen).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<div>ad</div>") == true }
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone-sized screen: on the default 470dp one the AI chat bar has no room under the carousel
    fun theClockAndDateShowAboveTheCarouselAndTheCustomizeMenuAsAPencilWhichOpensTheTopics() {
        lockScreen("MPU_BOTTOM", "MPU", news, news, config = """"shortcutButtons": [{"shortcutType": "CUSTOMIZE_MENU", "position": "TOP_RIGHT"}], """).use { screen ->
            compose.awaitText("Local team wins the final")
            compose.onAllNodesWithContentDescription("clock").assertCountEquals(2)
            // the date on the app's clock (Robolectric's)
            val today = android.text.format.DateFormat.format("EEE, MMMM d", ShadowSystem.currentTimeMillis()).toString()
            screen.onActivity { a -> assertEquals(today, views(a.window.decorView, TextClock::class.java)[1].text.toString()) }
            val toolTipShown = { compose.onAllNodesWithTag("ToolTipTestTag", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(5000) { toolTipShown() }
            compose.onNodeWithTag(CUSTOMIZE_CONTENT_TEST_TAG, useUnmergedTree = true).performClick() // the first touch only closes the pencil's tooltip
            compose.waitUntil(5000) { !toolTipShown() }
            compose.onNodeWithTag(CUSTOMIZE_CONTENT_TEST_TAG, useUnmergedTree = true).performClick()
            idleUntil("topics opened") { navController(screen).currentDestination?.route == NavRoute.CustomizeContent.route }
        }
    }

    /** Whether the carousel's page in view (the one wholly inside it, not those peeking at its sides) shows [text]. */
    private fun pageInViewShows(text: String): Boolean {
        compose.waitForIdle() // the pager laid out at its current page
        val carousel = compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        // positionInRoot and size: boundsInRoot is clipped to the carousel, so a peeking page's would lie inside it
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().any { it.positionInRoot.x >= carousel.left && it.positionInRoot.x + it.size.width <= carousel.right }
    }

    @Test
    fun mpuBottomReplacesTheGoogleAndNimbusAdSlotsWithoutFillByTheirItemsNextDirective() {
        lockScreen(
            "MPU_BOTTOM", "MPU", news,
            """"frontendSource": "SOURCE_ADMOB", "placementBasedItem": {"placements": ["/6499/example/mpu"]}""",
            """"frontendSource": "SOURCE_NIMBUS", "placementBasedItem": {"placements": ["nimbus-mpu"]}""",
            fallbackSource = news,
        ).use {
            compose.awaitText("Local team wins the final")
            // the Google slot (its AdView asks at once) and the Nimbus slot (it asks once wholly in view): Google answers no fill,
            // Nimbus no bid, and each slot shows its item's next directive, the backend's article, in place of the ad
            for (slot in 1..2) {
                compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).performScrollToIndex(slot)
                idleUntil("ad slot $slot shows the article") { pageInViewShows("Local team wins the final") }
            }
        }
    }

    /** What the carousel's start observes: the stored kebab red dot, the Settings screen's headlines row, posted notifications' icons. */
    @Test
    fun theLockScreensStartShowsTheKebabRedDotTheSettingsHeadlinesRowAndPostedNotifications() {
        val kebab = """"displayNotificationsShortcut": true, "shortcutButtons": [{"shortcutType": "KEBAB_MENU", "position": "TOP_RIGHT",
            "dropdownItems": [{"label": "Notifications", "dialogs": {"dialogs": [{"id": "notifications", "title": "Allow notifications"}]}}]}], """
        lockScreen("MPU_BOTTOM", "MPU", news, news, config = kebab).use { compose.awaitText("Local team wins the final") }
        // without listener access the permission observer stored the red dot, which the next show reads back
        ActivityScenario.launch<Activity>(shown).use {
            idleUntil("kebab red dot") { compose.onAllNodesWithContentDescription("red dot", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        }
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        ActivityScenario.launch<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://settings")).setPackage(app.packageName)).use {
            compose.awaitText("Headlines are on")
        }
        // the user grants listener access; the bound service gets a notification, whose icon the shortcut shows
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/${StatusBarNotificationService::class.java.name}")
        val notification = Notification.Builder(app, "c").setSmallIcon(Icon.createWithResource(app, android.R.drawable.star_on)).build()
        Robolectric.buildService(StatusBarNotificationService::class.java).create().get()
            .onNotificationPosted(StatusBarNotification("com.mail", "com.mail", 1, null, 0, 0, 0, notification, Process.myUserHandle(), 1))
        ActivityScenario.launch<Activity>(shown).use {
            idleUntil("notification icon") { compose.onAllNodesWithTag("${DYNAMIC_NOTIFICATION_ICON_TEST_TAG}_0", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        }
        // NotificationManagerCompat keeps the listeners it last read while the setting is unset, as in the sandbox's next tests: read it revoked
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        NotificationManagerCompat.getEnabledListenerPackages(app)
    }
}
