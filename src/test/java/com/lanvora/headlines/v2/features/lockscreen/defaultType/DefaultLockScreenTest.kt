package com.lanvora.headlines.v2.features.lockscreen.defaultType

import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.lanvora.headlines.v2.withComponentActivity
import com.lanvora.headlines.v2.features.common.webview.WEB_VIEW_CLOSE_BUTTON_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuContentHandler
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_MENU_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATIONS_SHORTCUT_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.TOOL_TIP_TEST_TAG
import org.junit.Rule
import org.junit.rules.RuleChain
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.observeSideEffects
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The default lock screen's view model and its side-effect observer, with the activity they finish. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLockScreenTest {
    // collaborators these paths never reach (the container's start-up observers fail on them inside their own intents)
    private inline fun <reified T> notReached(): T = if (T::class.java.isInterface)
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not reached") } as T
    else (sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe)
        .allocateInstance(T::class.java) as T

    private val firebase = mutableListOf<AnalyticsEvent>()
    private val compose = createAndroidComposeRule<ComponentActivity>()
    @get:Rule val rules: RuleChain = withComponentActivity(compose)
    private val activity by lazy { compose.activity }
    private val keyguard by lazy { activity.getSystemService(KeyguardManager::class.java)!! }
    private val navigated = mutableListOf<String>()
    private val navigation = object : LockScreenNavigation {
        override fun navigateToSettings() { navigated += "settings" }
        override fun navigateBack() {}; override fun navigateToCustomizeContent() { navigated += "customize topics" }; override fun openNotificationSettings() {}
        override fun openCamera() {}; override fun openDialer() {}; override fun finishActivity() {}; override fun navigateToInAppUpdate() {}
    }
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val webViewShown = mutableStateOf(false)
    private val webViewData = mutableStateOf(WebViewData())

    private fun viewModel(): DefaultLockScreenViewModel {
        val strategy = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) { firebase += event } }
        val backend = BackendAnalyticsStrategy(object : BackendEventsSource {
            override suspend fun sendEvent(eventName: String, attributes: LinkedHashMap<String, String>) {}
            override suspend fun recoverEvents() {}
        }, Dispatchers.Unconfined, object : BackendGlobalParamsFactory { override suspend fun getGlobalParams() = hashMapOf<String, String>() })
        val viewModel = DefaultLockScreenViewModel(
            SavedStateHandle(), notReached(),
            LockScreenEventsTracker(notReached(), notReached(), ContentEventTracker(strategy, UriUtil()), UriUtil(), notReached(), notReached(),
                strategy, backend, notReached(), notReached()),
            notReached(), notReached(), notReached(), notReached(), notReached(), LockScreenStateUtilImpl(),
            AppIntentHandlerUtil(activity, keyguard), notReached(), notReached(), notReached(), UriUtil(), notReached(),
            Dispatchers.Unconfined, notReached(), notReached(), notReached(), notReached(), notReached(), notReached(), ScreenInteractionStoreImpl(),
            notReached(), notReached(), notReached(),
            AttributionHandler(null, scope, HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance()))),
            ContentItemUtil(), notReached(),
        )
        return viewModel
    }

    private val unlocker by lazy { DeviceUnlocker(keyguard, AndroidVersionUtil(), notReached(), notReached(), notReached()) }

    private fun openLockScreen() = viewModel().also { viewModel ->
        scope.launch {
            observeSideEffects(viewModel, unlocker, activity, notReached(), mutableStateOf(false), webViewShown, webViewData,
                mutableStateOf(false), mutableStateOf(false))
        }
    }

    /** LockScreenView over a configuration with swipe-up unlock and a kebab menu holding Settings (then [more]), and an article in the MPU slot. */
    private fun showLockScreen(more: LockScreenViewState.() -> LockScreenViewState = { this }) {
        val viewModel = viewModel()
        viewModel.intent { reduce { state.copy(unlockMechanismModel = UnlockMechanismModel("Swipe up to unlock", UnlockType.SwipeUp),
            topRightActionItemVariant = ItemKebabMenu(listOf(KebabMenuModel("Settings", "", ActionItem(ItemAction.ACTION_SETTINGS))))).more() } }
        MpuContentHandler(viewModel)(ContentType.Article(article(false)))
        compose.setContent { LockScreenView(viewModel, navigation, unlocker, {}, mutableStateOf(false)) }
        compose.mainClock.advanceTimeBy(500)
    }

    @Test
    fun showsTheArticleUnlockHintKebabAndNotificationsShortcut() {
        showLockScreen()
        compose.onNodeWithText("Headline").assertIsDisplayed()
        compose.onNodeWithText("Swipe up to unlock").assertIsDisplayed()
        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).assertIsDisplayed()
        compose.onNodeWithTag(NOTIFICATIONS_SHORTCUT_TEST_TAG, useUnmergedTree = true).assertIsDisplayed()
    }

    @Test
    fun tappingTheArticleOpensItsLinkInTheLockScreenWebView() {
        showLockScreen()
        compose.onNodeWithText("Headline").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG).assertExists()
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun settingsFromTheKebabMenuOpensSettingsAndFinishes() {
        showLockScreen()
        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).performClick()
        compose.onNodeWithText("Settings").performClick()
        compose.waitForIdle()
        assertEquals(listOf("settings"), navigated)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnTheKebabClearsItsRedDotAndIsTracked() {
        showLockScreen { copy(showKebabRedDot = true, topRightActionItemVariant = ItemKebabMenu(listOf(KebabMenuModel("New", "", DialogItem(emptyList()))))) }
        compose.onNodeWithContentDescription("red dot").assertIsDisplayed()
        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithContentDescription("red dot").assertDoesNotExist()
        assertEquals("kebab", firebase.single { it.name == "c_lockscreen_click" }.params["type"])
    }

    @Test
    fun aTapOnTheToolTipOpensCustomizeTopics() {
        showLockScreen { copy(showToolTip = true, kebabMenuToolTip = ToolTipModel("Your topics", "Choose what you read")) }
        compose.onNodeWithTag(TOOL_TIP_TEST_TAG).performClick()
        compose.waitForIdle()
        assertEquals(listOf("customize topics"), navigated)
    }

    @Test
    fun swipingUpUnlocksAndFinishes() {
        showLockScreen()
        compose.onRoot().performTouchInput { swipeUp() }
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
        assertEquals("swipe", firebase.single { it.name == "c_lockscreen_unlock" }.params["type"])
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun longPressUnlockFinishesTheLockScreen() {
        openLockScreen().onAction(UnlockAction(UnlockType.LongPress))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(mapOf("type" to "hold", "screen" to "home"), firebase.single { it.name == "c_lockscreen_unlock" }.params)
    }

    @Test
    fun articleOpensInTheLockScreenWebViewWhenNoBrowserResolves() {
        val article = ContentItem.newBuilder().setId("n1").setTitle("Title").setClickUrl("https://news.example/a").build()
            .toContentItemModel(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), TimeUtilImpl(), "p", UserActionModel.PRE_CLICK, ConnectionTypeModel.Wifi)
        openLockScreen().onAction(MpuClick(article, null))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(webViewShown.value)
        assertEquals("https://news.example/a", webViewData.value.url.substringBefore("?vct="))
        assertTrue(!activity.isFinishing)
    }

    private fun article(onLockScreen: Boolean) = ContentItem.newBuilder().setId("n2").setTitle("Headline").setClickUrl("https://news.example/b").setShowOnLockscreen(onLockScreen).build()
        .toContentItemModel(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), TimeUtilImpl(), "p", UserActionModel.PRE_CLICK, ConnectionTypeModel.Wifi)

    @Test
    fun articleOpensInTheBrowserOnlyAfterTheDeviceUnlocks() {
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "Browser"; exported = true } })
        shadowOf(keyguard).setKeyguardLocked(true)
        openLockScreen().onAction(MpuClick(article(false), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        shadowOf(keyguard).setKeyguardLocked(false)
        assertEquals("https://news.example/b", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun articleOpensInTheWebViewActivityWhenTheConfigurationSaysSo() {
        openLockScreen().apply { shouldUseWebViewActivity = true }.onAction(MpuClick(article(true), null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
