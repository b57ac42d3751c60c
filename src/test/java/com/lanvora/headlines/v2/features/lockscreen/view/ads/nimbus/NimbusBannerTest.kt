package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.adsbynimbus.Nimbus
import com.adsbynimbus.NimbusError
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.*
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NimbusBannerTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun bannerSetsThePrivacyStringAndReportsTheFailedAuctionWithItsError() {
        val screenItem = ScreenItemModel(LayoutItemTypeModel.BANNER, emptyList())
        val item = SdkAdContentItemModel(
            "ad1", ScreenModel(1, LayoutModel(DefaultLayoutModel(screenItem, screenItem), CarouselLayoutModel(screenItem)), 1, false, false, UserActionModel.PRE_CLICK),
            screenItem, AdConfigModel(emptyList()),
            ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.Nimbus, PlacementBasedModel(listOf("nimbus-banner")), 0, 0),
            isTimedOut = false, error = null, transactionId = "", layoutItemVariant = LayoutItemTypeVariantModel.LayoutA,
            isFallbackContent = false, showOnLockscreen = true, nativeAd = null,
        )
        val events = mutableListOf<AdContentEvent>()
        compose.setContent {
            NimbusBanner(Modifier, Modifier, NimbusContentModel(item, "1YNN", layoutVariantModel = LayoutVariantModel.DEFAULT), { events += it })
        }
        compose.waitForIdle()
        shadowOf(compose.activity.mainLooper).idle()

        assertEquals("1YNN", Nimbus.usPrivacyString)
        assertEquals(AdContentEvent.OnAdStartedLoading(item), events[0])
        val failed = events[1] as AdContentEvent.OnAdFailedToLoad
        assertEquals("No bid for nimbus-banner", failed.errorMessage)
        val failedItem = failed.adContentItem as SdkAdContentItemModel
        assertTrue(failedItem.error!!.throwable is NimbusError)
        assertEquals(item, failedItem.copy(error = null))
    }
}
