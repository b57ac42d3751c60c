/*
 * Builds one shared content transform for dialogs once at file load. getDialogTransition hands out
 * that same instance, so every caller gets an identical enter and exit animation.
 */
package com.lanvora.headlines.v2.features.common.animations

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

private const val dialogFadeInDuration = 45
private const val dialogScaleInitialRatio = 0.8f

/**
 * On enter, content scales up from 80% while fading in over 45 ms; on exit, it uses the default
 * scaleOut and fadeOut together.
 */
private val dialogTransition: ContentTransform = scaleIn(
    initialScale = dialogScaleInitialRatio
) + fadeIn(
    animationSpec = tween(dialogFadeInDuration)
) togetherWith scaleOut() + fadeOut()
fun getDialogTransition() = dialogTransition
