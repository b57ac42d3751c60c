package com.lanvora.headlines.v2.receivers

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.headlines.v2.tracking
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stands for the app's Hilt component: injects the receiver through its generated members injector. */
class BootTestApp : Application(), GeneratedComponentManager<Any> {
    val events = mutableListOf<AnalyticsEvent>()
    private val component = BootCompletedReceiver_GeneratedInjector { receiver ->
        BootCompletedReceiver_MembersInjector({ ReceiverEventsTracker(tracking { events += it }) }, { CoroutineScope(Dispatchers.Unconfined) })
            .injectMembers(receiver)
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BootTestApp::class)
class BootCompletedReceiverTest {
    @Test
    fun bootCompletedIsTracked() {
        val app = ApplicationProvider.getApplicationContext<BootTestApp>()
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf(AnalyticsEvent("c_boot_complete", emptyMap())), app.events)
    }
}
