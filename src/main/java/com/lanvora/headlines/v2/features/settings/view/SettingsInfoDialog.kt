/*
 * Shows a full-screen dimmed overlay that holds a titled dialog listing app information as one
 * labelled row per map entry, followed by a button that copies the whole map to the clipboard.
 * Tapping the overlay calls onClose. The copy button first writes to the clipboard and then calls
 * onCopyInfoClicked, so the caller learns of the copy only after it has happened. SettingsInfoItem
 * draws each row, and the preview feeds sample data through the main dialog.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.DialogFrameWrapContent
import com.lanvora.headlines.v2.features.common.composables.RoundedActionButton
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.utils.copyToClipboard

@Composable
internal fun SettingsInfoDialog(
    onClose: () -> Unit,
    appInfo: Map<String, String> = emptyMap(),
    onCopyInfoClicked: () -> Unit
) {
    // The context is read here, during composition, because the button's onClick lambda runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The clickable modifier covers the whole backdrop, so a tap anywhere on it reaches onClose.
    Box(
        modifier = Modifier
            .clickable(onClick = onClose)
            .fillMaxSize()
            .background(TransparentBlack_x40),
        contentAlignment = Alignment.Center
    ) {
        DialogFrameWrapContent(title = "Additional Information") {

            LazyColumn {
                // toList turns the map into key/value pairs in the map's own iteration order. An
                // empty map, which is the default, shows no rows, but the copy button still
                // appears.
                items(appInfo.toList()) { dataPackage ->
                    SettingsInfoItem(
                        dataPackage.first,
                        dataPackage.second
                    )
                }
            }

            // The clipboard receives appInfo.toString(), the standard Kotlin map form such as
            // {Product=Headlines, Flavor=Dolphin}, not the formatted rows shown above.
            RoundedActionButton(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.mediumSpacing)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                buttonText = "Copy information",
                onClick = {
                copyToClipboard(context, "App info", appInfo.toString())
                onCopyInfoClicked()
            })
        }
    }
}

@Composable
internal fun SettingsInfoItem(
    title: String,
    value: String
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is bold with ": " appended, so "Product" is shown as "Product: " before its
        // value.
        Text(
            text = "$title: ",
            color = NeutralSlate,
            style = typography.body2.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = value,
            color = NeutralSlate,
            style = typography.body2
        )
    }
}

@Preview
@Composable
private fun SettingsInfoDialogPreview() {
    // Sample entries let the preview render a list of realistic length.
    val mockData = mapOf(
        "Product" to "Headlines",
        "Flavor" to "Dolphin",
        "Release Version" to "1.0.0",
        "Device info" to " Samsung S23 Ultra",
        "Device Resolution" to "400x833",
        "Android Version" to "14",
        "Display over other apps" to "true",
        "Device ID" to "528950285025",
        "Date and Time" to "00:00AM DD/MM/YY"
    )
    // No-op callbacks are passed because the preview only renders the dialog and never handles
    // taps.
    SettingsInfoDialog(
        onClose = {},
        appInfo = mockData,
        onCopyInfoClicked = {}
    )
}
