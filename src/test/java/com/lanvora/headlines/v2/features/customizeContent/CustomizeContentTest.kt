package com.lanvora.headlines.v2.features.customizeContent

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.features.customizeContent.view.UPDATE_BTN_TEST_TAG
import com.lanvora.headlines.v2.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Customize content through MainActivity's deep link, in MainApp's Hilt graph against the backend stand-in. */
@RunWith(AppTestRunner::class)
class CustomizeContentTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun topicsFromTheBackendMinimumSelectionThenSavedOfflineThroughSetTopicsWorker() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        ActivityScenario.launch<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://customize_topics")).setPackage(app.packageName)).use {
            compose.awaitText("Technology")
            // The screen's configuration (its texts and the minimum) comes by its own call, which may land after the topics'.
            compose.awaitText("Choose at least two.")
            // The configuration asks for two topics: one is not enough.
            click("World")
            compose.onNodeWithTag(UPDATE_BTN_TEST_TAG).assertIsNotEnabled()
            click("Sports")
            compose.onNodeWithTag(UPDATE_BTN_TEST_TAG).assertIsEnabled()

            val lockScreenState = app.intentFunnel.javaClass.getDeclaredField("lockScreenStateUtil").apply { isAccessible = true }.get(app.intentFunnel) as LockScreenStateUtil
            assertFalse(lockScreenState.getRefreshStateFlow().value)
            // Offline (the test device is online on Wi-Fi until here), the choice waits in SetTopicsWorker for the network, which then saves it at the backend.
            val network = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, null)
            compose.onNodeWithTag(UPDATE_BTN_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
            val workManager = WorkManager.getInstance(app)
            idleUntil("SetTopicsWorker queued") { workManager.getWorkInfosForUniqueWork("SetTopicsWorker").get().isNotEmpty() }
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(workManager.getWorkInfosForUniqueWork("SetTopicsWorker").get().single().id)
            idleUntil("topics saved") { servers.backend.subscribedTopics.isNotEmpty() }
            assertEquals(listOf("world", "sports"), servers.backend.subscribedTopics.map { it.topicId })
            // The save asked the lock screen to reload its content (the flag its view model's refresh observer collects).
            assertTrue(lockScreenState.getRefreshStateFlow().value)
        }
    }
}
