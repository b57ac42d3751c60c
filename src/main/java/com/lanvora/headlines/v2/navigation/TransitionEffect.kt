/*
 * Holds the four Compose navigation animation lambdas, each run with the back-stack
 * AnimatedContentTransitionScope as receiver. Enter and exit apply to forward moves, and popEnter
 * and popExit apply to back moves.
 */
package com.lanvora.headlines.v2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

data class TransitionEffect(
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    val popEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val popExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
)
