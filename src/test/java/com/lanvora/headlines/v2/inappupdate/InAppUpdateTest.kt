package com.lanvora.headlines.v2.inappupdate

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.idleUntil
import com.lanvora.headlines.v2.idled
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val cache = CacheInAppUpdateDataSource(app)
    private val events = mutableListOf<String>()
    private val tracker = InAppUpdateTracker(object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) { events += event.name } })

    private fun repository(manager: AppUpdateManager) = InAppUpdateRepository(
        cache, CacheSettingsPreferencesDataSource(app),
        HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), manager,
    )

    private fun isUpdateAvailable(manager: AppUpdateManager): Boolean {
        val available = CoroutineScope(Dispatchers.IO).async { repository(manager).isUpdateAvailable() }
        repeat(100) { if (!available.isCompleted) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return available.getCompleted()
    }

    private fun startUpdate(manager: AppUpdateManager) = InAppUpdateViewModel(manager, repository(manager), CoroutineScope(Dispatchers.IO), tracker).also {
        it.initInAppUpdate { _, _, _, _, _, _, _ -> events += "started" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun withoutThePlayStoreNoUpdateIsFoundAndNoneStarted() {
        val manager = InAppUpdatesModule().providesAppUpdateManager(app)
        assertFalse(isUpdateAvailable(manager))
        startUpdate(manager)
        assertEquals(emptyList<String>(), events)
        assertFalse(runBlocking { cache.hasInAppUpdateCompleted() })
    }

    /** Play's served test double (the Hilt graph can't be given it: InAppUpdatesModule creates the real manager). */
    @Test
    fun anAvailableUpdateStartsTheImmediateFlowAndACancelUndoesTheCompletedFlag() {
        val manager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2); setClientVersionStalenessDays(30) }
        assertTrue(isUpdateAvailable(manager))
        val viewModel = startUpdate(manager)
        assertTrue(manager.isImmediateFlowVisible)
        idleUntil("completed stored") { runBlocking { cache.hasInAppUpdateCompleted() } }
        viewModel.onCancelled() // InAppUpdateView's answer to RESULT_CANCELED
        idleUntil("completed undone") { !runBlocking { cache.hasInAppUpdateCompleted() } }
        assertEquals(2, events.size)
    }
}

/** The update route as the lock screen's "Update now" and the deep link open it, through MainActivity. */
@RunWith(AppTestRunner::class)
class InAppUpdateRouteTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }

    @Test
    fun theRouteAsksPlayForAnUpdateAndLeavingItShowsTheUpdateDialogAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cache = CacheInAppUpdateDataSource(app)
        runBlocking { cache.setShowInAppUpdateDialog(false) } // "later" on the lock screen's update dialog
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://inapp_update")).setPackage(app.packageName)).use {
            // Without the Play Store the update info fails: no flow starts and the activity stays.
            idled(2000)
            it.onActivity { activity -> assertFalse(activity.isFinishing) }
        }
        idleUntil("update dialog shown again") { runBlocking { cache.showInAppUpdateDialog() } }
        assertFalse(runBlocking { cache.hasInAppUpdateCompleted() })
    }
}
