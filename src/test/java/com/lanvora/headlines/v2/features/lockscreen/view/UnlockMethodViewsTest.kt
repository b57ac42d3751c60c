@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.headlines.v2.features.lockscreen.view

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.click
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockMethodViewsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private fun gestureArea(type: UnlockType, onUnlock: () -> Unit) = compose.setContent {
        val drag = remember { mutableFloatStateOf(0f) }
        Box(Modifier.fillMaxSize().testTag("area").setUnlockGesture(type, drag, screenHeight = 800f, unlockAction = onUnlock))
    }

    @Test
    fun swipeUpUnlocksOnlyPastAnEighthOfTheScreen() {
        var unlocks = 0
        gestureArea(UnlockType.SwipeUp) { unlocks++ }
        compose.onNodeWithTag("area").performTouchInput { swipeUp(startY = bottom - 10f, endY = bottom - 60f) }
        assertEquals(0, unlocks)
        compose.onNodeWithTag("area").performTouchInput { swipeUp() }
        assertEquals(1, unlocks)
    }

    @Test
    fun longPressUnlockIgnoresTapsAndSwipes() {
        var unlocks = 0
        gestureArea(UnlockType.LongPress) { unlocks++ }
        compose.onNodeWithTag("area").performTouchInput { click(); swipeUp() }
        assertEquals(0, unlocks)
        compose.onNodeWithTag("area").performTouchInput { longClick() }
        assertEquals(1, unlocks)
    }

    @Test
    fun sliderUnlocksAtTheRightEndAndOpensTheCameraAtTheLeftEnd() {
        val events = mutableListOf<String>()
        compose.setContent {
            UnlockView(
                Modifier.fillMaxWidth().testTag("slider"),
                UnlockMechanismModel("", UnlockType.Slider, BottomLeftActionModel.NONE, BottomRightActionModel.NONE),
                alpha = 1f,
                onCameraClick = { events += "camera" },
                onUnlock = { events += it.toString() },
                fontWidth = 100f,
            )
        }
        compose.onNodeWithTag("slider").performTouchInput { swipeRight(startX = centerX, endX = right) }
        compose.onNodeWithTag("slider").performTouchInput { swipeLeft(startX = centerX, endX = left) }
        assertEquals(listOf(UnlockType.Slider.toString(), "camera"), events)
    }
}
