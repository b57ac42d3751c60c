package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.*
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAdTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private fun find(view: View): AdView? =
        view as? AdView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun bannerRequestsTheItemsPlacementAndReportsItsLoadEvents() {
        val screenItem = ScreenItemModel(LayoutItemTypeModel.BANNER, emptyList())
        val item = SdkAdContentItemModel(
            "ad1", ScreenModel(1, LayoutModel(DefaultLayoutModel(screenItem, screenItem), CarouselLayoutModel(screenItem)), 1, false, false, UserActionModel.PRE_CLICK),
            screenItem, AdConfigModel(emptyList()),
            ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.Admob, PlacementBasedModel(listOf("banner-unit")), 0, 0),
            isTimedOut = false, error = null, transactionId = "", layoutItemVariant = LayoutItemTypeVariantModel.LayoutA,
            isFallbackContent = false, showOnLockscreen = true, nativeAd = null,
        )
        val events = mutableListOf<AdContentEvent>()
        compose.setContent { AdMobBanner(Modifier, Modifier, item, "1YNN", { events += it }, LayoutVariantModel.DEFAULT) }
        compose.waitForIdle()
        shadowOf(compose.activity.mainLooper).idle()

        val adView = find(compose.activity.window.decorView)!!
        assertEquals("banner-unit", adView.adUnitId)
        assertEquals(AdSize.BANNER, adView.adSize)
        assertEquals(listOf(AdContentEvent.OnAdStartedLoading(item), AdContentEvent.OnAdFailedToLoad(item, "No fill.")), events)
    }

    @Test
    fun nativeAdTimerRestartedFromItsCallbackFiresAgain() = runBlocking {
        val timer = GoogleNativeAdTimer(this)
        var fired = 0
        fun refresh(): Unit = timer.startTimer("native-unit", GoogleAdLayoutType.MPU, 10) { if (++fired == 1) refresh() }
        refresh()
        while (timer.isTimerActive(GoogleAdLayoutType.MPU, "native-unit")) kotlinx.coroutines.delay(10)
        assertEquals(2, fired)
    }

    @Test
    fun nativeAdEventSentBeforeItsCollectorIsKept() = runBlocking {
        val source = RemoteNativeDataSource(compose.activity.applicationContext)
        source.sendAdRequestEvent(GoogleAdLayoutType.MPU, "native-unit")
        assertEquals(GoogleNativeAdContentEvent.OnAdRequest("native-unit", GoogleAdLayoutType.MPU), withTimeout(1000) { source.observeEvents().first() })
    }
}
