/*
 * Draws a speech-bubble style prompt: a white rounded card with a title, a subtitle and two
 * pill-shaped buttons, plus a small square rotated 45 degrees that pokes out below the card's
 * bottom-left edge as a pointer. The pointer is drawn twice, once behind the card with a shadow
 * and once above it without, so the upper copy covers the card's edge where the two overlap while
 * the lower copy still casts a shadow. The card and the pointer both read their sizes through
 * dialogOuterPadding and pointerSize, so their offsets stay in step. Button clicks go straight to
 * the caller's callbacks.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Concrete
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.inappreview.R
import kotlin.math.sqrt

/**
 * The outer Box fills the available width, but wrapContentHeight shrinks it to the card's height,
 * so the pointers' BottomStart alignment lands on the card's bottom edge.
 */
@Composable
fun InAppReviewLoveDialog(
    title: String,
    subtitle: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val dimens = AppTheme.dimens

    // The same shape feeds both the shadow and the background, so the shadow follows the rounded
    // corners.
    val dialogShape = RoundedCornerShape(dimens.spaceLarge)

    // bottom padding leaves room for the rotated pointer below the dialog
    Box(modifier = modifier
        .padding(horizontal = dialogOuterPadding())
        .padding(bottom = pointerSize() * 0.5f * sqrt(2f))
        .fillMaxSize()
        .wrapContentHeight()) {

        //dialog pointer
        DialogPointer(modifier = Modifier.zIndex(-100f), shadow = true)

        // The shadow uses clip = false so it is not cut off at the card's outline, and the padding
        // comes after the background so the content is inset inside the white area.
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .shadow(4.dp, dialogShape, clip = false, ambientColor = Color.Black, spotColor = Color.Black)
            .background(Color.White, dialogShape)
            .padding(dimens.paddingLarge)
        ) {
            val (refTitle, refSubtitle, refPositiveButton, refNegativeButton) = createRefs()

            DialogTitle(text = title,
                modifier = Modifier
                    .constrainAs(refTitle) {
                        // The title has no vertical link, so it sits at the top of the layout.
                        start.linkTo(parent.start)
                    })
            DialogSubtitle(
                text = subtitle,
                modifier = Modifier
                    .constrainAs(refSubtitle) {
                        start.linkTo(refTitle.start)
                        top.linkTo(refTitle.bottom, margin = dimens.spaceSmall)
                    })

            //positive CTA
            DialogButton(modifier = Modifier
                .constrainAs(refPositiveButton) {
                    // Both buttons link their tops to the subtitle's bottom with the same margin,
                    // so they sit on one row.
                    top.linkTo(refSubtitle.bottom, margin = dimens.spaceLarge)
                    end.linkTo(parent.end, margin = 0.dp)
                },
                text = positiveButtonText, onClick = onPositiveAction, positive = true)

            //negative CTA
            DialogButton(modifier = Modifier.constrainAs(refNegativeButton) {
                top.linkTo(refSubtitle.bottom, margin = dimens.spaceLarge)
                // The negative button is placed relative to the positive one, so the pair stays
                // right-aligned with the positive button last.
                end.linkTo(refPositiveButton.start, margin = dimens.spaceMedium)
            }, text = negativeButtonText, onClick = onNegativeAction, positive = false)
        }

        //dialog pointer
        DialogPointer(modifier = Modifier.zIndex(100f), shadow = false)
    }



}

/**
 * The BoxScope receiver is what allows align, so this can only be called inside a Box.
 */
@Composable
fun BoxScope.DialogPointer(
    modifier: Modifier = Modifier,
    shadow: Boolean

) {
    // A square of side s is shifted down by s/2, which puts its center on the card's bottom edge,
    // and then it is rotated, so its tip reaches s·√2/2 below it. For s = 24 dp that is about 17
    // dp, which matches the outer bottom padding.
    val outerPadding = dialogOuterPadding()
    val pntSize = pointerSize()
    // The horizontal offset is the outer padding plus pointerOffset, which places the pointer at
    // the same inset as the card's left edge.
    Box(
        modifier = modifier
            .offset(AppTheme.dimens.pointerOffset + outerPadding, pntSize * 0.5f)
            .align(Alignment.BottomStart)
            .size(pntSize)
            .rotate(45f)
            .background(Color.White)
            .then(if (shadow) Modifier.shadow(
                4.dp,
                ambientColor = Color.Black,
                spotColor = Color.Black,
                clip = false
            ) else Modifier)
    )
}


@Composable
fun DialogSubtitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // Regular-weight grey text, set smaller than the title.
    Text(
        text = text, modifier = modifier,
        style = typography.h3.copy(
            color = NeutralSlate,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Normal,
        ))
}

@Composable
fun DialogTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // Semibold black text, 20 sp on a 24 sp line.
    Text(
        text = text, modifier = modifier,
        style = typography.h3.copy(
            color = MaterialBlack,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.SemiBold,
        ))
}

@Composable
fun DialogButton(
    text: String,
    positive: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clip comes before clickable so the ripple stays inside the pill shape, and the padding
    // comes after it so the whole padded area responds to taps.
    Row(modifier = modifier
        .border(width = 1.dp, color = Concrete, CircleShape)
        .clip(CircleShape)
        .clickable(onClick = onClick)
        .padding(horizontal = AppTheme.dimens.paddingMedium, vertical = AppTheme.dimens.paddingXSmall),
        verticalAlignment = Alignment.CenterVertically) {
        Text(text = text,
            style = typography.h3.copy(
                color = Color(0xFF3173DE),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            ))
        // A small gap separates the label from the icon.
        Spacer(modifier = Modifier.width(AppTheme.dimens.spaceXSmall))

        // the same thumb icon is rotated to point up for the positive button
        Image(resId = R.drawable.inapp_review_dialog_thumb_down,
            modifier = if(positive) Modifier.rotate(180f) else Modifier,
            contentDescription = "")

    }
}

/**
 * This is composable because it reads AppTheme.dimens, and the dialog's padding and the pointer's
 * offset both depend on it.
 */
@Composable
fun dialogOuterPadding(): Dp {
    return AppTheme.dimens.paddingLarge
}

/**
 * The pointer's side length, reused in the dialog's bottom padding.
 */
@Composable
fun pointerSize(): Dp {
    return AppTheme.dimens.spaceLarge
}

@Preview
@Composable
private fun InAppReviewLoveDialogPreview() {
    // AppTheme provides the dimens that the dialog reads.
    AppTheme {
        InAppReviewLoveDialog(
            title = "Title",
            subtitle = "Subtitle",
            positiveButtonText = "Yes",
            negativeButtonText = "No",
            onPositiveAction = {},
            onNegativeAction = {},
        )
    }
}
