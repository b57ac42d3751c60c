package com.lanvora.headlines.v2.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNavigatorTest {
    // The navigator's controller belongs to the main activity, which starts the outside screens.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val navigator = AppNavigator(NavHostController(activity), TransitionsManager())

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun opensCameraDialerAndNotificationListenerSettings() {
        navigator.openCamera()
        // Nothing here handles the secure still-image camera, so the plain one is asked for.
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", started().action)

        navigator.openDialer()
        assertEquals(Intent.ACTION_DIAL, started().action)

        navigator.openNotificationSettings()
        val settings = started()
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", settings.action)
        assertEquals(
            "${activity.packageName}/${StatusBarNotificationService::class.java.name}",
            settings.getStringExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME")
        )
    }

    @Test
    fun keepsTheSecureCameraWhenOneIsInstalled() {
        val secure = Intent("android.media.action.STILL_IMAGE_CAMERA_SECURE")
        shadowOf(activity.packageManager).addResolveInfoForIntent(secure, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Secure" }
        })
        navigator.openCamera()
        assertEquals(secure.action, started().action)
    }
}
