package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.Application
import android.app.KeyguardManager
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.tracking
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifelineWifiToggleTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun okOnALifelineCampaignSendsTheLifelineCallWithWifiOffThenTurnsWifiBackOn() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val scope = CoroutineScope(Dispatchers.IO)
        val wifi = app.getSystemService(WifiManager::class.java)!!.apply { isWifiEnabled = true }
        val firebase = mutableListOf<String>()
        val backend = mutableListOf<String>()
        val firebaseStrategy = tracking { firebase += it.name }
        val cellular = object : ConnectionTypeUtil {
            override val isConnected = true
            override val networkType = AppNetworkType.FOUR_G
            override val connectionType get() = if (wifi.isWifiEnabled) NetworkConnectionType.WIFI else NetworkConnectionType.CELLULAR
        }
        val session = CacheSessionDataSource(app, scope)
        val lifeline = LifelineLogRepository(session, server.remote(::RemoteLifelineDataSource))
        val manager = InAppCampaignManager(
            app, app.getSystemService(KeyguardManager::class.java)!!,
            WifiToggle(WifiSwitchManager(wifi), WifiToggleTracker(firebaseStrategy, cellular, fake()), cellular, lifeline, StringResolver(app.resources)),
            lifeline,
            LifelineEventTracker(
                TelephonyAttributesRepository(session, fake(), app.getSystemService(TelephonyManager::class.java)!!, fake(), app.getSystemService(SubscriptionManager::class.java)!!),
                tracking { backend += it.name }, AndroidVersionUtil(),
            ),
        )
        val scheduler = TestCoroutineScheduler()
        val tracker = InAppMsgEventTracker(firebaseStrategy, UriUtil(), fake(), cellular)
        val listener = InAppMsgListener(
            InAppMsgClickEventListener(tracker, manager, StandardTestDispatcher(scheduler), fake(), app, session),
            InAppMsgDismissEventListener(tracker, manager, StandardTestDispatcher(scheduler)),
            InAppMsgImpressionEventListener(tracker, scope),
        )
        listener.registerListeners(fake())

        FirebaseInAppMessaging.getInstance().display(
            InAppMessage(CampaignMetadata("l1", "Lifeline"), mapOf("campaign_type" to "lifeline_campaign")), Action(null, null)
        )
        // the toggle's waits run on virtual time; the backend answers on its own threads
        for (i in 0..500) if ("c_nonuse_churn_sync" in firebase) break else { scheduler.advanceUntilIdle(); Thread.sleep(10) }
        listener.unregisterListeners()

        assertTrue("c_nonuse_churn_sync" in firebase)
        assertTrue(wifi.isWifiEnabled)
        assertEquals(2, server.backend.lifelineCalls)
        assertEquals(listOf("lifeline_subscription_info"), backend)
    }

    @Test
    fun cancellingTheToggleWhileWifiIsOffTurnsWifiBackOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val wifi = app.getSystemService(WifiManager::class.java)!!.apply { isWifiEnabled = true }
        val cellular = object : ConnectionTypeUtil {
            override val isConnected = true
            override val networkType = AppNetworkType.FOUR_G
            override val connectionType get() = if (wifi.isWifiEnabled) NetworkConnectionType.WIFI else NetworkConnectionType.CELLULAR
        }
        val lifeline = LifelineLogRepository(CacheSessionDataSource(app, CoroutineScope(Dispatchers.IO)), server.remote(::RemoteLifelineDataSource))
        val toggle = WifiToggle(WifiSwitchManager(wifi), WifiToggleTracker(tracking {}, cellular, fake()), cellular, lifeline, StringResolver(app.resources))
        val scheduler = TestCoroutineScheduler()
        val job = CoroutineScope(StandardTestDispatcher(scheduler)).launch {
            toggle.wifiToggleAndSendPayloadIfToggled(InAppMessage(CampaignMetadata("l1", "Lifeline"), mapOf("campaign_type" to "lifeline_campaign")))
        }
        scheduler.runCurrent() // Wi-Fi is switched off and the cooling-off pause begins
        assertFalse(wifi.isWifiEnabled)
        job.cancel()
        scheduler.runCurrent()
        assertTrue(wifi.isWifiEnabled)
    }
}
