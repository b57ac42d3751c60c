/*
 * Drives the app's screen moves on one NavHostController and serves four feature navigation
 * interfaces at once. Most in-app moves go through navigateTo, which first calls applyTransition
 * so the shared TransitionsManager is set to fade or default before navigate or popBackStack runs.
 * Some methods instead leave the graph and start system activities (notification-listener
 * settings, camera, dialer) with the controller's context. Methods that skip applyTransition keep
 * whatever transition mode the previous move set.
 */
package com.lanvora.headlines.v2.navigation

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.core.extensions.expandStatusBar
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import timber.log.Timber

@Suppress("TooManyFunctions")
open class AppNavigator(
    val navController: NavHostController,
    private val transitionsManager: TransitionsManager
) : LockScreenNavigation, CustomizeContentNavigation, LandingNavigation, AppSettingsNavigation {

    final override fun navigateToSettings() {
        navigateTo(NavRoute.Settings, false)
    }

    final override fun navigateToCustomizeContent() {
        navigateTo(NavRoute.CustomizeContent, false)
    }

    fun navigateToCustomizeContentSingleTop() {
        navigateTo(NavRoute.CustomizeContent, true)
    }

    fun navigateToLanding() {
        navigateTo(NavRoute.AppLanding, false)
    }

    /**
     * Picks the transition the same way navigateTo does. It then pops up to and including the
     * destination with id FIRST_SCREEN_IN_BACKSTACK before adding Landing. launchSingleTop stops a
     * second Landing from being stacked if Landing is already on top.
     */
    fun navigateToLandingClearingStack() {
        val route = NavRoute.AppLanding
        val currentBackStackEntry = navController.currentBackStackEntry
        applyTransition(navigateFrom = route, currentBackStackEntry = currentBackStackEntry)
        navController.navigate(route.route) {
            launchSingleTop = true
            popUpTo(FIRST_SCREEN_IN_BACKSTACK) {
                inclusive = true
            }
        }
    }

    final override fun navigateToPrivacySettings() {
        navigateTo(NavRoute.PrivacySettings, false)
    }

    final override fun navigateToInAppUpdate() {
        navigateTo(NavRoute.InAppUpdate, false)
    }

    /**
     * The transition is chosen from previousBackStackEntry, the screen about to be revealed, so
     * returning to the lock screen fades. navigateFrom is null, so the target route takes no part
     * in the choice.
     */
    final override fun navigateBack() {
        applyTransition(null, navController.previousBackStackEntry)
        navController.popBackStack()
    }

    /**
     * navigateFrom is LockScreen, so this always fades. popUpTo on its own route, inclusive,
     * removes an existing LockScreen entry and everything above it, leaving a single lock screen
     * on top.
     */
    final override fun navigateToLockscreen() {
        val route = NavRoute.LockScreen
        val currentBackStackEntry = navController.currentBackStackEntry
        applyTransition(navigateFrom = route, currentBackStackEntry = currentBackStackEntry)
        navController.navigate(route.route) {
            launchSingleTop = true
            popUpTo(route.route) {
                inclusive = true
            }
        }
    }

    /**
     * Fills the {finishActivityOnBack} placeholder in the route template. Without applyTransition
     * the transitions manager keeps its previous mode.
     */
    fun navigateToSettingsFinishingOnBack() {
        val route = NavRoute.Settings.route.replace("{finishActivityOnBack}", "true")
        navController.navigate(route)
    }

    final override fun navigateToDisableDialog() {
        navigateTo(NavRoute.DisableWithFeedbackSettings, false)
    }

    /**
     * On SDK 30 and above this opens the detail screen for this app's listener component and adds
     * FLAG_ACTIVITY_NEW_TASK. On older SDKs it opens the generic listener settings and passes
     * "package/service" both as a direct extra and inside a Bundle.
     */
    final override fun openNotificationSettings() {
        Timber.d("navigateToNotificationSettings openNotificationSettings")
        val context = navController.context
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val packageName = pInfo.packageName
        val serviceName = StatusBarNotificationService::class.java.name
        val intent = when {
            Build.VERSION.SDK_INT >= 30 -> {
                Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                    .putExtra(
                        "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                        ComponentName(packageName, serviceName).flattenToString()
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            else -> {
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    .also {
                        val componentName = "$packageName/$serviceName"
                        it.putExtra(":settings:fragment_args_key", componentName)
                        val args = Bundle()
                        args.putString(":settings:fragment_args_key", componentName)
                        it.putExtra(":settings:show_fragment_args", args)
                    }
            }
        }

        context.startActivity(intent)
    }

    final override fun openCamera() {
        val context = navController.context
        // Falls back to the regular camera when no secure camera activity is available
        val cameraIntent = Intent("android.media.action.STILL_IMAGE_CAMERA_SECURE").also {
            if (it.resolveActivity(context.packageManager) == null)
                it.action = "android.media.action.STILL_IMAGE_CAMERA"
        }
        context.startActivity(cameraIntent)
    }

    final override fun openDialer() {
        val context = navController.context
        // runCatching keeps a failed start, such as no activity handling ACTION_DIAL, from
        // propagating; it is only logged.
        runCatching { context.startActivity(Intent(Intent.ACTION_DIAL)) }
            .onFailure { throwable ->
                Timber.d("Couldn't launch Intent.ACTION_DIAL - $throwable")
            }
    }

    /**
     * Only calls expandStatusBar on the navigation context; nothing here finishes an activity.
     */
    final override fun finishActivity() {
        navController.context.expandStatusBar()
    }

    /**
     * Pops without calling applyTransition, so the last transition mode set stays in effect.
     */
    final override fun onClose() {
        navController.popBackStack()
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    final override fun onDone(fromLockScreen: Boolean) {
        val currentBackStackEntry = navController.previousBackStackEntry
        val currentRoute = currentBackStackEntry?.destination?.route ?: ""
        when {
            fromLockScreen && currentRoute == NavRoute.LockScreen.route -> {
                transitionsManager.setFadeTransitions()
                val route = NavRoute.LockScreen.route.replace("{source}", NavRoute.CustomizeContent.route)
                navController.navigate(route) {
                    launchSingleTop = true
                    popUpTo(route) {
                        inclusive = true
                    }
                }
            }

            else -> {
                val to = navController.previousBackStackEntry
                applyTransition(navigateFrom = null, currentBackStackEntry = to)
                navController.popBackStack()
            }
        }
    }

    /**
     * Fades when the move targets LockScreen or the given entry's destination route equals the
     * lock-screen template; otherwise it uses the default transition. Example:
     * navigateTo(PrivacySettings) from Settings uses the default, while any move made while
     * LockScreen is the current entry fades.
     */
    fun applyTransition(navigateFrom: NavRoute?, currentBackStackEntry: NavBackStackEntry?) {
        val currentRoute = currentBackStackEntry?.destination?.route ?: ""
        when {
            navigateFrom == NavRoute.LockScreen || currentRoute == NavRoute.LockScreen.route -> {
                transitionsManager.setFadeTransitions()
            }

            else -> {
                transitionsManager.useDefaultTransition()
            }
        }
    }

    /**
     * The pairs are written only after navigate, into whichever entry is then current, which may
     * be a reused entry when singleTop is true. If that entry has no arguments Bundle, the pairs
     * are dropped without notice.
     */
    fun navigateTo(
        route: NavRoute,
        singleTop: Boolean,
        vararg pairs: Pair<String, String>,
    ) {
        val currentBackStackEntry = navController.currentBackStackEntry
        applyTransition(navigateFrom = route, currentBackStackEntry = currentBackStackEntry)
        navController.navigate(route.route) {
            launchSingleTop = singleTop
        }
        if (pairs.isNotEmpty()) {
            val entry = navController.currentBackStackEntry
            val args = entry?.arguments
            pairs.onEach { pair ->
                args?.putString(pair.first, pair.second)
            }
        }
    }

    companion object {
        /**
         * Used by navigateToLandingClearingStack as the destination id passed to popUpTo.
         */
        const val FIRST_SCREEN_IN_BACKSTACK: Int = 0
    }
}
