package com.lanvora.headlines.v2.data.remoteconfig

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
class HeadlinesRemoteConfigTest {

    @Test
    fun givesDefaultsFromXmlThenTheValuesASyncBrings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("local").build(),
        )
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
        val config = FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())
        val headlines = HeadlinesRemoteConfig(config)
        assertFalse(headlines.isReadWallpaper)
        assertEquals(500L, headlines.powerButtonDoubleTapDebouncePeriodInMs)

        val source = File.createTempFile("remote-config", ".properties")
        source.writeText("read_wallpaper=true\npower_button_double_tap_debounce_period_in_ms=750\n")
        System.setProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY, source.path)
        var synced = false
        config.syncAndActivate { synced = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(synced)
        assertTrue(headlines.isReadWallpaper)
        assertEquals(750L, headlines.powerButtonDoubleTapDebouncePeriodInMs)
        assertEquals("layout_a", config.getString("content_layout_variant"))
    }
}
