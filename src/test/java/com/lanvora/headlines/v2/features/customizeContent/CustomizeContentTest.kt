package com.lanvora.headlines.v2.features.customizeContent

import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreen
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomizeContentTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @get:Rule
    val server = BackendRule()
    private val backend = server.backend

    private fun await(done: () -> Boolean) = repeat(50) { if (!done()) { Thread.sleep(100); compose.waitForIdle() } }.also { assertTrue(done()) }

    @Test
    fun topicsFromTheBackendMinimumSelectionThenSavedOfflineThroughSetTopicsWorker() {
        val app = compose.activity.application
        val api = server.api
        val appContext = AppContextFactory(UserInfoFactory(app, DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
        val session = CacheSessionDataSource(app, CoroutineScope(Dispatchers.IO))
        runBlocking { session.setAuthToken("") }
        val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()
        lateinit var setTopics: SetTopicsRepository
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    SetTopicsWorker(appContext, workerParameters, setTopics)
            }).build())
        val topicsCache = CacheTopicsDataSource(db.getTopicsDao())
        setTopics = SetTopicsRepository(session, RemoteSetTopicsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext),
            topicsCache, OneTimeWorkerScheduler(WorkManager.getInstance(app)), SetTopicsWorker.Scheduler)
        val offline = fake<com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil>()
        val tracker = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) {} }
        val viewModel = CustomizeContentViewModel(
            SavedStateHandle(),
            GetTopicsRepository(session, RemoteGetTopicsDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), topicsCache),
            setTopics, CustomizeContentEventsTracker(tracker, tracker), offline, SnackBarMsgStateProvider(offline),
            CustomizeScreenConfigRepository(CachePersonalizeScreenConfigurationDataSource(db.getPersonalizeScreenConfigurationDao()),
                RemotePersonalizeScreenConfigurationDataSource(api, NetworkCallAuthenticator(api, appContext), appContext), session),
            TopicsChangeUtil(), LockScreenStateUtilImpl(), fake(),
        )
        val done = mutableListOf<Boolean>()
        val nav = object : CustomizeContentNavigation {
            override fun onDone(forceExitApp: Boolean) { done += forceExitApp }
            override fun onClose() {}
        }
        compose.setContent { CustomizeContentScreen(viewModel, nav) }
        await { compose.onAllNodesWithText("Technology").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Choose at least two.").assertExists()

        // The configuration asks for two topics: one is not enough.
        compose.onNodeWithText("World").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertFalse(viewModel.container.stateFlow.value.isUpdateAvailable)
        compose.onNodeWithText("Sports").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(viewModel.container.stateFlow.value.isUpdateAvailable)
        compose.onNodeWithText("Update").performSemanticsAction(SemanticsActions.OnClick)
        await { done == listOf(true) }

        // Offline, the choice waits in SetTopicsWorker for the network, which then saves it at the backend.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SetTopicsWorker").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        await { backend.subscribedTopics.isNotEmpty() }
        assertEquals(listOf("world", "sports"), backend.subscribedTopics.map { it.topicId })
    }
}
