package com.lanvora.headlines.v2.data.network.datasource

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImpressionTrackersTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun flashTalkingPixelIsPostedWithItsQuery() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200))
        val client = Retrofit.Builder().baseUrl(server.url("/")).client(OkHttpClient()).build()
            .create(FlashTalkingNetworkClient::class.java)

        val result = RemoteFlashTalkingDataSource(client).setImagePixel(mapOf("spotName" to "lockscreen"))

        assertTrue(result is NetworkResult.Success)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/img?spotName=lockscreen", request.path)
    }

    @Test
    fun nativeAdTrackerGetsTheUrlAndReportsAMissingPage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(404))
        val client = NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(
            NetworkModule(), NativeAdTrackerConfig(ApplicationProvider.getApplicationContext<Context>()), OkHttpClient(),
        )
        val dataSource = RemoteNativeAdTrackerDataSource(client)

        assertTrue(dataSource.trackEvent(server.url("/imp?id=1").toString()) is NetworkResult.Success)
        assertEquals("/imp?id=1", server.takeRequest().path)
        val failure = dataSource.trackEvent(server.url("/imp?id=2").toString()) as NetworkResult.Failure
        assertTrue(failure.failureReason is NetworkResultFailureReason.Unavailable)
    }
}
