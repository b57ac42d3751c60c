package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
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
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogFrameViewRightButton
import com.lanvora.headlines.v2.features.common.composables.SettingsBackground
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DividerColor
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.common.webview.WebViewScreen
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

/**
 * Entry point for privacy settings: renders state from the view model, runs its effects, and
 * layers dialogs and a web view over the list.
 */
@Composable
fun PrivacySettingsScreenView(
    appSettingsNavigation: AppSettingsNavigation,
    model: PrivacySettingsViewModel = hiltViewModel(),
    userCentrics: UserCentrics,
) {
    val viewState by model.container.stateFlow.collectAsState()
    PrivacySettingsView(viewState = viewState, doAction = privacySettingsAction(model))
    // The cast throws ClassCastException if this screen is hosted by a context that is not an
    // Activity.
    val context = LocalContext.current as Activity
    val platformDialogContent = viewState.privacySettingsModel
    // Both web view values are held by this screen and changed from the effect, so the web view
    // opens over the settings list rather than replacing it.
    val webViewVisibility = remember { mutableStateOf(false) }
    val webViewUrl = remember { mutableStateOf(String.EMPTY) }

    val systemBarsController = rememberSystemBarsController()
    // Runs after every successful recomposition, so the system bars follow the latest viewState.
    SideEffect {
        privacySettingsStatusBar(systemBarsController, viewState)
    }

    // Any navigation value other than Nothing shows a dialog on top of the screen content.
    if (viewState.dialogNavigation != PrivacySettingsDialogNavigation.Nothing){
        AppTheme{
            privacySettingsDialogContent(viewState, platformDialogContent, model)
        }
    }
    // Keyed on Unit, so this effect starts once per composition and is not restarted when
    // viewState changes; the viewState passed here is only the value at first composition.
    LaunchedEffect(Unit) {
        privacySettingsEffect(
            model,
            appSettingsNavigation,
            userCentrics,
            context,
            viewState,
            webViewVisibility,
            webViewUrl
        )
    }
    // Rendered after the settings view, so the web view is drawn above it.
    if (webViewVisibility.value){
        WebViewScreen(
            data = WebViewData(url = webViewUrl.value, showCloseButton = viewState.showCloseButton),
            webViewElementColorModel = viewState.webViewElementColorModel,
            webViewCloseAction = {
                privacySettingsWebClose(model)
            },
            webViewCallbacks = WebViewCallbacks(
                onCommit = {
                    privacySettingsWebCommit(model)
                },
                onError = {
                    privacySettingsWebError(model)
                },
                onFinish = {
                    privacySettingsWebFinish(model)
                }
            )
        )
        // Registered only while the web view is visible, so back closes the web view instead of
        // leaving the settings screen.
        BackHandler(onBack = privacySettingsBack(model))
    }
}

@Composable
fun PrivacySettingsView(
    viewState: PrivacySettingsViewState,
    doAction: (PrivacySettingsAction) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    viewState.snackBarMsgState.messageRes?.let {
        // The string is resolved here because stringResource must be called during composition,
        // not inside the effect coroutine.
        val snackBarText = stringResource(it)
        // Keyed on the message state object, so the snackbar shows again only when a new state
        // instance arrives, even if it carries the same text.
        LaunchedEffect(viewState.snackBarMsgState) {
            privacySettingsSnackBar(scaffoldState, snackBarText)
        }
    }
    AppTheme {
        privacySettingsContent(viewState, scaffoldState, doAction)
    }
}

const val PRIVACY_SETTINGS_BOX_TEST_TAG = "PrivacySettingsBoxTestTag"

/**
 * Builds a dialog from its config; the right button passes the config's action string back to the
 * caller.
 */
@Composable
fun DialogView(
    dialogConfig: DialogConfig,
    dismissDialog: () -> Unit,
    rightActionButton: (String) -> Unit
) {
    DialogFrameView(
        title = dialogConfig.title,
        rightAction = {
            val callback = {
                rightActionButton(dialogConfig.rightButton.action)
            }
            val reverseColor = MaterialTheme.typography.button.color
            val modifier = Modifier.withTestTag(
                "RightActionButtonTestTag"
            )
            DialogFrameViewRightButton(
                callback,
                reverseColor,
                dialogConfig.rightButton.text,
                modifier
            )
        },
        body = {
            privacySettingsDialogBody(dismissDialog, dialogConfig)
        },
        description = {
            privacySettingsDialogDescription(dialogConfig)
        }
    )
}

@Composable
fun SetBackgroundImage(showBackgroundImage: Boolean) {
    if (showBackgroundImage) {
        SettingsBackground(R.drawable.background_image)
    }
}

/**
 * One settings row with a label, an optional description and an optional divider below it.
 */
@Composable
fun SettingsItemView(
    label: String,
    description: String = "",
    showDivider: Boolean = true,
    onClick: () -> Unit = {}
) {
    val textColor = AppTheme.colors.textPrimary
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

            // An empty description, the default, leaves out the second text line.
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
    // The divider sits in a separate row after the clickable box, so taps on it do not trigger
    // onClick.
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = AppTheme.dimens.paddingMedium),
                color = DividerColor
            )
        }
    }
}
