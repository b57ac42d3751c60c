/*
 * Single-method factory that builds an AppNavigator from a navigation controller and a transitions
 * manager.
 */
package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavHostController

fun interface AppNavigationFactory {
    fun createNavigator(
        navController: NavHostController,
        transitionsManager: TransitionsManager,
    ): AppNavigator
}
