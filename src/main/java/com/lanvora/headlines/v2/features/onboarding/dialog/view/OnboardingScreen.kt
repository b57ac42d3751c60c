/*
 * Shows a full-screen onboarding dialog that is driven by the state of DialogOnboardingViewModel
 * and reacts to the view model's one-off side effects. The dialog is visible only while the state
 * is not disabled and the destination is not NOTHING, and the caller is told whenever that
 * changes. One collector of side effects sets remembered flags, a URL and a user agent suffix. At
 * the end, these values pick one of three paths: open the URI outside the app, show an in-app web
 * view, or swallow the back press. Permission results, consent-layer results and web view events
 * all go back to the view model as actions.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.initCompanion
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.animations.dialogTransition
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.barColor
import com.lanvora.headlines.v2.features.common.resources.dialogBackground
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavColorDefaults
import com.lanvora.headlines.v2.features.common.webview.ComposeWebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.CloseActivity
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnCCPAResponse
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnCloseWebView
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnOpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnTelephonyPermissionAccepted
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnTelephonyPermissionDenied
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OpenLinkOnExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OpenLinkOnLockscreen
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.RequestTelephonyPermissions
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.ShowCCPASecondLayer

@Composable
fun OnboardingDialogFlow(
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
    userCentrics: UserCentrics,
    onDialogVisibilityChanged: (Boolean) -> Unit
) {
    // Each emission of the state flow recomposes this function, and every decision below reads
    // this snapshot.
    val state by viewModel.container.stateFlow.collectAsState()
    val context = LocalContext.current

    // For example, isDisabled=false with WELCOME gives true, while isDisabled=true or a NOTHING
    // destination gives false.
    val showDialog = !state.isDisabled && state.currentDialog != OnboardingDialogDestination.NOTHING

    // Because the effect is keyed on the Boolean, the callback runs on first composition and then
    // only when visibility flips, not on every recomposition.
    LaunchedEffect(showDialog) {
        onDialogVisibilityChanged(showDialog)
    }

    // The effect above sits before this return, so the caller is also told when the dialog hides.
    // While hidden, the remembered values and the collector below leave composition and start
    // fresh when the dialog shows again.
    if (!showDialog) return

    // The two flags are not exclusive: if both are set, the external-browser check at the end
    // wins.
    var showUrlOnWebView by remember { mutableStateOf(false) }
    var showUrlOnChrome by remember { mutableStateOf(false) }

    var urlToOpen by remember {
        String.initCompanion()
        mutableStateOf("")
    }
    // Null means that no suffix is passed into WebViewData.
    var userAgentSuffix by remember { mutableStateOf<String?>(null) }
    val onCloseWebView = {
        viewModel.onAction(OnCloseWebView)
    }

    // The launcher has to be registered during composition, before the side-effect collector below
    // can call launch on it.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        if (allGranted) {
            viewModel.onAction(OnTelephonyPermissionAccepted)
        } else {
            viewModel.onAction(OnTelephonyPermissionDenied)
        }
    }

    // Status and navigation bar colours for the dialog.
    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // each time, not just once.
    SideEffect {
        setStatusAndNavColorDefaults(
            statusBarController,
            navigationBarController,
            true,
            barColor
        )
    }

    Theme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false) { /* ignore */ }
                .windowInsetsPadding(WindowInsets.systemBars)
                .background(color = dialogBackground())
        ) {
            // Each change of currentDialog animates from the old destination to the new one using
            // dialogTransition.
            AnimatedContent(
                targetState = state.currentDialog,
                transitionSpec = { dialogTransition() },
                label = "dialogTransition",
                content = { destination ->
                    when (destination) {
                        OnboardingDialogDestination.NOTHING -> {}
                        OnboardingDialogDestination.WELCOME -> {}
                        OnboardingDialogDestination.PLAY_PROTECT -> {}
                        OnboardingDialogDestination.DISMISS_DIALOG -> {}
                        OnboardingDialogDestination.DRAW_OVER_SETTINGS_DIALOG -> {}
                        OnboardingDialogDestination.TELEPHONY_PERMISSION_EXPLANATION -> {}
                    }
                }
            )
        }
    }

    // Set up effects handler and navigation.
    LaunchedEffect(null) {
        viewModel.container.sideEffectFlow.collect { sideEffects ->
            when (sideEffects) {
                is OpenLinkOnLockscreen -> {
                    // Only this branch sets userAgentSuffix. An external-browser link keeps
                    // whatever suffix the last web view link left.
                    showUrlOnWebView = true
                    urlToOpen = sideEffects.url
                    userAgentSuffix = sideEffects.userAgentSuffix
                }
                is OpenLinkOnExternalBrowser -> {
                    showUrlOnChrome = true
                    urlToOpen = sideEffects.url
                }
                is RequestTelephonyPermissions -> {
                    // The permission list becomes an Array because RequestMultiplePermissions
                    // takes an Array<String> as input. The result arrives in the callback above.
                    requestPermissionLauncher.launch(sideEffects.permissions.toTypedArray())
                }
                CloseWebView -> {
                    showUrlOnWebView = false
                }
                OpenedExternalBrowser -> {
                    showUrlOnChrome = false
                }
                is ShowCCPASecondLayer -> {
                    // The consent layer's success flag goes back to the view model as
                    // OnCCPAResponse.
                    userCentrics.showSecondLayer(
                        context = context,
                        showCloseButton = sideEffects.showCloseButton
                    ) { success ->
                        viewModel.onAction(OnCCPAResponse(success))
                    }
                }
                CloseActivity -> {
                    // If the context is not an Activity itself, the cast gives null and the task
                    // is left open.
                    val activity = context as? Activity
                    activity?.finishAndRemoveTask()
                }
            }
        }
    }

    // Runs in an effect, once each time this branch is entered: the URI opens and
    // OnOpenedExternalBrowser asks the view model to emit OpenedExternalBrowser, which clears
    // showUrlOnChrome. An empty urlToOpen skips the open and leaves the flag set.
    if (showUrlOnChrome && urlToOpen.isNotEmpty()) {
        val uriHandler = LocalUriHandler.current
        val url = urlToOpen
        LaunchedEffect(url) {
            uriHandler.openUri(url)
            viewModel.onAction(OnOpenedExternalBrowser)
        }
    } else if (showUrlOnWebView) {
        // WebViewData is rebuilt on every recomposition from the current urlToOpen and
        // userAgentSuffix.
        ComposeWebView(
            webViewData = WebViewData(url = urlToOpen, userAgentSuffix = userAgentSuffix),
            edgeToEdgeSupported = state.isEdgeToEdgeSupported,
            onScrollChange = { _, isLastTimeStamp ->
                if (isLastTimeStamp) {
                    // Reaching the last timestamp closes the web view through the same action that
                    // the back press uses.
                    viewModel.onAction(OnCloseWebView)
                }
            },
            webViewCallbacks = WebViewCallbacks(
                onPageStarted = { webView, url ->
                    viewModel.onPageStarted(view = webView, url = url)
                },
                shouldInterceptRequest = { view, req ->
                    viewModel.shouldInterceptRequest(view, req)
                }
            )
        )

        // Back does not clear showUrlOnWebView here. That flag changes only when a CloseWebView
        // side effect reaches the collector above.
        BackHandler(onBack = onCloseWebView)
    } else {
        // When no web view is open, back is consumed so that it cannot dismiss the dialog.
        BackHandler {
            //do nothing
        }
    }
}
