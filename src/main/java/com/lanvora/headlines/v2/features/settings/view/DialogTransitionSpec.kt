/*
 * Supplies the shared dialogTransition as a function from any AnimatedContentTransitionScope to a
 * ContentTransform, ignoring the scope it receives.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.lanvora.headlines.v2.features.common.animations.dialogTransition

internal class DialogTransitionSpec :
    (AnimatedContentTransitionScope<*>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<*>) = dialogTransition

}
