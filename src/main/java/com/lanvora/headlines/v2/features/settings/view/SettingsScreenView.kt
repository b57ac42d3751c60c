/*
 * Builds the settings screen in Jetpack Compose. SettingsScreenView collects the view model's
 * state and passes it to SettingsView, which lays out a Scaffold with a top bar, snackbar host and
 * content. On top of that it adds dialog content, the system bar look, one long-running
 * side-effect handler and a full-screen web view overlay. The visibility and URL of the web view
 * are local remembered state that is handed to SettingsSideEffects. The smaller row composables
 * each read fields from SettingsViewState and forward clicks to callbacks.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.EMPTY
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithoutFade
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsScreenViewContent
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Composable
internal fun SettingsScreenView(
    finishActivityOnBack: Boolean,
    appSettingsNavigation: AppSettingsNavigation,
    model: SettingsViewModel = hiltViewModel(),
) {
    // Each emission of the state flow triggers recomposition, so every later read of state.value
    // sees the latest SettingsViewState.
    val state = model.container.stateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The cast requires the composition to be hosted directly in an Activity context, or it throws
    // ClassCastException.
    val activity = LocalContext.current as Activity

    SettingsView(finishActivityOnBack, viewState = state.value, doAction = model::handleAction)

    // These flags survive recomposition but not process recreation. They are passed as
    // MutableState objects, so SettingsSideEffects gets write access to them.
    val showWebView = remember { mutableStateOf(false) }
    val webUrl = remember { mutableStateOf(String.EMPTY) }

    val settingsModel = state.value.settingsModel

    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful composition, so the bar appearance is reapplied
    // whenever isCustomSystemColorSupported changes.
    SideEffect {
        systemBarsController.updateBarAppearance(color = Seagull, useColor = state.value.isCustomSystemColorSupported)
    }

    // Dialog content is composed only while dialogNavigation is something other than
    // DialogNavigation.Nothing.
    if (state.value.dialogNavigation != DialogNavigation.Nothing) {
        AppTheme {
            SettingsScreenViewContent(state, settingsModel, model)
        }
    }

    // The constant null key launches this coroutine once when the screen enters composition. It is
    // not restarted on recomposition and is cancelled when the screen leaves.
    LaunchedEffect(key1 = null) {
        SettingsSideEffects(model, appSettingsNavigation, uriHandler, showWebView, webUrl)
    }

    // While showWebView is true, the web view is padded by the system bar insets. Its own back
    // callback closes it only when shouldCloseWebView is true.
    if (showWebView.value) {
        WebView(
            modifier = Modifier.padding(WindowInsets.systemBars.asPaddingValues()),
            webViewData = WebViewData(
                url = webUrl.value,
                webViewColorScheme = ColorSchemeModel.LIGHT,
            ),
            onBack = { _, shouldCloseWebView ->
                if (shouldCloseWebView) model.closeWebView()
            },
            webViewCallbacks = WebViewCallbacks(
                onPageLoadError = { model.reportWebViewError(it) },
            ),
        )

        BackHandler {
            model.closeWebView()
        }
    } else {
        // With the web view hidden, back finishes the activity only when finishActivityOnBack is
        // true. Otherwise no handler is registered here and default back handling applies.
        if (finishActivityOnBack) {
            BackHandler { activity.finish() }
        }
    }
}

@Composable
fun SettingsView(finishActivityOnBack: Boolean, viewState: SettingsViewState, doAction: (SettingsAction) -> Unit) {
    val scaffoldState = rememberScaffoldState()
    val activity = LocalContext.current as Activity

    // The counter and its increment lambda are remembered without keys, so the top bar gets the
    // same instances on every recomposition.
    val outsideClickCounter = remember { mutableIntStateOf(0) }
    val onOutsideClick = remember {
        { outsideClickCounter.intValue += 1 }
    }

    // The message resource is resolved during composition. The effect is keyed on
    // snackBarMsgState, so a new, unequal state object shows the snackbar again, while an equal
    // one does not.
    viewState.snackBarMsgState.localizedMessageResId?.let { message ->
        val stringMessage = stringResource(message)
        LaunchedEffect(viewState.snackBarMsgState) {
            scaffoldState.snackbarHostState.showSnackbar(stringMessage)
        }
    }

    AppTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { snackBarData ->
                SnackBarMsg(hostState = snackBarData)
            },
            topBar = {
                SettingsTopBar(outsideClickCounter, onOutsideClick, doAction, viewState)
            },
        ) { paddingValues ->
            SettingsContent(finishActivityOnBack, viewState, activity, paddingValues, doAction)
        }
    }
}

@Composable
fun InfoItemRow(
    modifier: Modifier,
    state: SettingsViewState,
    onProfileIdClick: () -> Unit,
    onVersionClick: () -> Unit,
) {
    // Both values come straight from settingsModel. InfoItemRow itself holds no state.
    val profileId = state.settingsModel.profileId
    val versionNumber = state.settingsModel.versionNumber
    InfoItem(modifier, profileId, versionNumber, onProfileIdClick, onVersionClick)
}

@Composable
fun PrivacyItemRow(
    state: SettingsViewState,
    onClick: (SettingsItem) -> Unit = {},
) {
    // Nothing is drawn when privacySettingsItem is null.
    state.settingsModel.privacySettingsItem?.let { item ->
        val onItemClick = remember(onClick, item) { { onClick(item) } }
        SettingsItemRow(settingsItem = item, onItemClicked = onItemClick)
    }
}

@Composable
fun CrashItemRow() {
}

@Composable
fun GoogleAdInspectorItemRow(
    onItemClick: () -> Unit,
) {
}

@Composable
fun HeadlinesToggleRow(
    toggleViewItem: ToggleViewItem,
    onItemClick: () -> Unit = {},
) {
    // The toggle state comes from isEnabled. The fixed test tag lets UI tests find every toggle
    // row.
    SettingsItemRow(
        settingsItem = toggleViewItem.settingsItem,
        onItemClicked = onItemClick,
        isTitleToggled = toggleViewItem.isEnabled,
        testTag = "ToggleRowTestTag",
    )
}

@Composable
fun Scrollable(
    finishActivityOnBack: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // For example, a true finishActivityOnBack selects ScrollableWithoutFade, and false selects
    // ScrollableWithFade. Both get the same modifier and content.
    if (finishActivityOnBack) {
        ScrollableWithoutFade(
            modifier = modifier,
            content = { content() },
        )
    } else {
        ScrollableWithFade(
            modifier = modifier,
            content = { content() },
        )
    }
}
