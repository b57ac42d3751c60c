package com.lanvora.headlines.v2.features.onboarding

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingCampaignDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.dataStore
import com.lanvora.headlines.v2.data.cache.datasource.userDataSource
import androidx.datastore.preferences.core.edit
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.fake
import org.junit.ClassRule
import com.lanvora.headlines.v2.idled
import com.lanvora.headlines.v2.backendData
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.AppServers
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.content.Intent
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigAndClickTracker
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel.WelcomeDialogVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.onboarding.view.OnboardingWelcomeDialogView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import com.lanvora.headlines.v2.views.OnboardingDialogView
import com.lanvora.headlines.v2.withComponentActivity
import io.grpc.ManagedChannelBuilder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/**
 * Direct (OnboardingOverLockScreenTest and OnboardingUpgradeRouteTest go through MainActivity): the app never reaches CCPA (CmpCoreImpl.isReady
 * answers false) nor the cancellable welcome ("maybe later"; the app binds the default variant), so these build the dialogs' view model themselves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement, so a tap lands on the linked words
class OnboardingDialogsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val data = File("target/onboarding-backend").apply {
        mkdirs()
        File(this, "GetOnboardingConfiguration.json").writeText(
            """{"welcomeInfo": {"id": "w", "title": "Welcome aboard", "description": ["News when you wake your phone."], "buttonLabel": "Start reading",
                 "remindMeLaterButton": {"label": "Maybe later"}},
               "ccpaConsentInfo": {"id": "c", "title": "Your privacy choices", "description": ["Do not sell my info"], "rightButtonLabel": "Got it",
                 "linkItems": [{"keyLabel": "Do not sell my info", "valueUrl": ""}]},
               "permissionRequestInfo": {"id": "p", "title": "Calendar and activity", "description": ["For better stories."], "rightButtonLabel": "Allow"},
               "upgradeInfo": {"id": "u", "title": "What's new", "description": ["A new look."], "rightButtonLabel": "Let's go"},
               "displayFrequency": {"thresholdInMinutes": 10080, "intervalInMinutes": 1440}, "showOnLockscreen": true}""",
        )
    }
    private val backend = HeadlinesBackend(data)
    private val channel = ManagedChannelBuilder.forAddress("127.0.0.1", backend.start()).usePlaintext().build()
    private val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    private val scope = CoroutineScope(Dispatchers.IO)
    private val session = CacheSessionDataSource(context, scope).also { runBlocking { it.setAuthToken("") } }
    private val appContext = AppContextFactory(UserInfoFactory(context, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val prefs = CacheOnboardingPreferencesDataSource(context)
    private val settings = CacheSettingsPreferencesDataSource(context)
    private val userCentrics = UserCentricsImpl(
        context, StringResolver(context.resources), scope, session,
        object : NetworkMonitor { override fun observeConnectivityAsFlow() = flowOf(true) },
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE),
    ).also { it.initialize() }
    init { WorkManagerTestInitHelper.initializeTestWorkManager(context) }
    private val permissions = fake<PermissionUtil>("getRequiredPermissions" to emptyList<String>())
    private val cmp = fake<CMPCore>("isReady" to true, "isOptedInByDefault" to true)

    /** The DataStores are process-wide (one per name, whatever the context): start each test from empty ones. */
    @Before
    fun clearStores() = runBlocking<Unit> {
        context.userDataSource.edit { it.clear() }
        context.dataStore.edit { it.clear() }
    }

    @After
    fun stop() {
        channel.shutdownNow()
        backend.stop()
    }

    private fun repository(variant: WelcomeDialogVariant) = OnboardingRepository(
        session, prefs, CacheOnboardingConfigurationDataSource(db.getOnboardingConfigurationDao()),
        FlowConfigFactory(prefs, UpgradeInfoUtilImpl(settings), permissions, cmp),
        object : WelcomeDialogVariantModel { override val variant = variant }, TimeUtilImpl(),
        RemoteOnboardingConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
    )

    /** The dialogs as the lock-screen route shows them (views/OnboardingDialogView), over the view model the app builds. */
    private fun showFlow(repository: OnboardingRepository): DialogOnboardingViewModel {
        val variant = OnboardingVariant(UpgradeInfoUtilImpl(settings), permissions, session)
        val viewModel = DialogOnboardingViewModel(
            SavedStateHandle(), repository, OnboardingCampaignRepository(CacheOnboardingCampaignDataSource(context, db.getOnboardingCampaignDao())),
            OnboardingEventsTracker(variant, fake(), fake()),
            OnboardingConfigAndClickTracker(variant, fake(), TimeUtilImpl(), HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance()))),
            permissions,
            ChangeAppEnablementRepository(
                fake(), OneTimeWorkerScheduler(WorkManager.getInstance(context)), fake(), fake(), fake(), session, settings,
                RemoteSetAppEnablementDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), ChangeAppEnablementWorker.Scheduler, scope,
            ),
            AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!),
            fake(), userCentrics, fake<FirebaseUtil>("setAnalyticsEnabled" to Unit), cmp, fake(), fake(), fake(),
        )
        compose.activity.viewModelStore.clear()
        ViewModelProvider(compose.activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[DialogOnboardingViewModel::class.java]
        val state = mutableStateOf(MainActivityViewState(null, null, null, null, false, false, false))
        // The activity's store without its (Hilt-less) default factory, so the dialogs' hiltViewModel() finds this model.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = compose.activity.viewModelStore }
        compose.activity.runOnUiThread { compose.activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { OnboardingDialogView(state, mutableStateOf(false), userCentrics) } } }
        return viewModel
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun awaitLoadedWithoutDialog(viewModel: DialogOnboardingViewModel) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        viewModel.container.stateFlow.value.let { it.welcomeDialogConfig != null && it.dialogNavigation.isEmpty() }
    }

    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun welcomeAcceptedDoNotSellAndDisclosureAreStoredAndNotShownAgain() {
        showFlow(repository(WelcomeDialogVariant.DEFAULT))
        waitForText("Start reading")
        click("Start reading")
        // CCPA: the do-not-sell link opens the consent layer; closed without a choice, consent is implied.
        waitForText("Do not sell my info")
        compose.onNodeWithText("Do not sell my info", useUnmergedTree = true).performTouchInput { click() }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ShadowDialog.getLatestDialog()?.isShowing == true }
        compose.activity.runOnUiThread { ShadowDialog.getLatestDialog().cancel() }
        waitForText("Allow")
        click("Allow")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Allow").fetchSemanticsNodes().isEmpty() }

        runBlocking {
            assertTrue(settings.isLockscreenEnabled())
            assertTrue(prefs.isWelcomeOnboardingCompleted() && prefs.isCcpaOnboardingCompleted() && prefs.isProminentDisclosureOnboardingCompleted())
            assertEquals("1YNN", userCentrics.getIABConsent())
        }
        // A new flow over the same stores has no dialog to show.
        val again = showFlow(repository(WelcomeDialogVariant.DEFAULT))
        awaitLoadedWithoutDialog(again)
        compose.onNodeWithText("Start reading").assertDoesNotExist()
    }

    @Test
    fun welcomeWithoutDescriptionShows() {
        File(data, "GetOnboardingConfiguration.json").writeText("""{"welcomeInfo": {"id": "w", "title": "Welcome aboard", "buttonLabel": "Start reading"}}""")
        showFlow(repository(WelcomeDialogVariant.DEFAULT))
        waitForText("Start reading")
    }

    @Test
    fun welcomeCheckboxConfiguredUncheckedContinuesWithFalse() {
        var accepted: Boolean? = null
        val model = WelcomeDialogModel("w", "", "", "Welcome aboard", "News.", "", "Start reading", emptyMap(), null,
            CheckBoxModel("Keep receiving breaking news", isChecked = false), null)
        compose.activity.runOnUiThread { compose.activity.setContent { OnboardingWelcomeDialogView(model, { accepted = it }, { _, _ -> }) } }
        waitForText("Start reading")
        click("Start reading")
        assertEquals(false, accepted)
    }

    @Test
    fun maybeLaterClosesAndWaitsForTheNextInterval() {
        val repository = repository(WelcomeDialogVariant.CANCELLABLE)
        showFlow(repository)
        waitForText("Maybe later")
        click("Maybe later")
        compose.waitUntil(10_000) { compose.activity.isFinishing }

        runBlocking {
            assertTrue(prefs.getWelcomeDialogLastSeenTimeInMillis() != null)
            assertFalse(prefs.isInitialOnboardingCompleted())
            assertFalse(repository.shouldInitialOnboardingBeToShown())
        }
    }
}

