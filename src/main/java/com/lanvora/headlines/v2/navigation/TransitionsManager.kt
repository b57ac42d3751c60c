/*
 * Holds the active screen transition in a state flow, starting with the slide set, and the two
 * methods swap between a fade set and that default.
 */
package com.lanvora.headlines.v2.navigation

import javax.inject.Inject

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class TransitionsManager @Inject constructor() {
    /**
     * Forward navigation slides the new screen in from the right and the old one out to the left
     * over 400 ms, and back navigation mirrors this over 500 ms.
     */
    val defaultTransition = TransitionEffect(
        enter = {
            slideInHorizontally(animationSpec = tween(400)) { initialOffset -> initialOffset }
        },
        exit = {
            slideOutHorizontally(animationSpec = tween(400)) { targetOffset -> -targetOffset }
        },
        popEnter = {
            slideInHorizontally(animationSpec = tween(500)) { targetOffset -> -targetOffset }
        },
        popExit = {
            slideOutHorizontally(animationSpec = tween(500)) { targetOffset -> targetOffset }
        }
    )

    private val _effectsFlow = MutableStateFlow<TransitionEffect>(defaultTransition)
    /**
     * Read-only view, so only the methods below change it, and new collectors get the current
     * effect at once.
     */
    val effectsFlow: Flow<TransitionEffect> = _effectsFlow

    fun setFadeTransitions() {
        _effectsFlow.value = TransitionEffect(
            enter = { fadeIn() },
            exit = { fadeOut() },
            popEnter = { fadeIn() },
            popExit = { fadeOut() },
        )
    }

    fun useDefaultTransition() {
        // Reuses the same instance, so calling this while the default is already set emits
        // nothing, because a state flow skips equal values.
        _effectsFlow.value = defaultTransition
    }
}
