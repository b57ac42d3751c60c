/*
 * Shows the lock-screen unlock control for an UnlockMechanismModel and, separately, attaches the
 * matching unlock gesture to a Modifier. UnlockView switches on the unlock type: SwipeUp and
 * LongPress show the label text, Slider shows a centered slider whose two ends fire camera or
 * unlock, and None leaves empty space. setUnlockGesture turns an upward drag past an eighth of the
 * screen height, or a long press, into the unlock action. The label and the gesture stay in step
 * only when the caller passes the same type to both.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.composables.EmptySpace
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SliderTrackColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.UnlockTextColor

/**
 * Shared by the SwipeUp and LongPress labels, so a test finds whichever label is on screen.
 */
internal const val LOCKSCREEN_MECHANISM_TEXT_TEST_TAG =
    "LockScreenMechanismTextTestTag"

@Composable
internal fun SliderUnlock(
    modifier: Modifier,
    onLeftAction: () -> Unit,
    onRightAction: (unlockType: UnlockType) -> Unit,
    sliderTrackColor: Color
) {
    // The thumb rests at the center of the slider's default 0 to 1 range, so either end can be
    // reached by dragging.
    val sliderPosition = remember { mutableFloatStateOf(0.5f) }
    Slider(
        value = sliderPosition.floatValue,
        onValueChange = { sliderPosition.floatValue = it },
        modifier = modifier,
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            disabledThumbColor = Color.White,
            activeTrackColor = Color.Transparent,
            inactiveTrackColor = sliderTrackColor,
            activeTickColor = Color.Transparent,
            inactiveTickColor = Color.Transparent,
        ),
        onValueChangeFinished = {
            if (sliderPosition.floatValue < .06f) {
                // A release below 0.06, for example at 0.03, counts as reaching the left end.
                onLeftAction()
            } else if (sliderPosition.floatValue > .94f) {
                // A release above 0.94, for example at 0.97, unlocks. Any release in between, such
                // as 0.6, does nothing, and the next line snaps the thumb back to the center
                // either way.
                onRightAction(UnlockType.Slider)
            }
            sliderPosition.floatValue = 0.5f
        })
}

@Composable
internal fun UnlockView(
    modifier: Modifier,
    unlockMechanism: UnlockMechanismModel,
    alpha: Float,
    onCameraClick: () -> Unit,
    onUnlock: (unlockType: UnlockType) -> Unit,
    fontWidth: Float
) {
    when (unlockMechanism.unlockType) {
        UnlockType.SwipeUp -> {
            // A bold, start-aligned label whose opacity comes from the caller's alpha.
            Text(
                text = unlockMechanism.displayLabel,
                color = UnlockTextColor,
                textAlign = TextAlign.Start,
                style = typography.body1.copy(
                    fontSize = FontSize.fontSize14.getNonScaledSp(),
                    fontWeight = FontWeight.Bold
                ),
                modifier = modifier
                    .alpha(alpha)
                    .testTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG)
            )
        }

        UnlockType.Slider -> {
            val sliderTrackColor = SliderTrackColor
            // The left end of the slider opens the camera and the right end unlocks.
            SliderUnlock(
                modifier,
                onLeftAction = onCameraClick,
                onRightAction = onUnlock,
                sliderTrackColor = sliderTrackColor
            )
        }

        UnlockType.LongPress -> {
            // This label ignores the passed modifier; its width comes from fontWidth in dp
            // instead.
            Text(
                text = unlockMechanism.displayLabel,
                color = UnlockTextColor,
                style = typography.body1.copy(
                    fontSize = FontSize.fontSize14,
                ),
                modifier = Modifier
                    .width(fontWidth.dp)
                    .testTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG),
            )
        }

        // With no unlock mechanism, the slot still composes as EmptySpace.
        UnlockType.None -> {
            EmptySpace()
        }

        else -> {
            // Do nothing by default
        }
    }
}


/**
 * Returns this Modifier unchanged for every type except SwipeUp and LongPress.
 */
internal fun Modifier.setUnlockGesture(
    unlockType: UnlockType,
    dragDeltaState: MutableFloatState,
    screenHeight: Float,
    unlockAction: () -> Unit,
): Modifier {
    return when (unlockType) {
        UnlockType.SwipeUp -> {
            // The key is a constant, so the block is not restarted on recomposition. It keeps the
            // screenHeight and unlockAction captured when it first ran.
            pointerInput(UNLOCK_SWIPE_KEY) {
                // Delegating to caller-owned state lets the caller read the running drag distance.
                var dragDelta by dragDeltaState

                detectDragGestures(
                    onDragStart = {
                        dragDelta = 0f
                    },
                    onDragEnd = {
                        if (dragDelta < -(screenHeight / SCREEN_DRAG_PORTION)) {
                            // An upward drag has a negative y. With screenHeight 1600 the
                            // threshold is -200, so a total of -250 unlocks and -150 does not. The
                            // total is reset afterward in both cases.
                            unlockAction()
                        }
                        dragDelta = 0f
                    },
                    onDragCancel = {
                        dragDelta = 0f
                    },
                ) { change, dragAmount ->
                    change.consume()
                    // Consuming the change keeps other pointer handlers from also acting on this
                    // drag.
                    dragDelta += dragAmount.y
                }
            }
        }
        UnlockType.LongPress -> {
            // Only a long press unlocks; ordinary taps are ignored.
            pointerInput(UNLOCK_PRESS_KEY) {
                detectTapGestures(
                    onLongPress = { unlockAction() }
                )
            }
        }
        else -> this
    }
}

/**
 * The divisor of the screen height that sets the swipe distance needed to unlock.
 */
private const val SCREEN_DRAG_PORTION = 8
/**
 * Keys for the swipe and long-press gesture blocks.
 */
private const val UNLOCK_SWIPE_KEY = "swipe_key"
private const val UNLOCK_PRESS_KEY = "press_key"
