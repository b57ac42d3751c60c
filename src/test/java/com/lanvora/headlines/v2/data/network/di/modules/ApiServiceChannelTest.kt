package com.lanvora.headlines.v2.data.network.di.modules

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.proto.AppContext
import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.v2.data.network.BackendConfig
import io.grpc.Status
import io.grpc.StatusException
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceChannelTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun stubReachesTheBackendNamedByTheSettingAndNeedsAToken() = runBlocking {
        val api = ApiServiceModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
            ApiServiceModule(), SSLContext.getDefault(), ApplicationProvider.getApplicationContext(),
            BackendConfig("headlines-api.invalid"), null,
        )
        try {
            api.getTopics(GetTopicsRequest.getDefaultInstance())
            fail("a call without a token must be refused")
        } catch (e: StatusException) {
            assertEquals(Status.Code.UNAUTHENTICATED, e.status.code)
        }
        val token = api.authenticate(AuthenticateRequest.getDefaultInstance()).authToken
        val topics = api.getTopics(GetTopicsRequest.newBuilder().setAppContext(AppContext.newBuilder().setAuthToken(token)).build())
        assertEquals(listOf("world", "sports", "tech"), topics.topicsList.map { it.id })
    }
}
