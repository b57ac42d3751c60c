package com.lanvora.headlines.v2.receivers

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.tracking
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

/** Stands for the app's Hilt component: gives the receiver its update handler. */
class AppUpdateTestApp : Application(), GeneratedComponentManager<Any> {
    val events = mutableListOf<AnalyticsEvent>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val inAppUpdate by lazy { CacheInAppUpdateDataSource(this) }
    private val component = AppUpdateReceiver_GeneratedInjector { receiver ->
        receiver.appUpdateHandler = AppUpdateHandler(
            InAppUpdateRepository(
                inAppUpdate, CacheSettingsPreferencesDataSource(this),
                HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), FakeAppUpdateManager(this)
            ),
            InAppUpdateTracker(tracking { events += it }),
            scope,
        )
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AppUpdateTestApp::class)
class AppUpdateReceiverTest {
    @Test
    fun completedInAppUpdateIsTrackedOnceOnPackageReplaced() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<AppUpdateTestApp>()
        app.inAppUpdate.setInAppUpdateCompleted(true)
        repeat(2) {
            AppUpdateReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
            app.scope.coroutineContext.job.children.toList().joinAll()
        }
        assertEquals(listOf(AnalyticsEvent("c_app_update", emptyMap())), app.events)
        assertFalse(app.inAppUpdate.hasInAppUpdateCompleted())
    }
}
