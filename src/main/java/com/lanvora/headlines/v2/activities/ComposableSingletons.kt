package com.lanvora.headlines.v2.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView

// Holds the composable lambdas extracted from the main activity file.
object ComposableSingletons {

    /** Object to hold the lambda container for [MainActivity]. */
    object MainActivityKt {

        /**
         * Composable navigation destination that renders [InAppUpdateView].
         */
        val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { InAppUpdateView() }
    }
}