/** The upgrade dialog as MainActivity's lock-screen route shows it to an upgraded install, against the backend's stand-in. */
@RunWith(AppTestRunner::class)
class OnboardingUpgradeRouteTest {
    companion object {
        @JvmField @ClassRule val servers = AppServers(HeadlinesBackend(backendData("GetOnboardingConfiguration.json" to
            """{"welcomeInfo": {"id": "w", "title": "Welcome aboard", "description": ["News when you wake your phone."], "buttonLabel": "Start reading"},
               "upgradeInfo": {"id": "u", "title": "What's new", "description": ["A new look."], "rightButtonLabel": "Let's go"}, "showOnLockscreen": true}""")))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun upgradeDialogContinuesOnceForAnUpgradedInstall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking { CacheSettingsPreferencesDataSource(app).setIsUpgradeV1ToV2() }
        val lockScreen = Intent(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            compose.awaitText("Let's go")
            compose.onNodeWithText("Let's go").performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitText("Let's go", shown = false)
        }
        assertTrue(runBlocking { CacheOnboardingPreferencesDataSource(app).isUpgradeOnboardingCompleted() })
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            idled(3000)
            compose.onNodeWithText("Let's go").assertDoesNotExist()
            compose.onNodeWithText("Start reading").assertDoesNotExist()
        }
    }
}
