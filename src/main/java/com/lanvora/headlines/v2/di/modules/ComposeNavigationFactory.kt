/*
 * Supplies the navigator: each call wraps the given NavHostController and TransitionsManager in a
 * new AppNavigator and logs at debug level which navigation module is active.
 */
package com.lanvora.headlines.v2.di.modules

import javax.inject.Inject

import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import timber.log.Timber

public class ComposeNavigationFactory @Inject constructor() : AppNavigationFactory {
    override fun createNavigator(
        navController: NavHostController,
        manager: TransitionsManager
    ): AppNavigator {
        Timber.d("Regular Navigation module being used")
        return AppNavigator(navController, manager)
    }
}
