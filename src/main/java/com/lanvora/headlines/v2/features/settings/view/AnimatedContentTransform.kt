/*
 * Gives content that animates between DialogNavigation states its transition, which is always the
 * shared dialogTransition.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.lanvora.headlines.v2.features.common.animations.dialogTransition
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation

private object AnimatedContentTransform : (
    AnimatedContentTransitionScope<DialogNavigation>,
) -> ContentTransform {
    /**
     * The initial and target states are ignored, so every dialog change animates the same way.
     */
    override fun invoke(animatedContent: AnimatedContentTransitionScope<DialogNavigation>): ContentTransform {
        return dialogTransition
    }
}
