/*
 * Shows a full-screen dialog card explaining how to turn on notification icons, built from an
 * InstructionDialogModel, and reports the user's choice upward as a LockScreenAction through
 * doAction. A full-size box tinted with backgroundOverlayColor sits behind the card. Inside the
 * card, a ConstraintLayout places a scrolling column above a button row that stays pinned to the
 * card's bottom edge. The column holds an image, a title, description paragraphs and numbered
 * steps. The left button sends NotificationMaybeLaterButtonClick and the right one sends
 * NotificationEnableButtonClick, and each label falls back to built-in text when the model leaves
 * it empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.InstructionDialogInfo
import com.lanvora.headlines.v2.features.common.composables.RoundedActionButton
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dialogContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick

/**
 * Sample steps, used only by the preview below. Each entry becomes one InstructionDialogInfo row,
 * numbered from 1 in list order.
 */
private val descriptionItem = listOf(
    "Tap ‘Enable’",
    "Tap ‘Allow Notification Access’"
)

/**
 * Sample paragraphs, used only by the preview. Each string is drawn as its own Text block under
 * the title.
 */
private val description = listOf(
    "Never miss a notification again by enabling Notification Icons - showing you what’s new at a quick glance.",
    "Notifications from friends, family, apps and games will appear directly on your lock screen."
)

/**
 * Holds no state of its own and never hides itself. Both buttons only forward an action through
 * doAction, so the caller must react to that action and remove this composable.
 */
