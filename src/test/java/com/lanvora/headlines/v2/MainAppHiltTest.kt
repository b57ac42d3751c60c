package com.lanvora.headlines.v2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.activities.MainActivity
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.adsbynimbus.Nimbus
import com.adsbynimbus.request.RequestManager
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** MainApp as the manifest names it, created and injected through Hilt, its start-up and the icon launch; workers and ads start-up. */
@RunWith(AppTestRunner::class)
class MainAppHiltTest {
    companion object {
        // The lock screen's configuration asks for one native AdMob MPU, which MainApp preloads once Mobile Ads is up.
        @JvmField @ClassRule
        val servers = AppServers(HeadlinesBackend(backendData("GetLockscreenConfiguration.json" to """{"nativeAdConfigs": [{"fetchAheadStrategy": "FETCH_STRATEGY_ALWAYS",
          "source": "SOURCE_NATIVE_ADMOB", "placementId": "native-mpu", "ttlSeconds": 600, "retryWaitSeconds": 600, "isEnabled": true, "layoutItemType": "MPU"}]}""")))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()
    private val logs = CopyOnWriteArrayList<String>().also { Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { it += message }
    }) }

    @Test
    fun mainAppIsCreatedFromTheManifestThroughHiltAndStartsUp() {
        assertTrue(app.generatedComponent() is MainApp_HiltComponents.SingletonC)
        assertTrue(app.crashlyticsTree in Timber.forest())
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(app.lockscreenStartReceiver in receivers && app.localeChangedReceiver in receivers)
        assertTrue(app.newImageLoader().components.decoderFactories.map { it::class }.containsAll(listOf(SvgDecoder.Factory::class, ImageDecoderDecoder.Factory::class)))
        val started = mutableListOf<String?>()
        idleUntil("LockScreenService started") { generateSequence { shadowOf(app).nextStartedService }.mapTo(started) { it.component?.className }; LockScreenService::class.java.name in started }
        val workManager = WorkManager.getInstance(app)
        idleUntil("workers scheduled") { listOf("PeriodicEventsRecoveryWorker", "DailyWorker", "SyncEssentialConfigWorker").all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() } }
        // Ads: Nimbus initialised for the app with the device id as session; the AdMob MPU preload gets no ad and tracks that.
        idleUntil("Nimbus initialised") { RequestManager.app != null }
        assertEquals(app.packageName, RequestManager.app!!.bundle)
        assertEquals("0123456789abcdef", Nimbus.sessionId)
        idleUntil("ad load failure tracked") { logs.any { "'c_ad_loadfail'" in it && "No fill." in it } }
    }

    @Test
    fun workersAreCreatedByWorkManagerThroughTheAppsHiltWorkerFactory() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        val workManager = WorkManager.getInstance(app)
        // Essential configs first: the daily sync and the content fetch wait for them.
        listOf(EssentialConfigSyncWorker::class, DailyWorker::class, ContentFetchWorker::class, WifiDurationLogWorker::class, ChangeAppEnablementWorker::class).forEach {
            val request = OneTimeWorkRequest.Builder(it.java).setInputData(workDataOf("app_enablement_key" to false)).build()
            workManager.enqueue(request).result.get()
            idleUntil("${it.simpleName} succeeded") { workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
        }
        assertEquals(false, servers.backend.appEnabled)
    }

    @Test
    fun iconLaunchShowsTheLandingPageWithTheBackendsTexts() {
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            compose.awaitText("Your news, the moment you wake your phone.")
        }
    }
}
