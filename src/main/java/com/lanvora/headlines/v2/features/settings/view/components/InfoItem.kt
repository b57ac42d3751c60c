/*
 * Renders a centered column showing an optional user ID line above a version line, both tappable.
 * Tapping the user ID copies it to the clipboard with the label "UserID" and then calls
 * onUserIdClick. Tapping the version only calls onVersionClick. The composable keeps no state of
 * its own, and the caller decides what each callback does.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.SecondaryColorSkyBlue
import com.lanvora.headlines.v2.features.settings.utils.copyToClipboard

/**
 * Lets tests find the user ID text. It exists only when profileId is non-empty.
 */
const val USER_ID_TEST_TAG = "UserIdTestTag"

@Suppress("LongParameterList")
@Composable
fun InfoItem(
    modifier: Modifier,
    profileId: String,
    versionNumber: String,
    onUserIdClick: () -> Unit,
    onVersionClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.bottomPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The context is read during composition because LocalContext.current cannot be read
        // inside the click lambda, which captures it for copyToClipboard.
        val context = LocalContext.current
        // An empty profileId hides the whole user ID line, so its copy action and test tag are
        // absent too. The version line always shows.
        if (profileId.isNotEmpty()) {
            // Padding comes before selectable, so the padded margin is outside the tappable area.
            val userIdModifier = Modifier
                .padding(
                    start = AppTheme.dimens.itemPadding,
                    top = AppTheme.dimens.itemPadding,
                    end = AppTheme.dimens.itemPadding
                )
                .selectable(selected = false) {
                    copyToClipboard(context, "UserID", profileId)
                    // This runs after the copy, so the callback sees the clipboard already set.
                    onUserIdClick()
                }
                .testTag(USER_ID_TEST_TAG)
            Text(
                modifier = userIdModifier,
                text = "User ID: $profileId",
                color = SecondaryColorSkyBlue,
                fontSize = FontSize.fontSize14,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        // Here clickable comes before padding, so the horizontal padding is part of the touch
        // area.
        Text(
            modifier = Modifier
                .clickable(onClick = onVersionClick)
                .padding(horizontal = AppTheme.dimens.itemPadding),
            text = "Version Number: $versionNumber",
            color = SecondaryColorSkyBlue,
            fontSize = FontSize.fontSize14,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun InfoItemPreview() {
    // The profileId is non-empty, so the preview renders both lines.
    InfoItem(
        modifier = Modifier,
        profileId = "00000FF0000fFF-00EEF0",
        versionNumber = "1.0.0-flavour-dev",
        onUserIdClick = {},
        onVersionClick = {},
    )
}
