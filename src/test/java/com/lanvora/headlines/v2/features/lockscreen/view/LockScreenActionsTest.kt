package com.lanvora.headlines.v2.features.lockscreen.view

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.InAppUpdateToolTipAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.collectLockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChange
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.observeSideEffects
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomRightImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CAMERA_ICON_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.IN_APP_UPDATE_CHIP_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateChip
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.PHONE_ICON_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.REMIND_LATER_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.TOOL_TIP_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.withComponentActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Shortcuts, unlock and the in-app update/review prompts: the lock screen's views driving its view models (collaborators a path never reaches are fake()). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockScreenActionsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val events = mutableListOf<AnalyticsEvent>()
    private val strategy = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) { events += event } }
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stop() {
        scope.cancel()
        db.close()
    }

    private val keyguard get() = compose.activity.getSystemService(KeyguardManager::class.java)!!
    private val intents get() = AppIntentHandlerUtil(compose.activity, keyguard)
    private val unlocker get() = DeviceUnlocker(keyguard, AndroidVersionUtil(), fake(), fake(), fake())
    private val navigator get() = AppNavigator(NavHostController(compose.activity), TransitionsManager())

    /** Nothing cached yet: the stored unlock mechanism (swipe up, dialer left, camera right). */
    private fun configuration() = LockscreenConfigurationRepository(fake(), fake(), fake(),
        CacheLockscreenConfigurationDataSource(db.getLockscreenConfigurationDao(), context), fake(), StringResolver(context.resources),
        fake(), fake(), fake(), fake(), fake(), fake())

    private fun tracker() = LockScreenEventsTracker(fake(), fake(), fake(), fake(), LockScreenErrorTrackerImpl(strategy), fake(), strategy, fake(), fake(), fake())

    private fun carouselLockScreen(configuration: LockscreenConfigurationRepository = fake(), intents: AppIntentHandlerUtil = fake(),
        tracker: LockScreenEventsTracker = fake(), updates: InAppUpdateRepository = fake(), review: InAppReviewLoveDialogManager = fake()) =
        CarouselLockScreenViewModel(configuration, BottomScreenActionsUtilImpl(intents), intents, tracker, LockScreenStateUtilImpl(), fake(), fake(),
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), updates, InAppUpdateTracker(strategy), fake(),
            InAppReviewLoveDialogTracker(strategy), review, fake(), fake(), fake(), fake(), fake(), fake(), Dispatchers.Unconfined,
            fake(), fake(), fake(), fake())

    /** The default lock screen; the app's navigator handles its side effects. */
    private fun defaultLockScreen(): DefaultLockScreenViewModel {
        val activity = compose.activity
        val viewModel = DefaultLockScreenViewModel(SavedStateHandle(), configuration(), tracker(), fake(), fake(), fake(), fake(), fake(),
            LockScreenStateUtilImpl(), intents, BottomScreenActionsUtilImpl(intents), fake(), fake(), UriUtil(), fake(), Dispatchers.Unconfined,
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake())
        scope.launch {
            observeSideEffects(viewModel, unlocker, activity, navigator, mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(WebViewData()), mutableStateOf(false), mutableStateOf(false))
        }
        return viewModel
    }

    /** Runs the main looper (where the view models resume after storage reads) until [done]. */
    private fun until(done: () -> Boolean): Boolean {
        repeat(500) { if (done()) return true; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return false
    }

    private fun installed(action: String) = shadowOf(context.packageManager).addResolveInfoForIntent(Intent(action),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = action; name = "App"; exported = true } })

    @Test
    @OptIn(ExperimentalFoundationApi::class)
    fun bottomShortcutsOpenTheCameraAndTheDialer() {
        installed(Intent.ACTION_DIAL)
        installed(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
        val viewModel = carouselLockScreen(configuration(), intents, tracker())
        val activity = compose.activity
        scope.launch {
            collectLockScreenSideEffects(viewModel, navigator, unlocker, activity, mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(WebViewData()), PagerState { 1 }, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), fake())
        }
        compose.setContent {
            val mechanism = viewModel.container.stateFlow.collectAsState().value.unlockMechanismModel
            Row {
                BottomLeftImage(bottomLeftAction = mechanism.bottomScreenLeftAction) { viewModel.onAction(BottomLeftIconClick) }
                BottomRightImage(bottomRightAction = mechanism.bottomScreenRightAction) { viewModel.onAction(BottomRightIconClick) }
            }
        }
        assertTrue(until { viewModel.container.stateFlow.value.unlockMechanismModel.bottomScreenLeftAction == BottomLeftActionModel.DIAL })
        val started = shadowOf(compose.activity)

        compose.onNodeWithTag(CAMERA_ICON_TEST_TAG).performClick()
        compose.waitForIdle()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started.nextStartedActivity.action)

        Thread.sleep(700) // the side-effect observer lets one effect through per 700 ms
        compose.onNodeWithTag(PHONE_ICON_TEST_TAG).performClick()
        compose.waitForIdle()
        assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun sliderUnlockFinishesTheLockScreenOnceTheKeyguardIsDismissed() {
        val keyguard = shadowOf(context.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        val viewModel = defaultLockScreen()
        compose.setContent {
            UnlockView(Modifier.fillMaxWidth().testTag("slider"),
                UnlockMechanismModel("", UnlockType.Slider, BottomLeftActionModel.NONE, BottomRightActionModel.NONE),
                alpha = 1f, onCameraClick = {}, onUnlock = { viewModel.onAction(UnlockAction(it)) }, fontWidth = 100f)
        }
        compose.onNodeWithTag("slider").performTouchInput { swipeRight(startX = centerX, endX = right) }
        compose.waitForIdle()
        assertFalse(compose.activity.isFinishing)

        keyguard.setKeyguardLocked(false)
        assertTrue(compose.activity.isFinishing)
        assertEquals("slide", events.single { it.name == "c_lockscreen_unlock" }.params["type"])
    }

    @Test
    fun unlockingForAnotherActivityRemovesTheLockScreenTaskOnlyWhereRemoteConfigSays() {
        val source = File.createTempFile("remote-config", ".properties")
        System.setProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY, source.path)
        val remoteConfig = FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())
        val unlocker = DeviceUnlocker(keyguard, AndroidVersionUtil(), fake(), HeadlinesRemoteConfig(remoteConfig), fake())
        for (kill in listOf(false, true)) {
            source.writeText("should_kill_lockscreen_after_unlock=$kill\n")
            remoteConfig.syncAndActivate {}
            unlocker.unlockDevice(object : Activity() { override fun getTaskId() = 1 }, compose.activity)
            assertEquals(kill, compose.activity.isFinishing)
        }
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone-sized screen: the update dialog takes its middle half
    fun inAppUpdatePromptsStartTheUpdateAndTheReviewPromptWaitsForTheConfiguredCards() {
        val source = File.createTempFile("remote-config", ".properties")
        source.writeText("in_app_review_dialog_config={\"enabled\":true,\"minSeenCards\":3,\"coolOffPeriodHours\":24}\n")
        System.setProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY, source.path)
        val remoteConfig = FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance()).apply { syncAndActivate {} }
        compose.waitForIdle()
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
        val remote = HeadlinesRemoteConfig(remoteConfig)
        val updates = InAppUpdateRepository(CacheInAppUpdateDataSource(context), fake(), remote, fake())
        val review = InAppReviewLoveDialogManager(InAppReviewRepository(remote, CacheSessionDataSource(context, scope)), fake(), TimeUtilImpl(), fake())
        val viewModel = carouselLockScreen(updates = updates, review = review)
        val effects = mutableListOf<LockScreenSideEffects>()
        scope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        val model = InAppUpdateModel(isEnabled = true, chipTitle = "Update", remindLaterButtonLabel = "Later",
            toolTipModel = InAppUpdateToolTipModel("", "Tap to update"))
        val dialogShown = mutableStateOf(true)
        compose.setContent {
            if (dialogShown.value) InAppUpdateDialog(inAppUpdateModel = model, doAction = viewModel::onAction)
            else Column {
                InAppUpdateChip(inAppUpdateModel = model, onChipClicked = viewModel::onAction)
                InAppUpdateToolTipView(maxHeight = 200.dp, title = "", message = "Tap to update", color = Color.Gray,
                    onClick = InAppUpdateToolTipAction(LockScreenViewState(inAppUpdateModel = model), viewModel::onAction))
            }
        }

        compose.onNodeWithTag(REMIND_LATER_TEST_TAG).performClick()
        assertTrue(until { runBlocking { updates.shouldShowInAppUpdateToolTip() } }) // "later" leaves the tooltip to show
        dialogShown.value = false
        compose.onNodeWithTag(TOOL_TIP_TEST_TAG).performClick()
        compose.onNodeWithTag(IN_APP_UPDATE_CHIP_TEST_TAG).performClick()
        assertTrue(until { effects.size == 3 })
        assertEquals(listOf(LockScreenSideEffects.OnInAppUpdateLater, LockScreenSideEffects.OnInAppUpdateNow, LockScreenSideEffects.OnInAppUpdateNow), effects)
        assertFalse(runBlocking { updates.shouldShowInAppUpdateToolTip() })
        assertEquals(listOf("Tap to update", "Update"), events.filter { it.name in setOf("c_tooltip_click", "c_update_click") }
            .map { it.params["message"] ?: it.params["title"] })

        viewModel.intent { viewModel.reduceContent(this, List(5) { MpuContent(null, ScreenModel(it, fake(), 0, true, true, UserActionModel.PRE_CLICK)) }) }
        viewModel.onAction(OnMpuCarouselItemChange(listOf(1)))
        compose.waitForIdle()
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)
        viewModel.onAction(OnMpuCarouselItemChange(listOf(3)))
        assertTrue(until { viewModel.container.stateFlow.value.showInAppReviewLoveDialog })
    }
}
