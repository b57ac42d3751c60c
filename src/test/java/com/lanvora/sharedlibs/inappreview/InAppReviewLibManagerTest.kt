package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewLibManagerTest {
    @Test
    fun withoutPlayStoreTheReviewRequestFailsAndNoFlowIsLaunched() {
        val events = mutableListOf<AnalyticsEvent>()
        val strategy = object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) { events += event } }
        val manager = InAppReviewLibManagerImpl(ApplicationProvider.getApplicationContext<Context>(), InAppReviewEventTracker(strategy, strategy))
        val failures = mutableListOf<String>()
        manager.requestReviewFlow(onSuccess = { failures += "success" }, onFail = { failures += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failures.single(), failures.single().contains("Play Store"))

        var finished = false
        manager.launchReviewFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), "Thanks!") { finished = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, finished)
        assertEquals(emptyList<AnalyticsEvent>(), events)
    }
}
