package com.lanvora.headlines.v2.features.settings.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.transparentBlack_x47
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsSubmitAction

/**
 * Test tags that UI tests use to find the two action buttons; renaming them breaks those lookups.
 */
const val LEFT_ACTION_BUTTON_TEST_TAG = "LeftActionButtonTestTag"
const val RIGHT_ACTION_BUTTON_TEST_TAG = "RightActionButtonTestTag"

/**
 * The right button passes its config value to the callback, while the left button passes nothing.
 */
@Composable
fun DialogConfirmation(
    dialogConfig: DialogConfig,
    leftActionButton: () -> Unit,
    rightActionButton: (String) -> Unit,
    onBackClicked: () -> Unit
) {

    // While this dialog is in composition, system back goes to onBackClicked instead of the
    // default back dispatch, so dismissal stays with the caller.
    BackHandler { onBackClicked() }

    // Only descriptions[0] is shown; an empty descriptions list throws when the description slot
    // composes, and any further entries are ignored.
    DialogFrameView(
        title = dialogConfig.title,
        DialogImageView = { DialogImageView(dialogConfig.imageUrl) },
        leftDialogBtn = {
            Modifier.testTag(LEFT_ACTION_BUTTON_TEST_TAG)
            DialogButton({ leftActionButton() }, transparentBlack_x47, dialogConfig.leftActionButtonConfig.text, Modifier)
        },
        rightDialogBtn = {
            Modifier.testTag(RIGHT_ACTION_BUTTON_TEST_TAG)
            DialogButton(
                { rightActionButton(dialogConfig.rightActionButtonConfig.value) },
                MaterialTheme.colors.secondary, dialogConfig.rightActionButtonConfig.text, Modifier)
        },
        description = {
            DialogDescription(
                dialogText = dialogConfig.descriptions[0],
            )
        }
    )
}

@Preview
@Composable
fun DialogConfirmationPreview() {
    AppTheme {
        // Both button configs use AllowReadAccess and imageUrl is null, so the preview shows the
        // layout without an image.
        DialogConfirmation(
            dialogConfig = DialogConfig(
                title = "title",
                descriptions = listOf("descriptions"),
                leftActionButtonConfig = ActionButtonConfig(action = SettingsSubmitAction.AllowReadAccess, value = "LeftActionButtonConfig"),
                rightActionButtonConfig = ActionButtonConfig(action = SettingsSubmitAction.AllowReadAccess, value = "RightActionButtonConfig"),
                imageUrl = null
            ),
            {},
            {},
            {}
        )
    }
}
