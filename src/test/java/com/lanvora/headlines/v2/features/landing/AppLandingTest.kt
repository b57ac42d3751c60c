package com.lanvora.headlines.v2.features.landing

import com.lanvora.headlines.v2.BackendRule
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.view.AppLandingScreen
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.idled
import com.lanvora.headlines.v2.withComponentActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLandingTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val data = File("target/landing-backend").apply {
        mkdirs()
        File(this, "GetLandingPageConfiguration.json").writeText(
            """{"headerDescription": "News on your lock screen.", "listItems": [
              {"id": "t", "label": "Your topics", "description": "Pick what you read", "action": "ACTION_TOPICS"},
              {"id": "s", "label": "Preferences", "description": "Tune the app", "action": "ACTION_SETTINGS"}]}""",
        )
    }
    @get:Rule
    val server = BackendRule(HeadlinesBackend(data))
    private val api = server.api
    private val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)).also { runBlocking { it.setAuthToken("") } }
    private val appContext = AppContextFactory(UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val online = object : NetworkMonitor { override fun observeConnectivityAsFlow() = flowOf(true) }

    /** Where the landing page navigated to. */
    private val calls = mutableListOf<String>()
    private val navigation = object : LandingNavigation {
        override fun navigateToCustomizeContent() { calls += "navigateToCustomizeContent" }
        override fun navigateToLockscreen() { calls += "navigateToLockscreen" }
        override fun navigateToSettings() { calls += "navigateToSettings" }
    }

    private val repository = AppLandingRepository(
        StringResolver(context.resources), fake(), session, CacheSettingsPreferencesDataSource(context),
        CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), context),
        CacheLandingPageConfigurationDataSource(db.getLandingPageConfigurationDao()),
        RemoteLandingPageConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
    )

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        Thread.sleep(1000) // the custom landing navigates on the first effect of each second (wall clock)
        compose.waitForIdle()
    }

    /** Direct: the app binds the default landing variant (DefaultLandingPageVariantModel), so MainActivity never opens this one (AppLandingLaunchTest covers the default). */
    @Test
    fun customLandingVariantShowsTheConfiguredButtons() {
        val viewModel = CustomLandingViewModel(repository, AppLandingEventsTracker(fake()), fake(), fake(), online, fake())
        compose.setContent { CustomLandingScreen(navigation, viewModel) }
        waitForText("Preferences")
        click("Your topics")
        click("Preferences")
        assertEquals(listOf("navigateToCustomizeContent", "navigateToSettings"), calls)
    }

    /** The backend fails the landing call; the screen leaves and comes back while online: the error stays "Something went wrong", not "No internet connection". */
    private fun loadErrorSeenAgainOnline(screen: @Composable () -> Unit) {
        var shown by mutableStateOf(true)
        compose.setContent { if (shown) screen() }
        waitForText("Something went wrong")
        shown = false
        compose.waitForIdle()
        idled(1_000)
        shown = true
        compose.waitForIdle()
        idled(1_000)
        waitForText("Something went wrong")
        assertTrue(compose.onAllNodesWithText("No internet connection").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun customLandingLoadErrorSeenAgainOnlineIsNoNoInternetError() {
        File(data, "GetLandingPageConfiguration.json").writeText("{")
        val viewModel = CustomLandingViewModel(repository, AppLandingEventsTracker(fake()), fake(), fake(), online, fake("isConnected" to true))
        loadErrorSeenAgainOnline { CustomLandingScreen(navigation, viewModel) }
    }

    @Test
    fun genericLandingLoadErrorSeenAgainOnlineIsNoNoInternetError() {
        File(data, "GetLandingPageConfiguration.json").writeText("{")
        val viewModel = GenericLandingViewModel(repository, fake(), AppLandingEventsTracker(fake()), fake(), fake(), fake(), online)
        loadErrorSeenAgainOnline { AppLandingScreen(navigation, viewModel) }
    }
}
