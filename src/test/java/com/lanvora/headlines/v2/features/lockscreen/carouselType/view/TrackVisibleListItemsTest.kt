package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackVisibleListItemsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    // Cards 200dp wide in a 250dp carousel: a card peeking by a quarter, or cut off on the left, is not "seen".
    @Test
    fun movingTheCarouselReportsOnlyCardsAtLeastHalfInView() {
        val shown = mutableListOf<List<Int>>()
        lateinit var pager: PagerState
        lateinit var scope: CoroutineScope
        compose.setContent {
            pager = rememberPagerState { 5 }
            scope = rememberCoroutineScope()
            TrackVisibleListItems(pager, false, with(LocalDensity.current) { 200.dp.toPx() }) { shown += it }
            HorizontalPager(pager, Modifier.width(250.dp), pageSize = PageSize.Fixed(200.dp)) { Box(Modifier.fillMaxSize()) }
        }
        for (page in listOf(4, 0)) {
            compose.waitForIdle()
            compose.runOnUiThread { scope.launch { pager.scrollToPage(page) } }
        }
        compose.waitForIdle()
        assertEquals(listOf(listOf(0), listOf(4), listOf(0)), shown)
    }
}