@Composable
fun InstructionDialogView(
    modifier: Modifier = Modifier,
    instructionDialogModel: InstructionDialogModel,
    backgroundOverlayColor: Color = Color.Black,
    doAction: (LockScreenAction) -> Unit
) {
    //systemBarsController color for notifications overlay in the system bar
    val controller = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the system bar colour is set again
    // each time. It is always set to black, whatever backgroundOverlayColor is.
    SideEffect {
        controller.updateBarAppearance(Color.Black, useColor = true)
    }
    // The zIndex of 200 draws this overlay above sibling content with a lower z value. It fills
    // the whole parent and is painted with backgroundOverlayColor, which is black by default.
    Box(
        modifier = Modifier
            .zIndex(200f)
            .fillMaxSize()
            .clickable(
                enabled = false,
                onClick = {}
            )
            .background(backgroundOverlayColor)
    ) {
        // The padding keeps the card away from the screen edges, and contentAlignment centres the
        // card in the remaining space.
        Box(
            modifier = modifier
                .fillMaxSize(1F)
                .align(Alignment.Center)
                .padding(AppTheme.dimens.paddingMedium),
            contentAlignment = Alignment.Center
        ) {
            // Width is capped at 560dp so the card does not stretch across wide screens. On narrow
            // screens the padded box limits it instead.
            Card(
                modifier = modifier.sizeIn(maxWidth = 560.dp),
                shape = RoundedCornerShape(
                    dialogContainerRadius
                ),
                backgroundColor = Color.White
            ) {
                ConstraintLayout {
                    // There are two references: the scrolling content and the button row. The
                    // scrolling content is constrained against the button row.
                    val (scroll, buttonRow) = createRefs()
                    ScrollableWithFade(
                        modifier = Modifier.constrainAs(scroll) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Linking the bottom of the scroll area to the top of the button row
                            // places the content above the buttons rather than behind them.
                            bottom.linkTo(buttonRow.top)
                        },
                        content = {
                            Column(
                                modifier = Modifier.testTag("TitleColumnTestTag"),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // ContentScale.Crop fills the image's bounds and trims any
                                // overflow instead of leaving empty margins.
                                Image(
                                    painterResource(R.drawable.notification_instruction_image),
                                    contentDescription = "instruction dialog image",
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                                // The title gets padding on the start, top and end only. The next
                                // element's top padding supplies the gap below it.
                                Text(
                                    text = instructionDialogModel.title,
                                    modifier = Modifier.padding(
                                        start = AppTheme.dimens.paddingMedium,
                                        top = AppTheme.dimens.paddingMedium,
                                        end = AppTheme.dimens.paddingMedium
                                    ),
                                    color = MaterialBlack,
                                    style = typography.h6
                                )
                                // An empty description list draws no paragraphs, and the title is
                                // followed directly by the spacer.
                                instructionDialogModel.description.forEach {
                                    Text(
                                        text = it,
                                        modifier = Modifier.padding(
                                            start = AppTheme.dimens.paddingMedium,
                                            top = AppTheme.dimens.paddingMedium,
                                            end = AppTheme.dimens.paddingMedium
                                        ),
                                        color = NeutralSlate,
                                        style = typography.body1
                                    )
                                }
                                Spacer(Modifier.height(AppTheme.dimens.spacingLarge))
                                // The index starts at zero, so it is shifted by one for display.
                                // With two items, the steps are labelled "1" and "2".
                                instructionDialogModel.descriptionItems.forEachIndexed { index, item ->
                                    InstructionDialogInfo(
                                        modifier = Modifier.padding(horizontal = AppTheme.dimens.paddingMedium),
                                        position = "${index + 1}",
                                        descriptionItem = item
                                    )
                                }
                                // The extra space at the end of the column lets the last step
                                // scroll clear of the button row.
                                Spacer(Modifier.height(AppTheme.dimens.spacingXLarge))
                            }
                        }
                    )

                    // Painting the row with the theme background keeps it solid over any content
                    // above it. SpaceBetween pushes the first button to the start and the second
                    // to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background)
                            .padding(
                                start = AppTheme.dimens.paddingSmall,
                                end = AppTheme.dimens.paddingSmall,
                                bottom = AppTheme.dimens.paddingMedium
                            )
                            .constrainAs(buttonRow) {
                                // Only the bottom and sides are constrained, so the row always
                                // sits on the card's bottom edge.
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The integer argument is a percentage of the button size, giving corners
                        // rounded at 20 percent.
                        val shape = RoundedCornerShape(20)
                        TextButton(
                            onClick = {
                                doAction(NotificationMaybeLaterButtonClick)
                            },
                            modifier = Modifier.testTag("MaybeLaterBtnTestTag"),
                            shape = shape
                        ) {
                            // ifEmpty replaces only a label of exactly "". Any other label, even
                            // one made of spaces, is shown as given.
                            val maybeLaterText = instructionDialogModel.actionButtonLeft.buttonLabel.ifEmpty { "Maybe later" }
                            Text(
                                text = maybeLaterText,
                                color = AppTheme.colors.primary,
                                textAlign = TextAlign.Center,
                                style = typography.button.copy(
                                    fontSize = FontSize.medium.getNonScaledSp()
                                )
                            )
                        }
                        // The same fallback applies here: an empty right-button label becomes
                        // "Enable". The label has no effect on which action is sent.
                        val enableText = instructionDialogModel.actionButtonRight.buttonLabel.ifEmpty { "Enable" }
                        RoundedActionButton(
                            modifier = Modifier.testTag("GetStartedBtnTestTag").wrapContentWidth(),
                            buttonText = enableText,
                            enabled = true,
                            onClick = {
                                doAction(NotificationEnableButtonClick)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a sample model from the private lists and string resources. stringResource needs a
 * composable context, which is why the model is created inside this function. The second
 * ActionButton argument is left empty, and doAction ignores every action.
 */
@Composable
fun InstructionDialogViewPreview() {
    InstructionDialogView(
        instructionDialogModel = InstructionDialogModel(
            title = "Notification Icons",
            description = description,
            descriptionItems = descriptionItem,
            actionButtonLeft = ActionButton(
                stringResource(R.string.maybe_later),
                ""
            ),
            actionButtonRight = ActionButton(stringResource(R.string.enable), ""),
        ),
        doAction = {}
    )
}
