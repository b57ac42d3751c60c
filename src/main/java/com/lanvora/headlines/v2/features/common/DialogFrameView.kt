/*
 * Builds the parts of a dialog with Jetpack Compose. DialogFrameView centres a white, rounded card
 * and places caller-supplied icon, title, content, actions and footer slots inside it with
 * ConstraintLayout. DialogFrameWrapContent and DialogContent stack a DialogTitle above the content
 * in a Column. The remaining composables render a title, a description, a padded button and a
 * trailing row of buttons. The composables share no state: each reads sizes from AppTheme.dimens
 * and colours and type from the resources package, and test tags mark the outer box, titles and
 * descriptions for UI tests.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FlavourFonts100
import com.lanvora.headlines.v2.features.common.resources.OnboardingDialogDescriptionColor
import com.lanvora.headlines.v2.features.common.resources.OnboardingDialogTitleColor
import com.lanvora.headlines.v2.features.common.resources.typography

/**
 * testTag puts the box tag on the frame's outer Box and the title tag on every DialogTitle, so a
 * screen with several titles has several matching nodes.
 */
const val DIALOG_BOX_TEST_TAG = "DialogBoxTestTag"
const val DIALOG_TITLE_TEST_TAG = "DialogTitleTestTag"

@Composable
fun DialogDescription(
    description: String,
    style: TextStyle = typography.h5
) {
    // The description tag is an inline literal, not a constant like the other two, so tests must
    // repeat the string.
    Text(
        modifier = Modifier.testTag("DialogDescriptionTestTag").fillMaxWidth(),
        text = description,
        color = OnboardingDialogDescriptionColor,
        style = style
    )
}

@Composable
fun DialogButton(
    buttonAction: () -> Unit,
    textColor: Color,
    btnText: String,
    modifier: Modifier = Modifier
) {
    // The padding is appended after the caller's modifier, so it adds to whatever size or padding
    // the caller already set.
    Button(
        onClick = buttonAction,
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimens.buttonHorizontalPadding,
                vertical = AppTheme.dimens.buttonVerticalPadding
            )
    ) {
        Text(
            text = btnText,
            color = textColor
        )
    }
}

@Composable
fun DialogFrameView(
    icon: @Composable () -> Unit = { },
    content: @Composable () -> Unit = { },
    actions: @Composable () -> Unit = { },
    title: String = "",
    footer: @Composable () -> Unit = { }
) {
    // The box fills all the space it is given, so the card inside can be centred on it.
    val boxModifier = Modifier.fillMaxSize().testTag(DIALOG_BOX_TEST_TAG)
    Box(modifier = boxModifier) {
        // Modifier order matters here. The padding comes before clip and background, so it acts as
        // an outer margin. sizeIn caps the card at 560dp wide, and the corner radius reuses the
        // same dialogPadding value.
        ConstraintLayout(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(AppTheme.dimens.dialogPadding)
                .sizeIn(maxWidth = 560.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(AppTheme.dimens.dialogPadding))
                .background(Color.White)
        ) {
            val (titleRef, footerRef, contentRef, actionsRef) = createRefs()
            // icon gets no constraint reference, so ConstraintLayout leaves it at the parent's
            // top-start corner, the same spot the title is pinned to.
            icon()
            DialogTitle(
                title = title,
                modifier = Modifier.constrainAs(titleRef) { top.linkTo(parent.top) }
            )
            // The vertical order is title at the top, content below the title, actions between
            // content and footer, and footer at the bottom. None of them is linked horizontally,
            // so each one sits at the start edge.
            Box(modifier = Modifier.constrainAs(footerRef) { bottom.linkTo(parent.bottom) }) {
                footer()
            }
            Box(modifier = Modifier.constrainAs(contentRef) { top.linkTo(titleRef.bottom) }) {
                content()
            }
            Box(
                modifier = Modifier.constrainAs(actionsRef) {
                    // Because actions is linked both below content and above footer, it is centred
                    // in the gap between them.
                    top.linkTo(contentRef.bottom)
                    bottom.linkTo(footerRef.top)
                }
            ) {
                actions()
            }
        }
    }
}

@Composable
fun DialogFrameWrapContent(
    title: String = "",
    titleColor: Color = FlavourFonts100,
    style: TextStyle = typography.h1,
    content: @Composable ColumnScope.() -> Unit = { }
) {
    // The margin comes before fillMaxSize, which keeps the fixed-width 320dp card off the edges of
    // small screens.
    Box(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.dialogContentPadding)
            .fillMaxSize()
    ) {
        // This padding follows clip and background, so it spaces the title and content inside the
        // white card.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .width(320.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(Color.White)
                .padding(AppTheme.dimens.dialogContentPadding)
        ) {
            DialogTitle(
                title = title,
                modifier = Modifier.padding(bottom = AppTheme.dimens.titleBottomSpacing),
                color = titleColor,
                style = style
            )
            // content runs in ColumnScope, so callers can use Column-only modifiers on their
            // children.
            content()
        }
    }
}

@Composable
fun DialogContent(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.dialogPadding)
    ) {
        DialogTitle(title = title)
        // The fixed gap reuses titleBottomSpacing, the same value DialogFrameWrapContent applies
        // as the title's bottom padding.
        Spacer(modifier = Modifier.height(AppTheme.dimens.titleBottomSpacing))
        content()
    }
}

@Composable
fun DialogTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = OnboardingDialogTitleColor,
    style: TextStyle = typography.h1,
    textAlign: TextAlign = TextAlign.Start
) {
    // The caller's modifier is applied first, so any padding it carries sits outside the
    // full-width text.
    val mod = modifier.fillMaxWidth().testTag(DIALOG_TITLE_TEST_TAG)
    Text(
        modifier = mod,
        text = title,
        color = color,
        textAlign = textAlign,
        style = style
    )
}

@Composable
fun DialogButtonActions(
    primaryButton: @Composable () -> Unit = {},
    secondaryButton: @Composable () -> Unit = {}
) {
    // The Column fills the width, so aligning the Row to End places the buttons at the trailing
    // edge.
    Column(
        modifier = Modifier
            .padding(AppTheme.dimens.dialogPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        Row(modifier = Modifier.align(Alignment.End)) {
            // Primary is emitted first, so in left-to-right layouts it appears to the left of the
            // secondary button.
            primaryButton()
            secondaryButton()
        }
    }
}
