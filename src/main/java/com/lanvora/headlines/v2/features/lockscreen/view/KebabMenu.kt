/*
 * Draws a lockscreen kebab icon that opens a dropdown of menu entries built from a list of
 * KebabMenuModel. KebabMenu hands the shared showMenu state to KebabMenuImage, which flips it on
 * each tap and then calls onKebabClicked. While the state is true, KebabMenu lists entries as
 * KebabMenuItem cards, and each card's click forwards that entry's actionItemType to
 * onMenuItemClick. DialogItem entries get a red badge and also decide whether the icon's badge can
 * appear.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.common.composables.clickableWithoutRipple
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ImageWithPlaceholder
import com.lanvora.headlines.v2.features.common.resources.drawableImage as Image
import com.lanvora.headlines.v2.features.common.resources.KebabMenuBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.KebabMenuRoundedCornerRadius

/**
 * Applied to the kebab icon so UI tests can find and tap it.
 */
const val KEBAB_MENU_TEST_TAG = "KebabMenuTestTag"

@Composable
fun KebabMenu(
    modifier: Modifier,
    menuModel: List<KebabMenuModel>,
    showMenu: MutableState<Boolean>,
    showKebabRedDot: Boolean,
    showNewFeatureMenuItem: Boolean,
    onKebabClicked: () -> Unit,
    onMenuItemClick: (ActionItemType) -> Unit,
) = Column(
    modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End
) {

    // hasNewFeatures is true only if some entry is a DialogItem; with two ActionItem entries it is
    // false, so no badge shows even when showKebabRedDot is true.
    KebabMenuImage(
        onKebabClicked,
        showMenu,
        showKebabRedDot,
        menuModel.any { it.actionItemType is DialogItem }
    )
    // The menu is shown or hidden by the shared showMenu state, which only the kebab Image
    // toggles. Picking an item does not close the menu unless onMenuItemClick changes showMenu.
    if (showMenu.value) {
        // IntrinsicSize.Max sizes the panel to its widest row, and each item's fillMaxWidth then
        // stretches every card to that same width.
        Column(
            Modifier
                .width(IntrinsicSize.Max)
                .background(KebabMenuBackgroundColor, RoundedCornerShape(KebabMenuRoundedCornerRadius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When true, every entry is listed in model order and DialogItem entries carry a
                // badge.
                if (showNewFeatureMenuItem) {
                    menuModel
                        .forEach {
                            // The label doubles as the row's test tag, so tests locate items by
                            // their label text.
                            KebabMenuItem(it, it.label, it.actionItemType is DialogItem) {
                                onMenuItemClick(it.actionItemType)
                            }
                        }
                } else {
                    // Only ActionItem entries are kept, so DialogItem entries are hidden; for
                    // example, [ActionItem, DialogItem] yields one row, drawn without a badge.
                    menuModel.filter { it.actionItemType is ActionItem }.forEach {
                        KebabMenuItem(it, it.label, false) {
                            onMenuItemClick(it.actionItemType)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless apart from the passed-in showMenu, which it both reads and writes.
 */
@Composable
fun KebabMenuImage(
    onKebabClicked: () -> Unit,
    showMenu: MutableState<Boolean>,
    shouldShowRedDot: Boolean,
    hasNewFeatures: Boolean
) =
    Box {
        // The badge needs both the caller's flag and at least one DialogItem entry.
        if (shouldShowRedDot && hasNewFeatures) {
            // TopEnd places the badge over the icon's upper-right corner, since the parent Box
            // draws later children on top.
            Box(Modifier.align(Alignment.TopEnd)) {
                Image(R.drawable.lockscreen_ic_badge_red_dot, "red dot")
            }
        }
        Image(
            R.drawable.lockscreen_ic_kebab,
            "Menu to customize or settings",
            Modifier
                .size(24.dp)
                .clickableWithoutRipple {
                    // The state is flipped before the callback runs, so onKebabClicked already
                    // sees the new open or closed value.
                    showMenu.value = !showMenu.value
                    onKebabClicked()
                }
                .testTag(KEBAB_MENU_TEST_TAG),
            contentScale = ContentScale.Fit
        )
    }

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun KebabMenuItem(
    kebabMenuModel: KebabMenuModel,
    testTag: String,
    showRedDot: Boolean,
    onClick: () -> Unit
) {
    val backgroundColor = Color.Transparent
    // A transparent, zero-elevation card keeps the menu panel's background visible behind each
    // row.
    Card(
        onClick,
        Modifier.fillMaxWidth(),
        enabled = true,
        shape = RoundedCornerShape(KebabMenuRoundedCornerRadius),
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = 0.dp
    )
    {
        // The test tag sits on the inner Row, so tests match the row content rather than the
        // clickable card.
        Row(
            Modifier
                .padding(AppTheme.dimens.padding)
                .testTag(testTag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draw order follows declaration: the 48dp background Image comes first, then the
            // badge, then the 24dp icon on top.
            Box(contentAlignment = Alignment.Center) {
                Image(R.drawable.lockscreen_menu_item_bg, null, modifier = Modifier.size(48.dp))
                if (showRedDot) {
                    // The 3dp start padding shifts the badge slightly away from the corner of the
                    // 48dp background.
                    Box(modifier = Modifier
                        .padding(start = 3.dp)
                        .align(Alignment.TopEnd)) {
                        Image(R.drawable.lockscreen_ic_badge_red_dot, "red dot")
                    }
                }
                ImageWithPlaceholder(Modifier.size(24.dp), kebabMenuModel.icon, kebabMenuModel.label)
            }
            // The text colour is set explicitly to white rather than taken from the card's content
            // colour.
            Text(
                kebabMenuModel.label,
                Modifier.padding(horizontal = 15.dp),
                color = Color.White,
                style = typography.h2.copy(lineHeight = 22.sp),
            )
        }
    }
}

@Preview(name = "Phone", widthDp = 393, heightDp = 851, showBackground = true, backgroundColor = 0xFF00000)
@Composable
private fun PreviewKebab() {
    // The state starts as true, so the preview behaves as if the menu were already open.
    val showMenu = remember { mutableStateOf(true) }
    // Both badge flags are true here, so the preview shows the icon with its red dot.
    KebabMenuImage({}, showMenu, true, true)
}

@Preview(name = "Phone", widthDp = 393, heightDp = 851, showBackground = true, backgroundColor = 0xFF00000)
@Composable
fun PreviewKebabItem() {
    // Uses an empty icon string and an empty test tag, with showRedDot false, so the row shows no
    // badge.
    KebabMenuItem(
        KebabMenuModel(
            "New Features",
            "",
            ActionItem(ItemAction.ACTION_SETTINGS)
        ),
        "", false
    ) {}
}

@Preview(name = "Phone", widthDp = 393, heightDp = 851, showBackground = true, backgroundColor = 0xFF00000)
@Composable
fun PreviewKebabMenu() {
    val showMenu = remember { mutableStateOf(true) }
    // Both entries are ActionItem entries, so the icon shows no badge even though showKebabRedDot
    // is true; the menu renders open because showMenu starts as true.
    KebabMenu(Modifier, listOf(
        KebabMenuModel(
            "New Features",
            "",
            ActionItem(ItemAction.ACTION_SETTINGS)
        ),
        KebabMenuModel(
            "Customize Topics",
            "",
            ActionItem(ItemAction.ACTION_SETTINGS)
        ),
    ), showMenu, true, true, {}) { }
}
