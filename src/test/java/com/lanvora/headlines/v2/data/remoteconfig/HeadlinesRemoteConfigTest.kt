package com.lanvora.headlines.v2.data.remoteconfig

import android.app.Application
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeadlinesRemoteConfigTest {

    @Test
    fun givesDefaultsFromXmlThenTheValuesASyncBrings() {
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
