/*
 * Draws the body of the in-app update prompt as one column: a round refresh icon, the model's
 * title and description, and two full-width buttons stacked at the bottom. Every string shown
 * comes from InAppUpdateModel, and sizes and colours come from AppTheme. Each button calls
 * doAction with an action that carries the whole model, so the handler of LockScreenAction decides
 * what an update or a reminder does. The composable keeps no state of its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.RoundedActionButton
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * The model is read only for its strings, and it is sent back unchanged in each click action;
 * doAction runs once per tap, straight from the click lambda.
 */
class InAppUpdateDialogContent(private val inAppUpdateModel: InAppUpdateModel, private val doAction: (LockScreenAction) -> Unit) {
    @Composable
    operator fun invoke() {
        // The bottom padding (spacingXLarge) is larger than the other three sides (spacingLarge).
        // The Spacers grow from small to medium to large between the icon, title, description and
        // buttons. In the icon, the order of modifiers matters: size fixes a 44 dp box, clip and
        // background paint a full circle, and the padding applied last only insets the drawable.
        // Moving the padding before the background would shrink the circle instead. Tests can find
        // the nodes by their testTag strings, so renaming a tag changes what those lookups match.
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spacingLarge,
                    top = AppTheme.dimens.spacingLarge,
                    end = AppTheme.dimens.spacingLarge,
                    bottom = AppTheme.dimens.spacingXLarge
                ), verticalArrangement = Arrangement.Center
        ) {
            // Image -> Top icon
            Image(
                resId = R.drawable.inappupdate_dialog_ic_refresh,
                contentDescription = "refresh icon",
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape) // Apply shape to Image as well as its background
                    .background(AppTheme.colors.background)
                    .padding(AppTheme.dimens.spacingMedium)
                    .align(Alignment.CenterHorizontally)
            )
            // Spacer
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingSmall))
            // Title
            Text(
                text = inAppUpdateModel.title,
                modifier = Modifier.testTag("InAppUpdateDialogTitleTestTag"),
                style = typography.h6,
                color = AppTheme.colors.onSurface
            )
            // Spacer
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
            // Description
            Text(
                text = inAppUpdateModel.description,
                modifier = Modifier.testTag("InAppUpdateDialogDescriptionTestTag"),
                style = typography.body2,
                color = AppTheme.colors.onSurface
            )
            // Spacer
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingLarge))
            // Confirm button
            RoundedActionButton(
                Modifier
                    .testTag("UpdateNowTestTag")
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                inAppUpdateModel.updateButtonLabel,
                onClick = {
                    doAction(InAppUpdateNowClick(inAppUpdateModel))
                }
            )
            // RoundedCornerShape(50) rounds each corner by 50 percent, so the button is
            // pill-shaped. There is no Spacer between this button and the confirm button above, so
            // the two sit directly stacked.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("RemindLaterTestTag")
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(50),
                onClick = {
                    doAction(
                        InAppUpdateLaterClick(
                            inAppUpdateModel
                        )
                    )
                },

                ) {
                // Gunmetal is a fixed colour rather than an AppTheme colour. TextOverflow.Visible
                // lets a label that is too long draw past the button's bounds instead of being
                // clipped or ellipsized.
                Text(
                    text = inAppUpdateModel.remindLaterButtonLabel,
                    style = typography.button,
                    color = Gunmetal,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}
