package com.lanvora.sharedlibs.urlevent

import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // MainApp is not in the build yet
class UrlEventTrackerTest {

    private val server = MockWebServer()
    private val monitored = mutableListOf<AnalyticsEvent>()

    private fun track(vararg urls: String) = runBlocking {
        val client = UrlEventTrackerModule().provideUrlEventTrackerClient(
            UrlEventTrackerConfig(server.url("/").toString()),
            RetrofitClientInterceptor(ApplicationProvider.getApplicationContext()),
        )
        val monitor = UrlEventMonitor(object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) { monitored += event }
        })
        UrlEventTracker(UrlEventTrackerRepository(UrlEventRemoteTrackerDataSource(client), monitor), this).trackUrls(urls.toList())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun trackingUrlIsCalled() {
        server.enqueue(MockResponse())

        track(server.url("/impression?ad=7").toString(), " ")

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/impression?ad=7", request.path)
        assertEquals(1, server.requestCount)
        assertTrue(monitored.isEmpty())
    }

    @Test
    fun failedTrackingUrlIsReported() {
        server.enqueue(MockResponse().setResponseCode(404))
        val url = server.url("/gone").toString()

        track(url)

        val event = monitored.single()
        assertEquals("c_url_monitor", event.name)
        assertEquals(mapOf("path" to url, "error" to "Client Error", "type" to "fail"), event.params)
    }
}
