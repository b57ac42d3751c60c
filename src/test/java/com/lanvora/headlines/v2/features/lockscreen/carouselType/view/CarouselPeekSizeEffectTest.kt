package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.withComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselPeekSizeEffectTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun firstCardAtRestIsLeftAlignedAndAnyOtherPositionPeeksEquallyOnBothSides() {
        val start: MutableState<Dp> = mutableStateOf(0.dp)
        val end: MutableState<Dp> = mutableStateOf(0.dp)
        lateinit var pager: PagerState
        lateinit var scope: CoroutineScope
        compose.setContent {
            pager = rememberPagerState { 5 }
            scope = rememberCoroutineScope()
            LaunchedEffect(pager, block = CarouselPeekSizeEffect(pager, start, 16f, end, 40f, 24f))
            HorizontalPager(pager, Modifier.width(300.dp), PaddingValues(start = start.value, end = end.value), PageSize.Fixed(200.dp)) {
                Box(Modifier.fillMaxSize())
            }
        }
        val seen = mutableListOf<Pair<Dp, Dp>>()
        for (page in listOf(2, 0)) {
            compose.waitForIdle()
            seen += start.value to end.value
            compose.runOnUiThread { scope.launch { pager.scrollToPage(page) } }
        }
        compose.waitForIdle()
        seen += start.value to end.value
        assertEquals(listOf(16.dp to 40.dp, 24.dp to 24.dp, 16.dp to 40.dp), seen)
    }
}
