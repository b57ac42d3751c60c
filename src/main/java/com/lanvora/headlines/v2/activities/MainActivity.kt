/*
 * Hosts the app's single Compose navigation graph and controls how the activity appears over the
 * device lock screen. onCreate sets window and keyguard flags and asks the view model for a lock
 * screen or landing start via handleLaunchIntent, then sets HeadlinesApp as content. HeadlinesApp
 * collects the view model's state and side effects, builds the NavHost once a start destination
 * exists, and hands any pending deep link to the NavController. Later intents go through
 * onNewIntent, either as deep links or as launch intents. The navController field, filled in by
 * HeadlinesApp, lets updateWindowInsetsForLockScreen and trackScreenEventFlow read the current
 * route to set navigation bar visibility and to decide whether to finish after unlock.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.analytics.core.di.IoDispatcher

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.prefs.ActivityPrefs
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreen
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.landing.view.AppLandingScreen
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsHolder
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.settings.view.DisablePage
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.ScreenEvent
import com.lanvora.headlines.v2.receivers.ScreenEventHandler
import com.lanvora.headlines.v2.views.OnboardingDialogView
import com.lanvora.headlines.v2.views.RenderLockscreen
import com.lanvora.headlines.v2.views.RenderWallpaper
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity() {

    companion object {
        const val TAG = "MainActivity"
        /**
         * Extras key under which a NotificationTrackerModel is looked up in onCreate to report
         * that a push notification was tapped.
         */
        const val PUSH_NOTIFICATION_PRESSED_KEY = "PUSH_NOTIFICATION_PRESSED_KEY"
    }

    /**
     * Set at the end of each HeadlinesApp composition; it stays null until the first composition,
     * so earlier readers see no current route.
     */
    private var navController: NavController? = null

    @Inject
    @field:IoDispatcher lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var userCentrics: UserCentrics

    @Inject
    lateinit var fullScreenNotificationManager: FullScreenNotificationManager

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    @Inject
    internal lateinit var stringResolver: StringResolver

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var navigatorFactory: AppNavigationFactory

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var screenInteractionStore: ScreenInteractionStore

    @Inject
    lateinit var deviceUnlocker: DeviceUnlocker

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var transitionsManager: TransitionsManager

    @Inject
    lateinit var landingPageVariantModel: LandingPageVariantModel

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Routes on which the activity stays open after a secure unlock; trackScreenEventFlow finishes
     * the task for every other route.
     */
    private val destinationsWithUnlockRequired = listOf(NavRoute.Settings.route, NavRoute.InAppUpdate.route)

    private val deepLinkBaseUri: String
        get() = "${stringResolver.resolveString(R.string.deep_link_scheme)}://"

    @Composable
    fun HeadlinesApp(appNavigator: AppNavigator) {

        val viewState = viewModel.container.stateFlow.collectAsState()
        // Starts from the default transition and is replaced by each value from effectsFlow; the
        // NavHost reads it for all four transition kinds on recomposition.
        val transitionEffect = remember { mutableStateOf(transitionsManager.defaultTransition) }

        // A constant key means this collector starts once and lives as long as the composable,
        // never restarting on recomposition.
        LaunchedEffect(null) { transitionsManager.effectsFlow.collect {
            transitionEffect.value = it
        }}

        LaunchedEffect(Unit) {
            viewModel.container.sideEffectFlow.collect {
                // Show-when-locked is toggled here only on API 27 and up; on API 26 and below
                // onCreate sets the equivalent window flags instead.
                if (it == ShowActivityOnLockScreen) {
                    // Only above Oreo (API 26)
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
                        setShowWhenLocked(true)
                } else if (it == HideActivityOnLockScreen) {
                    // Only above Oreo (API 26)
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
                        setShowWhenLocked(false)
                }
            }
        }

        // Nothing is rendered until the view model supplies a start destination, which
        // handleLaunchIntent triggers from onCreate and onNewIntent.
        viewState.value.startDestination?.let {
            NavHost(
                navController = appNavigator.navController,
                startDestination = it,
                enterTransition = transitionEffect.value.enter,
                exitTransition = transitionEffect.value.exit,
                popEnterTransition = transitionEffect.value.popEnter,
                popExitTransition = transitionEffect.value.popExit
            ) {
                // Route matched by the lockscreen deep link; its "source" string argument may be
                // null.
                composable(
                    route = NavRoute.LockScreen.route,
                    arguments = listOf(navArgument("source") {
                        type = NavType.StringType
                        nullable = true
                    }),
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}lockscreen" })
                ) {
                    // These three states are created here so RenderLockscreen and
                    // OnboardingDialogView share them; safeArea is passed to both.
                    val safeArea = remember { mutableStateOf(false) }
                    val isAdLoaded = remember { mutableStateOf(false) }
                    val pane = remember { mutableStateOf(false) }

                    if (viewState.value.isReadWallpaperAllowed) {
                        RenderWallpaper(imageUtil)
                    }
                    //adds lockscreen content
                    RenderLockscreen(
                        viewState,
                        appNavigator,
                        deviceUnlocker,
                        isAdLoaded,
                        safeArea,
                        pane
                    )

                    //adds onboarding dialog
                    OnboardingDialogView(viewState, safeArea, userCentrics)

                    // Called on each composition of a destination so the navigation bar matches
                    // the route shown; it is hidden only on the lock screen.
                    updateWindowInsetsForLockScreen()
                }
                composable(
                    route = NavRoute.CustomizeContent.route,
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}customize_topics" })
                ) {
                    CustomizeContentScreen(customizeContentNavigation = appNavigator)
                    updateWindowInsetsForLockScreen()
                }
                composable(
                    route = NavRoute.AppLanding.route,
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}home" })
                ) {
                    // The variant chooses between the two landing screens; every variant other
                    // than CUSTOM_METRO_PLAY falls back to AppLandingScreen.
                    when (landingPageVariantModel.variant) {
                        LandingPageVariantModel.LandingPageVariant.CUSTOM_METRO_PLAY -> CustomLandingScreen(landingNavigation = appNavigator)
                        else -> AppLandingScreen(landingNavigation = appNavigator)
                    }
                    updateWindowInsetsForLockScreen()
                }
                // Opened from the settings deep link; finishActivityOnBack comes from the query
                // string, so "settings?finishActivityOnBack=true" yields true and an omitted value
                // defaults to false.
                composable(
                    route = NavRoute.Settings.route,
                    arguments = listOf(navArgument("finishActivityOnBack"){
                        type = NavType.BoolType
                        defaultValue = false
                    }),
                    deepLinks = listOf(navDeepLink {

                        uriPattern = "${deepLinkBaseUri}settings?finishActivityOnBack={finishActivityOnBack}"
                    })
                ){ backStack ->
                    val finishActivityOnBack = backStack.arguments?.getBoolean("finishActivityOnBack") ?: false
                    SettingsScreenView(
                        finishActivityOnBack = finishActivityOnBack,
                        appSettingsNavigation = appNavigator)

                    updateWindowInsetsForLockScreen()
                }

                composable(
                    route = NavRoute.PrivacySettings.route,
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}privacy_settings" })
                ) {
                    PrivacySettingsScreenView(appSettingsNavigation = appNavigator, userCentrics = userCentrics)
                    updateWindowInsetsForLockScreen()
                }
                composable(
                    route = NavRoute.DisableWithFeedbackSettings.route,
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}disable_headlines" })
                ) {
                    DisablePage(appSettingsNavigation = appNavigator)
                    updateWindowInsetsForLockScreen()
                }
                composable(
                    route = NavRoute.InAppUpdate.route,
                    deepLinks = listOf(navDeepLink { uriPattern = "${deepLinkBaseUri}inapp_update" })
                ) {
                    // Unlike the other destinations this one doesn't call
                    // updateWindowInsetsForLockScreen, so the navigation bar keeps whatever
                    // visibility an earlier screen or onResume left.
                    InAppUpdateView()
                }
            }
        }
        // The pending deep link comes from view state, which this composable re-reads on every
        // recomposition, so it is handed to the NavController only while set and then reported as
        // consumed.
        val deepLinkIntent = viewState.value.deepLinkIntent
        val currentNavController = appNavigator.navController
        if (deepLinkIntent != null) {
            // FLAG_ACTIVITY_CLEAR_TASK is added before handleDeepLink because the NavController
            // reads the intent's task flags to decide how to rebuild its back stack for the
            // target.
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            currentNavController.handleDeepLink(deepLinkIntent)
            viewModel.setDeepLinkIntentConsumed()
        }
        navController = currentNavController
    }

    /**
     * Reads the route through the navController field rather than a parameter, so lifecycle
     * callbacks such as onResume can call it too; with no controller or destination yet it takes
     * the else branch.
     */
    private fun updateWindowInsetsForLockScreen() {
        val currentRoute = navController?.currentDestination?.route
        if (currentRoute == NavRoute.LockScreen.route) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // Hidden bars come back briefly on a swipe and hide again, which keeps the lock
                // screen full height while the user can still reach them.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
            }
        } else {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                show(WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    /**
     * Only an ACTION_MAIN intent that also has CATEGORY_LAUNCHER counts as an icon launch and gets
     * the landing start; any other intent, including one with no action, selects the lock screen.
     */
    private fun handleLaunchIntent(intent: Intent) {
        // Check if the intent is a launcher intent
        if (intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // Handle launcher intent (app icon launch)
            Timber.d("Launched via launcher, starting launcher activity")
            viewModel.updateDestinationAndActivityState(showLockScreen = false)
        } else {
            // Handle other intents (like lock screen intent)
            Timber.d("Launched via intent, starting lockscreen activity")
            viewModel.updateDestinationAndActivityState(showLockScreen = true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // On Oreo and below, show the window over the keyguard
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // TYPE_KEYGUARD_DIALOG with FLAG_SHOW_WHEN_LOCKED and FLAG_DISMISS_KEYGUARD lets the
            // window appear over the keyguard on API 26 and below, where the setShowWhenLocked
            // branch in HeadlinesApp is skipped.
            this.window.apply {
                setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG)
                setFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                )
            }
        }

        // Edge-to-edge and the decor-fits setting are applied before super.onCreate, so the window
        // is drawn behind the system bars from the first frame.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Forces light mode for the whole app process, whatever the system theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Preferences are loaded on the IO dispatcher to keep disk access off the main thread;
        // mode 0 gives a private, per-activity file that ActivityPrefs then holds.
        lifecycleScope.launch(ioDispatcher) {
            val sharedPrefs = this@MainActivity.getPreferences(0)
            ActivityPrefs.setPreferences(sharedPrefs)
        }
        lifecycleScope.launch {
            // Runs on the main dispatcher; when no advertising ID comes back, the activity is
            // locked to portrait, and otherwise the requested orientation is left unchanged.
            val isAdvertisingIdAvailable = deviceInfoUtil.getGoogleAdId() != null
            if(!isAdvertisingIdAvailable){
                this@MainActivity.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // Collecting screen events starts only when the synced config turns on
        // shouldKillLockscreenAfterUnlock; it runs in lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        remoteConfig.syncAndActivate {
            if(remoteConfig.shouldKillLockscreenAfterUnlock){
                lifecycleScope.launch {
                    trackScreenEventFlow()
                }
            }
        }

        // Chooses the start destination before setContent, so the first composition can already
        // find it in view state.
        handleLaunchIntent(intent)


        // Jetpack compose view
        setContent {
            val appNavigation = rememberNavController()
            HeadlinesApp(navigatorFactory.createNavigator(appNavigation,transitionsManager))
        }
        // Check if push notification was clicked
        val activityIntent = this@MainActivity.intent
        val bundle = activityIntent.extras
        // The is-check below covers both a missing extra and one of another type, so only a real
        // NotificationTrackerModel gets reported.
        val notificationTrackerModel = bundle?.get(PUSH_NOTIFICATION_PRESSED_KEY)
        if (notificationTrackerModel is NotificationTrackerModel) {
            viewModel.notificationEventTracker(
                notificationTrackerModel.title,
                notificationTrackerModel.message,
                notificationTrackerModel.destination
            );
        }

        // When isSecureWindowRequired, the window is marked secure. This blocks screenshots and
        // display on non-secure screens.
        appInfoUtil.isSecureWindowRequired().also {
            if(it) this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    override fun onDestroy() {
        // Ad holders, the interaction store and the activity state are cleared before
        // super.onDestroy, while the injected objects and view model are still reachable.
        AdsHolder.disposeAll()
        NativeAdsHolder.disposeAll()
        screenInteractionStore.clearAll()
        Timber.tag(TAG).d("Activity Destroyed")
        viewModel.reportActivityState(ActivityState.NOT_RUNNING)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d( "New Intent received $intent")
        // A URI such as "<scheme>://settings?finishActivityOnBack=true" starts with
        // deepLinkBaseUri and is queued in the view model for HeadlinesApp to handle; intents
        // without data or with another URI are treated as launches and pick a start destination.
        if (intent.data != null && intent.data.toString().startsWith(deepLinkBaseUri))
            viewModel.passDeepLinkIntent(intent)
        else
            handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies navigation bar visibility each time the activity returns to the foreground,
        // and cancels the full-screen notification because the activity is now visible.
        updateWindowInsetsForLockScreen()
        fullScreenNotificationManager.cancelNotification()
        // The SDK is used only when MraidSdkManager returns one; with null, resume and pause are
        // not reported.
        MraidSdkManager.getMraidSdk()?.reportResume()
    }

    override fun onPause() {
        super.onPause()
        MraidSdkManager.getMraidSdk()?.reportPause()
    }

    override fun onStop() {
        // The unlocker is released whenever the activity leaves the screen, not only on destroy.
        deviceUnlocker.release()
        super.onStop()
    }

    /**
     * Runs when the user leaves by their own action, such as pressing Home, so the view model
     * records the activity as running behind instead of not running.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.tag(TAG).d("User Leave Hint, set to behind")
        viewModel.reportActivityState(ActivityState.RUNNING_BEHIND)
    }

    private suspend fun trackScreenEventFlow(){
        // collect suspends for as long as the launching scope lives, so this call doesn't return
        // until lifecycleScope is cancelled.
        ScreenEventHandler.screenEventFlow.collect {
            if(it is ScreenEvent.ScreenUserPresent){
                // Finish the activity on unlock unless a screen that needs the unlock is shown
                if(deviceInfoUtil.isKeyguardSecure()){
                    val currentRoute = navController?.currentDestination?.route
                    // return@collect skips only this event; collection goes on, so a later unlock
                    // on another route still finishes the task.
                    if(destinationsWithUnlockRequired.contains(currentRoute)) return@collect
                    Timber.d("Finishing activity as device has been unlocked without navigating to Settings orInAppReview screen.")
                    // finishAndRemoveTask also drops the task from recents, so the lock screen
                    // instance doesn't linger there after unlock.
                    finishAndRemoveTask()
                }
            }
        }
    }



}
