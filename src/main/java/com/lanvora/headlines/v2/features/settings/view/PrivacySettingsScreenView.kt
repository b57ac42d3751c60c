/*
 * Builds the privacy settings screen in Jetpack Compose. The screen composable collects the view
 * model's state flow and draws the scaffolded list, then lays a delete-data confirmation dialog
 * and a full-screen web view over it when the state or local flags call for them. A side-effect
 * collector starts once and receives the view model, navigation, consent helper, activity, the
 * state holder and the web view's visibility and URL holders. Nothing else in this file writes
 * those two holders, so the web view can only appear through that collector.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.EMPTY
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogButtonActions
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.ScreenBackground
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DividerGray
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x47
import com.lanvora.headlines.v2.features.common.resources.TransparentGray
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

@Composable
fun PrivacySettingsScreenView(
    appSettingsNavigation: AppSettingsNavigation,
    model: PrivacySettingsViewModel = hiltViewModel(),
    userCentrics: UserCentrics,
) {
    // The State object itself is kept, not only its delegated value, so the side-effect task can
    // read the current state when each effect arrives rather than a snapshot from launch time.
    val viewStateHolder = model.container.stateFlow.collectAsState()
    val viewState by viewStateHolder
    PrivacySettingsView(viewState = viewState, doAction = model::onAction)
    // Precondition: the hosting context must be an Activity, otherwise this cast throws.
    val context = LocalContext.current as Activity
    val platformDialogContent = viewState.privacySettingsModel
    val webViewVisibility = remember { mutableStateOf(false) }
    // Starts as an empty string; a null written later is turned back into an empty URL when the
    // web view is built.
    val webViewUrl = remember { mutableStateOf<String?>(String.EMPTY) }

    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the bar colour follows
    // isCustomSystemColorSupported whenever the state changes.
    SideEffect {
        systemBarsController.updateBarAppearance(color = Seagull, useColor = viewState.isCustomSystemColorSupported)
    }

    // Any dialog navigation other than Nothing shows this same delete-data dialog, with its text
    // taken from privacySettingsModel.
    if (viewState.dialogNavigation != PrivacySettingsDialogNavigation.Nothing){
        AppTheme{
            // The gray overlay swallows taps meant for the list under the dialog.
            Box(Modifier.fillMaxSize().clickable(enabled = false) {}.background(TransparentGray)) {
                // The dialog hands the right button's configured URL to its callback, but this
                // lambda ignores it and calls confirmDeletingData with no arguments.
                DialogView(
                    dialogConfig = platformDialogContent.deleteDataDialogConfig,
                    dismissDialog = { model.cancelDeletingData() },
                    rightActionButton = { model.confirmDeletingData() },
                )
            }
        }
    }
    // Keyed on Unit, so this effect starts once per composition and is not restarted when
    // viewState changes; the collector reads the state holder when each effect arrives.
    LaunchedEffect(Unit) {
        PrivacySideEffectsTask(
            model,
            appSettingsNavigation,
            userCentrics,
            context,
            viewStateHolder,
            webViewVisibility,
            webViewUrl
        ).collectSideEffects()
    }
    // The web view and its back handler exist only while the flag is true. Because the BackHandler
    // is composed after the screen's other content, system back goes to CloseWebViewHandler while
    // the page is shown.
    if (webViewVisibility.value){
        WebView(
            webViewData = WebViewData(url = webViewUrl.value ?: String.EMPTY),
            onBack = WebViewActionHandler(model),
            webViewCallbacks = WebViewCallbacks(
                onPageStarted = UrlLoadingHandler(model),
                onPageLoadError = WebViewErrorHandler(model),
                onRequestIntercepted = ResourceRequestHandler(model),
            )
        )
        BackHandler(onBack = CloseWebViewHandler(model))
    }
}

@Composable
fun PrivacySettingsView(
    viewState: PrivacySettingsViewState,
    doAction: (PrivacySettingsAction) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // A null resource id shows no snackbar; the string is resolved here because stringResource
    // must be called during composition, not inside the coroutine.
    viewState.snackBarMsgState.localizedMessageResId?.let {
        val snackBarText = stringResource(it)
        // Keyed on the message state, so a new or unequal state shows the message again, while a
        // recomposition with an equal state does not.
        LaunchedEffect(viewState.snackBarMsgState) {
            SnackbarMessageTask(scaffoldState, snackBarText).showMessage()
        }
    }
    AppTheme {
        // PrivacySettingsScaffoldBody returns a composable lambda, and the trailing parentheses
        // invoke it at once inside the theme.
        PrivacySettingsScaffoldBody(viewState, scaffoldState, doAction)()
    }
}

const val PRIVACY_SETTINGS_BOX_TEST_TAG = "PrivacySettingsBoxTestTag"

@Composable
fun DialogView(
    dialogConfig: DialogConfig,
    dismissDialog: () -> Unit,
    rightActionButton: (String) -> Unit
) {
    // Only the first description is shown, and an empty list gives an empty description instead of
    // throwing.
    DialogFrameView(
        title = dialogConfig.title,
        actions = {
            DialogButtonActions(
                primaryButton = {
                    DialogButton(dismissDialog, TransparentBlack_x47, dialogConfig.leftActionButtonConfig.label)
                },
                secondaryButton = {
                    val callback = {
                        rightActionButton(dialogConfig.rightActionButtonConfig.url)
                    }
                    val reverseColor = MaterialTheme.typography.button.color
                    val modifier = Modifier.withTestTag(
                        "RightActionButtonTestTag"
                    )
                    DialogButton(
                        callback,
                        reverseColor,
                        dialogConfig.rightActionButtonConfig.label,
                        modifier
                    )
                },
            )
        },
        content = {
            DialogDescription(dialogConfig.descriptions.firstOrNull().orEmpty())
        }
    )
}

/**
 * Draws the background drawable only when the flag is true; otherwise this emits nothing.
 */
@Composable
fun SetBackgroundImage(showBackgroundImage: Boolean) {
    if (showBackgroundImage) {
        ScreenBackground(R.drawable.background_image)
    }
}

/**
 * Draws one tappable settings row followed by an optional divider. Every row carries the same test
 * tag, so tests that find rows by tag get all of them. An empty description hides the second line,
 * so the default of "" gives a label-only row.
 */
@Composable
fun SettingsItemView(
    label: String,
    description: String = "",
    showDivider: Boolean = true,
    onClick: () -> Unit = {}
) {
    val textColor = AppTheme.colors.onSurface
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick() }
            .withTestTag(PRIVACY_SETTINGS_BOX_TEST_TAG)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens.paddingMedium)
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(end = AppTheme.dimens.paddingLarge),
                color = textColor,
                style = MaterialTheme.typography.body1
            )

            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier.padding(end = AppTheme.dimens.paddingLarge),
                    color = textColor,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
    // The divider sits in a separate Row after the clickable Box, so taps on it do not call
    // onClick. With showDivider false, the Row is still emitted but stays empty.
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = AppTheme.dimens.paddingMedium),
                color = DividerGray
            )
        }
    }
}
