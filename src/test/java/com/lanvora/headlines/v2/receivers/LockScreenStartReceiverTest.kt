package com.lanvora.headlines.v2.receivers

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.ShellTestApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.tracking
import com.lanvora.headlines.v2.utils.CameraStateUtil
import com.lanvora.headlines.v2.utils.LauncherUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class LockScreenStartReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<ShellTestApp>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val firebase = mutableListOf<String>()
    private val remoteConfig = FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())

    private suspend fun receive(action: String) {
        LockScreenStartReceiver().onReceive(app, Intent(action))
        scope.coroutineContext.job.children.toList().joinAll()
    }

    private val config = HeadlinesRemoteConfig(remoteConfig)
    private val session = CacheSessionDataSource(app, scope)
    private val stateUtil = LockScreenStateUtilImpl()
    private val devices = fake<com.lanvora.headlines.v2.core.utils.DeviceInfoUtil>("isKeyguardLocked" to true)
    private val launcher = LockScreenLauncher(fake(), app, devices, fake(), stateUtil, fake(), fake(), config)
    private val launcherUtil = LauncherUtil(CacheSettingsPreferencesDataSource(app),
        OnboardingRepository(session, CacheOnboardingPreferencesDataSource(app), fake(), fake(), fake(), fake(), fake()),
        fake(), config, devices)

    private suspend fun lockScreenActive() {
        CacheSettingsPreferencesDataSource(app).setIsLockscreenEnabled(true)
        CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
    }

    private fun assertLockScreenStarted(flags: Int) {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, MainActivity::class.java), started.component)
        assertEquals(flags, started.flags)
    }

    @Test
    fun screenEventsReachTheHandlerDirectlyOrThroughTheFunnelAndScreenOffLaunchesTheLockScreen() = runBlocking {
        lockScreenActive()
        val strategy = tracking { firebase += it.name }
        val lockscreenRepository = LockscreenConfigurationRepository(session, fake(), fake(),
            CacheLockscreenConfigurationDataSource(fake("getLockscreenConfiguration" to flowOf(null)), app), fake(), fake(),
            fake(), fake(), fake(), scope, config, fake())
        val handler = LockScreenStartHandler(session,
            LockScreenEventsTracker(fake(), fake(), ContentEventTracker(strategy, UriUtil()), UriUtil(), fake(), fake(),
                strategy, fake(), fake(), fake()),
            fake(), config, launcher,
            ContentCacheScheduler(CoroutineScope(Job().apply { cancel() }), fake(), fake(), lockscreenRepository, stateUtil),
            Dispatchers.Unconfined, scope, fake(), stateUtil, app.getSystemService(PowerManager::class.java)!!,
            launcherUtil)
        app.injector = {
            (it as LockScreenStartReceiver).lockScreenStartHandler = handler
            it.intentFunnel = ScreenIntentFunnel(handler, scope, config, CameraStateUtil(app.getSystemService(CameraManager::class.java)!!), stateUtil)
            it.remoteConfig = config
            it.deviceInfoUtil = devices
        }
        val events = mutableListOf<ScreenEvent>()
        val collector = launch(Dispatchers.Unconfined) { ScreenEventHandler.screenEventFlow.collect { events += it } }

        // filter off (the defaults): screen off goes straight to the handler, which launches the lock screen
        receive(Intent.ACTION_SCREEN_OFF)
        assertLockScreenStarted(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // filter on: screen on goes through the funnel; user-present always straight to the handler
        val source = File.createTempFile("remote-config", ".properties").apply { writeText("power_button_double_tap_filter_enabled=true\n") }
        System.setProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY, source.path)
        remoteConfig.syncAndActivate {}
        receive(Intent.ACTION_SCREEN_ON)
        receive(Intent.ACTION_USER_PRESENT)
        source.writeText("")
        remoteConfig.syncAndActivate {}
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
        collector.cancel()

        assertEquals(listOf(ScreenEvent.ScreenOff, ScreenEvent.ScreenOn, ScreenEvent.ScreenUserPresent), events)
        assertEquals(listOf("c_display_off", "c_display_on"), firebase)
    }

    @Test
    fun tasksReorderBringsTheActiveLockScreenForwardOnTablets() = runBlocking {
        lockScreenActive()
        app.injector = {
            (it as TasksReorderReceiver).coroutineScope = scope
            it.launcherUtil = launcherUtil
            it.lockscreenLauncher = launcher
            it.deviceInfoUtil = devices
        }
        TasksReorderReceiver().onReceive(app, Intent("reorder"))
        scope.coroutineContext.job.children.toList().joinAll()
        assertLockScreenStarted(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun lockScreenRunningBehindIsBroughtForwardByTheFullScreenNotificationWithoutBackgroundStarts() {
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val android10 = fake<com.lanvora.headlines.v2.core.utils.DeviceInfoUtil>("getSdkVersion" to android.os.Build.VERSION_CODES.Q)
        val fullScreen = FullScreenNotificationManager(FullScreenNotificationChannelManager(notifications, android10),
            FullScreenNotificationBuilder(app, app.getSystemService(KeyguardManager::class.java)!!), notifications)
        stateUtil.setActivityState(ActivityState.RUNNING_BEHIND)

        LockScreenLauncher(fullScreen, app, android10, fake(), stateUtil, fake(), fake(), config).launchLockScreen()

        assertNull(shadowOf(app).nextStartedActivity)
        val intent = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        assertEquals(ComponentName(app, MainActivity::class.java), intent.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }
}
