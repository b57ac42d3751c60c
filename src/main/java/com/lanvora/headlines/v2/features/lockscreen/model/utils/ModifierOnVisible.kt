package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

private const val INVALIDATE_DELAY = 100L
private const val MIN_IMPRESSION_SCREEN_TIME_MS = 1_000L //1s
private const val MIN_IMPRESSION_VISIBILITY_FRACTION = 0.5f //50%

/**
 * Any visible area of one square pixel or more counts as an opportunity.
 */
private const val MIN_OPPORTUNITY_VISIBILITY_SIZE = 1

/**
 * Modifier that calls [onOpportunity] once, as soon as any part of the composable is rendered on screen
 * and the interaction wasn't recorded yet.
 */
fun Modifier.onAdOpportunity(
    screenInteractionStore: ScreenInteractionStore,
    info: ScreenInteractionStore.InteractionInfo,
    onOpportunity: () -> Unit,
): Modifier {
    return then(onGloballyPositioned { coordinates ->
        //already shown opportunity can be filtered, no need to evaluate it further
        if (screenInteractionStore.hasInteracted(info)) return@onGloballyPositioned

        //not attached means false
        //ad size >= 1 ad is rendered
        val visibility = coordinates.isAttached && coordinates.visibleArea() >= MIN_OPPORTUNITY_VISIBILITY_SIZE
        if (visibility) {
            // Recording first means later positioning callbacks are filtered out, which limits the
            // opportunity to a single call.
            screenInteractionStore.addInteraction(info)
            onOpportunity()
        }
    })
}

/**
 * Modifier that calls [onVisible] once the composable has been visible for at least
 * [MIN_IMPRESSION_SCREEN_TIME_MS], unless the interaction was already recorded.
 */
fun Modifier.onImpression(
    screenInteractionStore: ScreenInteractionStore,
    info: ScreenInteractionStore.InteractionInfo,
    onVisible: () -> Unit,
): Modifier = composed {
    //Job that will be started once item is visible. Job active state is checked to determine interaction
    val jobHolder = remember { mutableStateOf<Job?>(null) }
    // Tied to the composition, so a pending impression job is cancelled when the composable leaves
    // it.
    val scope = rememberCoroutineScope()

    onGloballyPositioned { coordinates ->
        //already shown opportunity can be filtered, no need to evaluate it further
        if (screenInteractionStore.hasInteracted(info)) return@onGloballyPositioned

        val visibility = coordinates.isVisible()
        // A timer starts only when none is pending, so repeated layout passes while visible don't
        // restart the one-second countdown.
        if (visibility && jobHolder.value == null) {
            Timber.d("Visibility job start")

            jobHolder.value = scope.launch {
                delay(MIN_IMPRESSION_SCREEN_TIME_MS)
                Timber.d("Visibility job finish, active: $isActive")

                // Cancellation during the delay normally throws, so this check keeps the callback
                // from running for a job cancelled right at the end of its wait.
                if (isActive) {
                    // The interaction is stored before the callback so later layout passes return
                    // early and the callback fires only once.
                    screenInteractionStore.addInteraction(info)
                    onVisible()
                    Timber.d("Visibility job - onVisible()")
                }
            }
        } else if (!visibility && jobHolder.value != null) {
            // Dropping below the threshold resets the countdown. Visibility must then last a full
            // second again before the impression counts.
            jobHolder.value?.cancel()
            jobHolder.value = null
        }
    }
}

/**
 * Evaluating if at least [MIN_IMPRESSION_VISIBILITY_FRACTION] of the layout is visible on screen
 */
private fun LayoutCoordinates.isVisible(): Boolean {
    if (!isAttached) {
        return false
    }

    val visibleAreaColumn = visibleArea()

    // Fraction of this layout's own pixel area that is visible. For a 200x100 layout with a 200x60
    // visible box, 12000 / 20000 = 0.6, which passes the 0.5 threshold.
    return visibleAreaColumn / (size.width * size.height) >= MIN_IMPRESSION_VISIBILITY_FRACTION
}

//returns size [px] of the visible part of the layout
private fun LayoutCoordinates.visibleArea(): Float {
    if (!isAttached) return 0F

    // With clipBounds true the box is clipped by every ancestor, so only the part actually inside
    // the root is measured.
    val rect = findRootCoordinates().localBoundingBoxOf(this, true)

    return rect.size.width * rect.size.height
}


/**
 * evaluate view visibility and run onVisible callback once the view becomes visible,
 * optionally request a new layout of the view afterwards
 *
 * @param onVisible callback called once the view is visible
 * @param shouldInvalidate whether a layout should be requested after the callback
 */
@Deprecated("Please use onImpression")
fun Modifier.evaluateVisibility(
    onVisible: () -> Unit,
    shouldInvalidate: Boolean
): Modifier =
    //since we're using remember here inside Modifier we're wrapping in composed call
    composed {
        //access to activity view
        val view = LocalView.current
        //whether the view is currently visible enough
        val visibilityValue = remember { mutableStateOf(false) }
        //coroutine scope to handle callback on context of the job above and also for invalidating
        //using Main dispatcher since invalidation on view has to be called on main thread
        val scope = rememberCoroutineScope()

        //if view is visible run evaluation
        if (visibilityValue.value) {

            //run callbacks once the view becomes visible
            LaunchedEffect(null) {
                onVisible()
                //if requested run requestLayout
                if (shouldInvalidate) {
                    scope.launch {
                        try {
                            // Short wait after the callback before asking the view to lay out
                            // again.
                            delay(INVALIDATE_DELAY)
                            // Skips the call when a layout pass is already pending, so the view
                            // isn't asked twice.
                            if (!view.isLayoutRequested) {
                                view.requestLayout()
                            }
                        } catch (exception: Throwable) {
                            Timber.d(exception, "Error occurred in native ad - when requesting layout")
                        }
                    }
                }
            }//LauchedEffect
        }//if

        //part of the OnGloballyPositioned is processed only if:
        //view is attached and if it's visible for set bounds - isVisible()
        onGloballyPositioned { coordinates ->
            visibilityValue.value = coordinates.isVisible()
        }

    }
