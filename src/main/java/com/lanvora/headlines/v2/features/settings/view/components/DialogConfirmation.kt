/*
 * Shows a confirmation dialog built entirely from a DialogConfig, with a title, an image, the
 * first description and two buttons. Button presses and the system back press are handed to
 * caller-supplied callbacks, so the dialog never closes itself. The right button passes its
 * configured url to its callback, while the left one passes nothing.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogButtonActions
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImageView
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x47
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

/**
 * Attached to the left button through Modifier.testTag so UI tests can find it; the right tag
 * below works the same way.
 */
const val LEFT_ACTION_BUTTON_TEST_TAG = "LeftActionButtonTestTag"
const val RIGHT_ACTION_BUTTON_TEST_TAG = "RightActionButtonTestTag"

@Composable
fun DialogConfirmation(
    dialogConfig: DialogConfig,
    leftActionButton: () -> Unit,
    rightActionButton: (String) -> Unit,
    onBackClicked: () -> Unit
) {

    // While this dialog is composed, the system back press goes to onBackClicked instead of the
    // default back handling.
    BackHandler { onBackClicked() }

    // Only descriptions[0] is shown, so an empty descriptions list throws
    // IndexOutOfBoundsException and any later entries are ignored.
    DialogFrameView(
        title = dialogConfig.title,
        icon = { DialogImageView(dialogConfig.imageUrl) },
        actions = {
            DialogButtonActions(
                primaryButton = {
                    DialogButton({ leftActionButton() }, TransparentBlack_x47, dialogConfig.leftActionButtonConfig.label, Modifier.testTag(LEFT_ACTION_BUTTON_TEST_TAG))
                },
                secondaryButton = {
                    DialogButton(
                        { rightActionButton(dialogConfig.rightActionButtonConfig.url) },
                        MaterialTheme.colors.secondary, dialogConfig.rightActionButtonConfig.label, Modifier.testTag(RIGHT_ACTION_BUTTON_TEST_TAG))
                },
            )
        },
        content = {
            DialogDescription(
                description = dialogConfig.descriptions[0],
            )
        }
    )
}

/**
 * The preview supplies exactly one description, which is enough for the index lookup, and its
 * callbacks do nothing.
 */
@Preview
@Composable
fun DialogConfirmationPreview() {
    // AppTheme supplies the MaterialTheme that the right button reads its secondary color from.
    AppTheme {
        // imageUrl is empty, so the preview shows the layout without an image.
        DialogConfirmation(
            dialogConfig = DialogConfig(
                title = "title",
                descriptions = listOf("descriptions"),
                leftActionButtonConfig = ActionButtonConfig(url = "LeftActionButtonConfig"),
                rightActionButtonConfig = ActionButtonConfig(url = "RightActionButtonConfig")
            ),
            {},
            {},
            {}
        )
    }
}
