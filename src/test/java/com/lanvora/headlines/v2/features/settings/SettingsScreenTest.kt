package com.lanvora.headlines.v2.features.settings

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.app.KeyguardManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.di.modules.DefaultOffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.components.USER_ID_TEST_TAG
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.lanvora.headlines.v2.fake
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @get:Rule
    val server = BackendRule()
    private val backend = server.backend

    /** Lets the main looper run (DataStore and the view model resume there) until [done]. */
    private fun await(done: () -> Boolean) = repeat(50) { if (!done()) { Thread.sleep(100); compose.waitForIdle() } }.also { assertTrue(done()) }

    @Test
    fun itemsFromTheBackendToggleOnAndOffLinkOpensWebViewUserIdCopied() {
        val app = compose.activity.application
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val api = server.api
        val appContext = AppContextFactory(UserInfoFactory(app, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val session = CacheSessionDataSource(app, CoroutineScope(Dispatchers.IO))
        val prefs = CacheSettingsPreferencesDataSource(app)
        runBlocking { session.setAuthToken(""); prefs.setIsLockscreenEnabled(false); prefs.setShowHeadlinesToggleItem() }
        val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
        val tracker = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) {} }
        val connected = fake<com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil>("isConnected" to true)
        val appInfo = fake<com.lanvora.headlines.v2.core.utils.AppInfoUtil>("getAppVersion" to "30.7.0")
        val viewModel = SettingsViewModel(
            SavedStateHandle(),
            SettingsRepository(
                CacheSettingsConfigurationDataSource(db.getSettingsConfigurationDao()), prefs,
                RemoteSettingsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), appInfo,
                StringResolver(app.resources), session, DefaultOffBoardingVariantModel(),
                CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), app), fake(),
                fake("getScreenSize" to com.lanvora.headlines.v2.core.utils.model.Size(1080, 2400)), fake(),
            ),
            ChangeAppEnablementRepository(
                fake(), OneTimeWorkerScheduler(WorkManager.getInstance(app)), connected, fake(), fake(), session, prefs,
                RemoteSetAppEnablementDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
                ChangeAppEnablementWorker.Scheduler, CoroutineScope(Dispatchers.IO),
            ),
            SettingsEventTracker(tracker, tracker, fake()), SnackBarMsgStateProvider(connected),
            AppIntentHandlerUtil(app, app.getSystemService(KeyguardManager::class.java)!!), fake(), fake(), appInfo,
            AdMobInspector(app), fake(), fake(),
        )
        val navigation = mutableListOf<String>()
        val nav = object : AppSettingsNavigation {
            override fun navigateBack() { navigation += "back" }
            override fun navigateToPrivacySettings() { navigation += "privacy" }
            override fun navigateToDisableDialog() { navigation += "disable" }
        }
        compose.setContent { SettingsScreenView(finishActivityOnBack = false, appSettingsNavigation = nav, model = viewModel) }
        await { compose.onAllNodesWithText("Terms of use").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Version Number: 30.7.0").assertExists()

        // Off: the toggle turns headlines on through ChangeAppEnablement, locally and at the backend.
        compose.onNodeWithText("Headlines on lock screen").performSemanticsAction(SemanticsActions.OnClick)
        await { runBlocking { prefs.isLockscreenEnabled() } && backend.appEnabled == true }
        // On: the program's off-boarding variant (full screen) opens the disable page.
        compose.waitForIdle()
        compose.onNodeWithTag("ToggleRowTestTag").performSemanticsAction(SemanticsActions.OnClick)
        await { navigation == listOf("disable") }
        // The disable page turns it off; the screen follows the stored state.
        runBlocking { prefs.setIsLockscreenEnabled(false) }
        await { viewModel.container.stateFlow.value.settingsModel.headlinesToggleItem?.isEnabled == false }

        compose.onNodeWithTag(USER_ID_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(runBlocking { session.getProfileId() }, clipboard.primaryClip!!.getItemAt(0).text.toString())

        Thread.sleep(600) // side effects are throttled to one per 500 ms
        compose.onNodeWithText("Terms of use").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        assertEquals("https://news.example.com/terms", shadowOf(webView(compose.activity.window.decorView)!!).lastLoadedUrl)
    }
}
