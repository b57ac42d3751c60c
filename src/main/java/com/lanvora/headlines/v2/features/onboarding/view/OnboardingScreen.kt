/*
 * Shows the onboarding dialogs as a full-screen overlay that is driven by a view model's state and
 * side effects. The state chooses which dialog is shown and whether the overlay exists at all.
 * Side effects are collected in one long-lived coroutine and set local flags. These flags choose
 * between handing a link to an external browser, showing an in-app web view, or showing the dialog
 * alone. Permission results, consent answers, web view closes and stop events go back to the view
 * model as actions, which may emit further effects.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.animations.getDialogTransition
import com.lanvora.headlines.v2.features.common.composables.observeLifecycle
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.viewmodel.CloseActivity
import com.lanvora.headlines.v2.features.onboarding.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAResponse
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCloseWebView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnOpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionAccepted
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionDenied
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUserHomeAction
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenLinkOnExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenLinkOnLockscreen
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.RequestTelephonyPermissions
import com.lanvora.headlines.v2.features.onboarding.viewmodel.ShowCCPASecondLayer
import timber.log.Timber

/**
 * Also reports each change in overlay visibility to the caller through onDialogVisibilityChanged.
 */
@Composable
fun OnboardingDialogFlow(
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
    userCentrics: UserCentrics,
    onDialogVisibilityChanged: (Boolean) -> Unit
) {
    // Every new state from the container recomposes this function.
    val viewState by viewModel.container.stateFlow.collectAsState()
    val context = LocalContext.current
    // True only when the flow is enabled and a real destination is set; for example,
    // isDisabled=false with WELCOME gives true, and any NOTHING gives false.
    val shouldShowDialog = !viewState.isDisabled && viewState.currentDialog != OnboardingDialogDestination.NOTHING

    // Keyed on the boolean, so the callback runs on first composition and then once per change,
    // not on every recomposition.
    LaunchedEffect(shouldShowDialog) {
        onDialogVisibilityChanged(shouldShowDialog)
    }

    // Returning here drops everything remembered below from composition, along with the lifecycle
    // observer and the effect collector. When the overlay comes back, the flags and URL start
    // fresh.
    if (!shouldShowDialog) return

    var showContentOnWebView by remember { mutableStateOf(false) }
    var showLinkExternally by remember { mutableStateOf(false) }
    // The State object is never reassigned; both the browser branch and the web view branch read
    // its value.
    var urlToShow = remember { mutableStateOf("") }
    val userAgentSuffix = remember { mutableStateOf<String?>(null) }
    // The result maps each permission to whether it was granted. The all check is true for an
    // empty map, so an empty result counts as accepted.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permission ->
            val isAllPermissionGranted = permission.all { it.value }
            if (isAllPermissionGranted) {
                viewModel.onAction(OnTelephonyPermissionAccepted)
            } else {
                viewModel.onAction(OnTelephonyPermissionDenied)
            }
        }
    )

    val systemBarsController = rememberSystemBarsController()
    // Runs after every successful composition, so the transparent bar look is applied again each
    // time.
    SideEffect {
        systemBarsController.updateBarAppearance(
            color = Color.Transparent,
            useColor = false
        )
    }

    Theme {
        // The translucent background dims whatever lies behind the dialogs.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = false,
                    onClick = {}
                ).background(TransparentBlack_x40)
        ) {
            // Animates between dialogs whenever currentDialog changes, using the shared dialog
            // transition.
            AnimatedContent(
                targetState = viewState.currentDialog,
                transitionSpec = { getDialogTransition() },
                label = "dialogTransition"
            ) { targetDialog ->
                when (targetDialog) {
                    OnboardingDialogDestination.WELCOME -> OnboardingWelcomeDialog()
                    OnboardingDialogDestination.UPGRADE -> UpgradeDialog()
                    OnboardingDialogDestination.CCPA -> CCPADialog()
                    OnboardingDialogDestination.PROMINENT_DISCLOSURE -> ProminentDisclosureDialog()
                    // Needed so the when covers every destination; while the overlay is shown,
                    // NOTHING is never the current target.
                    OnboardingDialogDestination.NOTHING -> Unit
                }
            }
        }
    }

    observeLifecycle(
        onEvent = { _, event ->
            when (event) {
                // Any stop of the lifecycle owner, not only a home press, is sent as
                // OnUserHomeAction.
                Lifecycle.Event.ON_STOP -> {
                    Timber
                        .tag("Onboarding")
                        .d("onStop - Used for tracking user home action")
                    viewModel.onAction(OnUserHomeAction)
                }

                else -> Unit
            }
        }
    )

    // Keyed on Unit, so it starts once each time the overlay enters composition and collects until
    // the overlay leaves.
    LaunchedEffect(Unit) {
        viewModel.container.sideEffectFlow.collect { effect ->
            when (effect) {
                CloseWebView -> {
                    // This is the only place the web view flag is cleared.
                    showContentOnWebView = false
                }

                OpenedExternalBrowser -> {
                    showLinkExternally = false
                }

                is OpenLinkOnLockscreen -> {
                    // Sets the flag and the URL together, so the web view branch always has the
                    // URL it should load.
                    showContentOnWebView = true
                    urlToShow.value = effect.url
                    userAgentSuffix.value = effect.userAgentSuffix
                }

                is OpenLinkOnExternalBrowser -> {
                    showLinkExternally = true
                    // The browser branch below takes priority over the web view branch while this
                    // URL is not empty.
                    urlToShow.value = effect.url
                }

                is RequestTelephonyPermissions -> {
                    // Starts the system permission request; the answer arrives in the onResult
                    // callback above.
                    requestPermissionLauncher.launch(effect.permissions.toTypedArray())
                }

                CloseActivity -> {
                    // If the context is not an Activity, nothing is finished.
                    val activity = context as? Activity
                    activity?.finishAndRemoveTask()
                }

                is ShowCCPASecondLayer -> userCentrics.showSecondLayer(context, effect.showCloseButton) {
                    viewModel.onAction(OnCCPAResponse(it))
                }
            }
        }
    }
    // The URI is opened once from an effect each time this branch is entered while the flag is
    // set. The flag is only cleared after the view model answers OnOpenedExternalBrowser with
    // OpenedExternalBrowser. An empty URL never opens anything and falls through to the other
    // branches.
    if (showLinkExternally && urlToShow.value.isNotEmpty()) {
        val uriHandler = LocalUriHandler.current
        val url = urlToShow.value
        LaunchedEffect(url) {
            uriHandler.openUri(url)
            viewModel.onAction(OnOpenedExternalBrowser)
        }
    } else if (showContentOnWebView) {
        // Loads the shared URL in the light color scheme. The user agent suffix is whatever the
        // last OpenLinkOnLockscreen effect supplied, possibly null.
        WebView(
            webViewData = WebViewData(
                url = urlToShow.value,
                userAgentSuffix = userAgentSuffix.value,
                webViewColorScheme = ColorSchemeModel.LIGHT
            ),
            isCustomSystemColorSupported = viewState.isCustomSystemColorSupported,
            onBack = { _, shouldClose ->
                if (shouldClose) {
                    viewModel.onAction(OnCloseWebView)
                }
            },
            webViewCallbacks = WebViewCallbacks(
                onPageStarted = { view, url -> viewModel.interceptUrlLoading(view, url) },
                onRequestIntercepted = { view, request -> viewModel.interceptRequest(view, request) }
            )
        )
        // Sends OnCloseWebView on system back. The web view stays up until a CloseWebView effect
        // clears the flag.
        BackHandler(enabled = showContentOnWebView) {
            viewModel.onAction(OnCloseWebView)
        }
    } else {
        // Swallow back presses while the onboarding dialog is shown
        BackHandler {}
    }
}
