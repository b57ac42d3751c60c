package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import com.lanvora.headlines.v2.features.common.composables.TitleScreenHeader
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AdInspectorClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.BackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.UserIdClick

/** Taps on the header title that open the app info dialog. */
private const val INFO_DIALOG_TAPS = 3

/** Header with back; repeated taps on it count towards the app info dialog, which closing resets. */
@Composable
internal fun SettingsTopBar(
    outsideClickCounter: MutableIntState,
    onOutsideClick: () -> Unit,
    doAction: (SettingsAction) -> Unit,
    viewState: SettingsViewState,
) {
    Box(Modifier.clickable(onClick = onOutsideClick)) {
        TitleScreenHeader(
            title = viewState.settingsModel.headerTitle,
            backgroundColor = Seagull,
            onBack = { doAction(BackClicked) },
        )
    }
    if (outsideClickCounter.intValue >= INFO_DIALOG_TAPS) {
        Popup {
            SettingsInfoDialog(
                onClose = { outsideClickCounter.intValue = 0 },
                appInfo = viewState.appInfoMap,
                onCopyInfoClicked = { doAction(OnCopyInfoClicked) },
            )
        }
    }
}

/** The settings rows in order: headlines toggle, links, privacy, ad inspector, then user ID and version. */
@Composable
internal fun SettingsContent(
    finishActivityOnBack: Boolean,
    viewState: SettingsViewState,
    activity: Activity,
    paddingValues: PaddingValues,
    doAction: (SettingsAction) -> Unit,
) {
    Scrollable(finishActivityOnBack, Modifier.padding(paddingValues)) {
        Column {
            viewState.settingsModel.headlinesToggleItem?.takeIf { viewState.showHeadlineToggleItem }?.let { item ->
                HeadlinesToggleRow(item) { doAction(HeadlineToggleItemClick(item)) }
            }
            viewState.settingsModel.settingsItemList.forEach { item ->
                SettingsItemRow(settingsItem = item, onItemClicked = { doAction(LinkItemClick(item)) })
            }
            PrivacyItemRow(viewState) { doAction(PrivacySettingsClick(it)) }
            GoogleAdInspectorItemRow { doAction(AdInspectorClicked) }
            InfoItemRow(Modifier, viewState, onProfileIdClick = { doAction(UserIdClick) }, onVersionClick = {})
        }
    }
}

/** Snackbar host lifted above the on-screen keyboard. */
@Composable
internal fun SnackBarMsg(hostState: SnackbarHostState) {
    SnackbarHost(hostState = hostState, modifier = Modifier.imePadding())
}
