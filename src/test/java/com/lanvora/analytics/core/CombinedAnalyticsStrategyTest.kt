package com.lanvora.analytics.core

import android.content.Context
import android.app.KeyguardManager
import com.lanvora.headlines.v2.analytics.backend.BackendAnalyticsContextUtilImpl
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.proto.DeviceInfo
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // MainApp is not in the build yet
class CombinedAnalyticsStrategyTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backendSent = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    private val firebaseLogged = CopyOnWriteArrayList<Pair<String, String?>>()
    private val disabled = DisableEventDataSourceImpl(context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", Context.MODE_PRIVATE))

    private fun combined(): CombinedAnalyticsStrategy {
        FirebaseApp.initializeApp(context)
        val firebaseAnalytics = FirebaseAnalyticsModule().provideFirebaseAnalytics(context)
        // the strategy logs each event it hands to FirebaseAnalytics.logEvent
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Regex("ANALYTICS firebase event: '(.*)', params: .*screen=(\\w+)").find(message)
                    ?.let { firebaseLogged += it.groupValues[1] to it.groupValues[2] }
            }
        })
        val firebase = AnalyticsStrategyModule().provideFirebaseAnalytics(
            firebaseAnalytics,
            object : GlobalEventPropertiesFactory { override fun getProperties() = mapOf("screen" to "lock") },
            Dispatchers.Unconfined,
            disabled,
        )
        val backend = BackendAnalyticsStrategy(
            object : BackendEventsSource {
                override suspend fun sendEvent(eventName: String, attributes: LinkedHashMap<String, String>) {
                    backendSent += eventName to attributes
                }
                override suspend fun recoverEvents() {}
            },
            Dispatchers.Unconfined,
            object : BackendGlobalParamsFactory { override suspend fun getGlobalParams() = hashMapOf("environment" to "prod") },
        )
        return object : CombinedAnalyticsStrategy() {
            override fun getStrategies() = listOf(firebase, backend)
        }
    }

    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun eventGoesToFirebaseAndBackend() {
        combined().track(AnalyticsEvent("c_card_view", mapOf("position" to "2")))

        assertEquals(listOf("c_card_view" to "lock"), firebaseLogged.toList())
        assertEquals(listOf("c_card_view" to mapOf("environment" to "prod", "position" to "2")), backendSent.toList())
    }

    @Test
    fun disabledEventIsDroppedByFirebase() {
        disabled.setDisabledEvents(listOf("c_card_view"))
        val strategy = combined()

        strategy.track(AnalyticsEvent("c_card_view"))
        strategy.track(AnalyticsEvent("c_open"))

        assertEquals(listOf("c_open"), firebaseLogged.map { it.first })
        assertEquals(listOf("c_card_view", "c_open"), backendSent.map { it.first })
    }

    @Test
    fun deviceSecureIsTheKeyguardsSecureFlag() = runBlocking {
        val keyguard = context.getSystemService(KeyguardManager::class.java)!!
        // a PIN is set, the device is unlocked
        shadowOf(keyguard).setIsKeyguardSecure(true)
        shadowOf(keyguard).setKeyguardLocked(false)
        val device = DeviceInfoUtilImpl(context, keyguard, AndroidVersionUtil(), fake())
        val backendParams = BackendGlobalParamsFactoryImpl(fake(), CacheSettingsPreferencesDataSource(context),
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)), device, fake()).getGlobalParams() as Map<*, *>

        assertEquals("true", GlobalEventPropertiesFactoryImpl(device).getProperties()["device_secure"])
        assertEquals("true", backendParams["device_secure"])
    }

    @Test
    fun aLockedPhoneIsReportedAsAPhone() = runBlocking {
        val keyguard = context.getSystemService(KeyguardManager::class.java)!!
        shadowOf(keyguard).setKeyguardLocked(true)
        val device = DeviceInfoUtilImpl(context, keyguard, AndroidVersionUtil(), CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)))

        assertEquals(DeviceInfo.DeviceType.PHONE, DeviceInfoFactory(device, fake(), fake()).getDeviceInfoType())
    }

    @Test
    fun backendContextSendsTheAppInstanceIdAsPseudoId() = runBlocking {
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device")
        val device = DeviceInfoUtilImpl(context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(),
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)))
        val firebase = fake<FirebaseUtil>("getPseudoId" to "app-instance-id", "getFirebaseInstanceId" to "firebase-instance-id")
        val backendContext = BackendAnalyticsContextUtilImpl(fake(), firebase, device, fake(), fake(), fake(), fake()).getBackendAnalyticsContext()

        assertEquals("app-instance-id", backendContext.pseudoId)
        assertEquals("firebase-instance-id", backendContext.firebaseId)
    }
}
