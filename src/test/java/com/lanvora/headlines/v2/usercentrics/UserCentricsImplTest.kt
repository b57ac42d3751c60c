package com.lanvora.headlines.v2.usercentrics

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics.ConsentType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCentricsImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private val userCentrics = UserCentricsImpl(
        context,
        StringResolver(context.resources),
        scope,
        CacheSessionDataSource(context, scope),
        object : NetworkMonitor { override fun observeConnectivityAsFlow() = flowOf(true) },
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE),
    )

    @After
    fun stop() = scope.cancel()

    @Test
    fun givesAndStoresConsent() = runBlocking {
        userCentrics.initialize()
        assertTrue(userCentrics.isCCPAUser())
        // Nothing given yet: notice not shown, not opted out.
        assertEquals("1NNN", userCentrics.getIABConsent())

        userCentrics.denyConsent(ConsentType.EXPLICIT)
        assertEquals("1YYN", userCentrics.getIABConsent())
        userCentrics.acceptConsent(ConsentType.EXPLICIT)
        assertEquals("1YNN", userCentrics.getIABConsent())
    }
}
