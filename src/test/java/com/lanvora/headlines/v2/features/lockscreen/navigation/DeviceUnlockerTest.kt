package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceUnlockerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    private val unlocker = DeviceUnlocker(
        keyguard,
        AndroidVersionUtil,
        AdMobInspector(activity),
        HeadlinesRemoteConfig(FirebaseRemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())),
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
    )

    @Test
    fun articleOpensOnlyAfterTheKeyguardIsDismissed() {
        shadowOf(keyguard).setKeyguardLocked(true)
        var opened = 0
        unlocker.requestUnlock(activity, true) { opened++ }
        assertEquals(0, opened)
        shadowOf(keyguard).setKeyguardLocked(false)
        assertEquals(1, opened)

        unlocker.unlockAndRun(activity, true) { opened++ }
        assertEquals(2, opened)
    }

    @Test
    fun releasedLockScreenDropsThePendingAction() {
        shadowOf(keyguard).setKeyguardLocked(true)
        var opened = 0
        unlocker.requestUnlock(activity, true) { opened++ }
        unlocker.release()
        shadowOf(keyguard).setKeyguardLocked(false)
        assertEquals(0, opened)
    }
}
