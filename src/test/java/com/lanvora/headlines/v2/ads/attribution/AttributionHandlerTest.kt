package com.lanvora.headlines.v2.ads.attribution

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.ads.di.modules.AdsModule
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig

/** Ad-click attribution follows its API gate (API 33 with AdServices extension 4), which this device lacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttributionHandlerTest {
    @Test
    fun clickAttributionIsSkippedWhereTheAdServicesGateIsClosed() {
        val client = FirebaseRemoteConfigClient.getInstance()
        val source = File.createTempFile("remote-config", ".properties").apply { writeText("support_ads_attribution=true\n") }
        System.setProperty("firebase.remoteconfig.source", source.path)
        try { client.fetchAndActivate() } finally { System.clearProperty("firebase.remoteconfig.source") }
        val config = HeadlinesRemoteConfig(FirebaseRemoteConfig(client))
        assertTrue(config.isSupportAdsAttribution)

        val wrapper = AdsModule().provideAttributionWrapper(ApplicationProvider.getApplicationContext())
        assertNull(wrapper)
        val scope = CoroutineScope(Job())
        AttributionHandler(wrapper, scope, config).handleClickAttribution("https://ads.example/register", null)
        assertTrue(scope.coroutineContext.job.children.none())
    }
}
