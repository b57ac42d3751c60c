/*
 * Builds the shared pieces of the lock screen: icon action buttons, the notification and topic
 * shortcuts, parts of a native ad, tooltip bubbles, a full-screen tap catcher and an in-app update
 * dialog. BottomLeftImage and BottomRightImage turn a configured enum value into one of the phone,
 * browser, camera or unlock buttons. All of those draw through the private LockscreenActionButton,
 * so they share one size and modifier chain. Both tooltip views wrap ToolTipContent and add a
 * tinted pointer drawable. The test-tag constants are attached with Modifier.testTag so UI tests
 * can find nodes by these strings.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.toBitmap
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.SuccessResult
import com.lanvora.headlines.v2.features.common.composables.EmptySpace
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.drawableImage
import com.lanvora.headlines.v2.features.common.resources.imageModifier
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.features.common.resources.NeutralNight
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentCategoryRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize
import com.lanvora.headlines.v2.features.lockscreen.view.resources.NativeAdCtaButtonRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubtitleTextColor
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import java.util.Locale

/**
 * Tag strings matched by UI tests; each must stay unique, because a test looks a node up by the
 * exact value.
 */
const val PHONE_ICON_TEST_TAG = "PhoneIconTestTag"
const val INTERNET_ICON_TEST_TAG = "InternetIconTestTag"
const val CAMERA_ICON_TEST_TAG = "CameraIconTestTag"
const val NOTIFICATIONS_SHORTCUT_TEST_TAG = "NotificationsShortcutTestTag"
const val NOTIFICATION_BADGE_TEST_TAG = "NotificationBadgeTestTag"
const val CUSTOMIZE_CONTENT_TEST_TAG = "CustomizeContentTestTag"
const val GET_STARTED_BTN_TEST_TAG = "GetStartedBtnTestTag"
const val BANNER_TEST_TAG = "BannerTestTag"
const val ADAPTIVE_BANNER_TEST_TAG = "AdaptiveBannerTestTag"
const val BANNER_IMAGE_TEST_TAG = "BannerImageTestTag"
const val TITLE_COLUMN_TEST_TAG = "TitleColumnTestTag"
const val MPU_IMAGE_TEST_TAG = "MPUImageTestTag"
const val MPU_TEST_TAG = "MPUTestTag"
const val IN_APP_UPDATE_DIALOG_TITLE_TEST_TAG = "InAppUpdateDialogTitleTestTag"
const val IN_APP_UPDATE_DIALOG_DESCRIPTION_TEST_TAG = "InAppUpdateDialogDescriptionTestTag"
const val UPDATE_NOW_TEST_TAG = "UpdateNowTestTag"
const val REMIND_LATER_TEST_TAG = "RemindLaterTestTag"
const val MAYBE_LATER_BTN_TEST_TAG = "MaybeLaterBtnTestTag"
const val UNLOCK_IMAGE_TEST_TAG = "UnlockImageTestTag"
const val TOOL_TIP_TEST_TAG = "ToolTipTestTag"
const val IN_APP_UPDATE_TOOLTIP_TEST_TAG = "InAppUpdateTooltipTestTag"

/**
 * Modifier order sets the hit area. The fixed size comes first and clickable is applied before
 * padding, so the whole LockscreenActionButtonSize square reacts to taps while the icon is drawn
 * inset by iconPadding.
 */
@Composable
private fun LockscreenActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Int,
    contentDescription: String,
    testTag: String
) {
    drawableImage(
        icon,
        contentDescription,
        modifier = modifier
            .size(LockscreenActionButtonSize)
            .imageModifier()
            .clickable { onClick() }
            .padding(AppTheme.dimens.iconPadding)
            .testTag(testTag)
    )
}

/**
 * Maps every BottomLeftActionModel value to a button. The when is exhaustive over the enum, so
 * adding a value will not compile until a branch is added. NONE draws EmptySpace and ignores both
 * modifier and onClick.
 */
@Composable
fun BottomLeftImage(
    modifier: Modifier = Modifier,
    bottomLeftAction: BottomLeftActionModel,
    onClick: () -> Unit
) {
    when (bottomLeftAction) {
        BottomLeftActionModel.CAMERA -> CameraImage(modifier,onClick)
        BottomLeftActionModel.DIAL -> PhoneImage(modifier,onClick)
        BottomLeftActionModel.BROWSER -> BrowserImage(modifier,onClick)
        BottomLeftActionModel.NONE -> EmptySpace()
    }
}

/**
 * Same mapping for the right slot, but UNLOCK does not receive onClick, so a tap on that button
 * reaches no caller code. NONE ignores modifier and onClick.
 */
@Composable
fun BottomRightImage(
    modifier: Modifier = Modifier,
    bottomRightAction: BottomRightActionModel,
    onClick: () -> Unit
) {
    when (bottomRightAction) {
        BottomRightActionModel.CAMERA -> CameraImage(modifier,onClick)
        BottomRightActionModel.UNLOCK -> UnlockImage(modifier)
        BottomRightActionModel.BROWSER -> BrowserImage(modifier,onClick)
        BottomRightActionModel.NONE -> EmptySpace()
    }
}

/**
 * Phone button, described as "phone" to accessibility services and tagged PHONE_ICON_TEST_TAG.
 */
@Composable
fun PhoneImage(
    modifier: Modifier = Modifier,
    onPhoneClick: () -> Unit
) {
    LockscreenActionButton(
        modifier = modifier,
        onClick = onPhoneClick,
        R.drawable.lockscreen_ic_phone,
        "phone",
        PHONE_ICON_TEST_TAG
    )
}

/**
 * Browser button, described as "browser" and tagged INTERNET_ICON_TEST_TAG.
 */
@Composable
fun BrowserImage(
    modifier: Modifier = Modifier,
    onBrowserClick: () -> Unit
) {
    LockscreenActionButton(
        modifier = modifier,
        onClick = onBrowserClick,
        R.drawable.lockscreen_ic_internet,
        "browser",
        INTERNET_ICON_TEST_TAG
    )
}

/**
 * Camera button, used by both bottom slots and tagged CAMERA_ICON_TEST_TAG.
 */
@Composable
fun CameraImage(
    modifier: Modifier = Modifier,
    onCameraClick: () -> Unit
) {
    LockscreenActionButton(
        modifier = modifier,
        onClick = onCameraClick,
        R.drawable.lockscreen_ic_camera,
        "camera",
        CAMERA_ICON_TEST_TAG
    )
}

/**
 * Unlock button whose click handler is an empty lambda, so it is still clickable but runs nothing.
 */
@Composable
private fun UnlockImage(
    modifier: Modifier = Modifier
) {
    LockscreenActionButton(
        modifier = modifier,
        onClick = {},
        R.drawable.lockscreen_ic_unlock,
        "unlock device",
        UNLOCK_IMAGE_TEST_TAG
    )
}

/**
 * The shortcut tag goes on RoundIcon's outer Box, not on the icon. The red dot carries its own
 * NOTIFICATION_BADGE_TEST_TAG.
 */
@Composable
fun NotificationsImageButton(
    modifier: Modifier,
    onNotificationsClick: () -> Unit,
    showBadge: Boolean
) {
    RoundIcon(
        modifier = modifier.testTag(NOTIFICATIONS_SHORTCUT_TEST_TAG),
        icon = R.drawable.lockscreen_ic_notification,
        iconDescription = "open notifications",
        showBadge = showBadge,
        onClick = onNotificationsClick
    )
}

/**
 * Stacks the icon and an optional badge in one Box. The badge is declared second, so it is drawn
 * above the icon.
 */
@Composable
fun RoundIcon(
    modifier: Modifier,
    icon: Int,
    iconDescription: String,
    onClick: () -> Unit,
    showBadge: Boolean
) {
    Box(modifier = modifier) {
        drawableImage(
            icon,
            iconDescription,
            modifier = Modifier.imageModifier().clickable { onClick() }.padding(AppTheme.dimens.iconPadding)
        )
        // The badge node exists only while showBadge is true, so a test can check for the badge
        // tag being absent. The badge is pushed right by 36.dp of start padding and pinned to the
        // top-end of its box. It reuses iconDescription as its description.
        if(showBadge) {
            Box(
                modifier = Modifier
                    .padding(start = 36.dp)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopEnd
            ) {
                drawableImage(
                    R.drawable.lockscreen_ic_badge_red_dot,
                    iconDescription,
                    modifier = Modifier.testTag(NOTIFICATION_BADGE_TEST_TAG)
                )
            }
        }
    }
}

/**
 * Here padding comes before clickable, so the allPadding ring around the icon does not respond to
 * taps; only the inner area does.
 */
@Composable
fun CustomizeContentImageButton(modifier: Modifier, onCustomizeContentClick: () -> Unit) {
    drawableImage(
        id = R.drawable.lockscreen_ic_customize_content,
        contentDescription = "customise your topics",
        modifier = modifier.imageModifier()
            .padding(AppTheme.dimens.allPadding)
            .clickable { onCustomizeContentClick() }
            .testTag(CUSTOMIZE_CONTENT_TEST_TAG)
    )
}

/**
 * Uppercases with Locale.ROOT so the label does not depend on the device locale; for example
 * "news" always becomes "NEWS". The pill is drawn in the caller's color and the text is cut to one
 * ellipsized line.
 */
@Composable
fun AdBadge(
    modifier: Modifier = Modifier,
    category: String,
    color: Color
) {
    val categoryName: String = category.uppercase(Locale.ROOT)
    Box(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(contentCategoryRadius)
            )
    ) {
        Text(
            text = categoryName,
            modifier = Modifier.padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.verticalPadding,
                end = AppTheme.dimens.horizontalPadding,
                bottom = AppTheme.dimens.verticalPadding
            ),
            color = ContentTextColor,
            style = typography.caption.copy(
                fontSize = FontSize.fontSize10,
                letterSpacing = ContentTitleLetterSpacing,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Both fontSize and lineHeight pass through getNonScaledSp before use. With the defaults it shows
 * an empty string on at most one line, ellipsized.
 */
@Composable
fun NativeAdSubtitle(
    modifier: Modifier = Modifier,
    text: String = "",
    maxLines: Int = 1,
    fontSize: TextUnit = FontSize.fontSize12,
    lineHeight: TextUnit = ContentDescriptionLineHeight,
) {
    Text(
        text = text,
        modifier = modifier,
        color = SubtitleTextColor,
        style = typography.caption.copy(
            fontSize = fontSize.getNonScaledSp(),
            lineHeight = lineHeight.getNonScaledSp(),
            fontWeight = FontWeight.Medium
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}

/**
 * Adds vertical padding after the caller's modifier, so the padding sits inside any size the
 * caller sets. Text is capped at two lines by default.
 */
@Composable
fun NativeAdTitle(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 2
) {
    Text(
        text = text,
        modifier = modifier
            .padding(top = AppTheme.dimens.verticalPadding, bottom = AppTheme.dimens.verticalPadding),
        color = ContentTextColor,
        style = typography.caption.copy(
            fontSize = FontSize.fontSize16.getNonScaledSp(),
            lineHeight = ContentTitleLineHeight.getNonScaledSp(),
            fontWeight = FontWeight.Medium
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}

/**
 * Loads the image itself through Coil and draws nothing until a bitmap exists.
 */
@Composable
fun NativeAdImageWithBlur(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    val imageRequest = getImageRequest(imageUrl)
    // The key is imageUrl, so the load runs on entry into composition and again whenever a new
    // imageUrl is passed to the same instance.
    LaunchedEffect(imageUrl) {
        // execute suspends until the request finishes. Only a SuccessResult updates state, so a
        // failed load leaves the composable empty. The drawable is turned into a Bitmap and then
        // an ImageBitmap for Image.
        val result = context.imageLoader.execute(imageRequest)
        if (result is SuccessResult) {
            imageBitmap = result.drawable.toBitmap().asImageBitmap()
        }
    }
    // The caller's modifier is applied only inside this branch, so the ad area takes no space
    // before the first successful load. After a new imageUrl, the previous bitmap stays on screen
    // until the new load succeeds.
    imageBitmap?.let { bitmap ->
        Box(modifier = modifier) {
            // Blurred background with crop
            Image(
                bitmap = bitmap,
                contentDescription = "Native Ad image",
                modifier = Modifier
                    .fillMaxSize()
                    .blur(10.dp),
                contentScale = ContentScale.Crop
            )
            // Actual image fitted without cropping
            Image(
                bitmap = bitmap,
                contentDescription = "Native Ad image",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * rememberAsyncImagePainter loads the URL asynchronously and redraws when it arrives. The
 * NeutralNight background comes before clip, so the square background is not rounded; only the
 * image drawn after the clip gets the 15.dp default corners. ContentScale.Inside only shrinks the
 * logo to fit and never enlarges it.
 */
@Composable
fun NativeAdLogo(
    modifier: Modifier = Modifier,
    imageUrl: String,
    size: Dp = AppTheme.dimens.logoSize,
    corner: Dp = 15.dp
) {
    val painter = rememberAsyncImagePainter(imageUrl)
    Image(
        painter = painter,
        contentDescription = "Native Ad logo",
        modifier = modifier
            .width(size)
            .height(size)
            .background(color = NeutralNight)
            .clip(RoundedCornerShape(corner)),
        contentScale = ContentScale.Inside
    )
}

/**
 * Background, then padding, then clickable: the rounded fill covers the ctaPadding, but only the
 * area inside the padding takes clicks. The line height equals the 14 sp font size, and the title
 * is ellipsized on one line.
 */
@Composable
fun NativeAdCtaButton(
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    backgroundColor: Color = Gunmetal,
    ctaTitle: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(NativeAdCtaButtonRadius))
            .padding(AppTheme.dimens.ctaPadding)
            .clickable { onClick() }
    ) {
        Text(
            text = ctaTitle,
            color = textColor,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSize = FontSize.fontSize14.getNonScaledSp(),
            lineHeight = FontSize.fontSize14.getNonScaledSp()
        )
    }
}

/**
 * Pointer above, bubble below. The column grows with its content up to maxHeight. The pointer is
 * shifted down 1.dp so it overlaps the bubble's top edge by that amount.
 */
@Composable
fun CustomizeTopicsToolTipView(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    title: String,
    message: String,
    color: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight().heightIn(max = maxHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        drawableImage(
            id = R.drawable.lockscreen_tooltip_pointer,
            contentDescription = null,
            modifier = Modifier.offset(y = 1.dp),
            alignment = Alignment.TopCenter,
            colorFilter = ColorFilter.tint(color)
        )
        // Three corners are rounded at 8.dp; the top-end corner stays square.
        val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
        ToolTipContent(
            title = title,
            message = message,
            color = color,
            shape = shape,
            onClick = onClick
        )
    }
}

/**
 * Every MotionEvent is passed to onClick, and the filter returns true to claim the gesture, so
 * this modifier keeps getting the later events of that gesture.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.trackTheInputEvent(onClick: (MotionEvent) -> Unit): Modifier =
    pointerInteropFilter {
        onClick(it)
        true
    }

/**
 * Full-size overlay raised to zIndex 10 so it sits above siblings drawn in the same parent and
 * catches touches anywhere. It has a remembered interaction source and no indication, so taps show
 * no visual feedback.
 */
@Composable
fun ToolTipInteraction(
    doAction: (PointerEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .zIndex(10f)
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = {
                doAction.invoke(PointerEvent(emptyList()))
            })
            .pointerInput(Unit) {
                // Keyed on Unit, so this loop starts once for the life of the Box and is not
                // restarted on recomposition.
                awaitPointerEventScope {
                    // Runs until the pointerInput coroutine is cancelled when the Box leaves
                    // composition. awaitPointerEvent returns events even if clickable has consumed
                    // them, so doAction sees every press, move and release.
                    while (true) {
                        doAction.invoke(awaitPointerEvent())
                    }
                }
            }
    )
}

/**
 * Bubble shared by both tooltip views. The caller chooses the shape and fill, and padding sits
 * inside the colored background.
 */
@Composable
internal fun ToolTipContent(
    title: String,
    message: String,
    color: Color,
    shape: RoundedCornerShape,
    onClick: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        // The title is bold and followed by a newline only if it is not blank. For example, title
        // "Tip" with a blank message gives "Tip\n", which ends in an empty line. A blank title
        // with message "Hi" gives just "Hi". If both are blank, the text is empty and only the
        // 12.dp by 8.dp padded bubble remains.
        if (title.isNotBlank()) {
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.SemiBold)
            ) {
                append(title)
                append("\n")
            }
        }
        if (message.isNotBlank()) {
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Normal)
            ) {
                append(message)
            }
        }
    }
    // White 14 sp text on 19 sp lines, applied as the base style under the spans above.
    val textStyle = typography.caption.copy(
        fontSize = FontSize.fontSize14,
        lineHeight = FontSize.fontSize19,
        color = Color.White
    )
    // clickable sits after padding, so only the text area, not the padded rim, triggers onClick.
    Text(
        text = annotatedString,
        modifier = Modifier
            .background(
                color = color,
                shape = shape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clickable { onClick() }
            .testTag(TOOL_TIP_TEST_TAG),
        style = textStyle
    )
}

/**
 * Shows a centered white card on top of a full-screen layer in the caller's color, transparent by
 * default.
 */
@Composable
fun InAppUpdateDialog(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    color: Color = Color.Transparent,
    doAction: (LockScreenAction)  -> Unit
) {
    val systemUiController = rememberSystemBarsController()
    // SideEffect runs after every successful composition, so the bars action is applied again each
    // time this dialog recomposes.
    SideEffect {
        InAppUpdateDialogBarsAction(systemUiController)()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = {})
            .background(color = color),
    ) {
        // fillMaxSize(0.5f) gives half the parent's width and half its height. For example, a 400
        // by 800 dp screen gives a 200 by 400 dp area centered on screen.
        Box(
            modifier = Modifier.fillMaxSize(0.5f).align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.dialogPadding),
                shape = RoundedCornerShape(percent = 25),
                backgroundColor = Color.White
            ) {
                // InAppUpdateDialogContent returns a value that is invoked right away with (),
                // inside the Card's content.
                InAppUpdateDialogContent(
                    inAppUpdateModel = inAppUpdateModel,
                    doAction = doAction
                )()
            }
        }
    }
}

/**
 * Bubble above, pointer below, both aligned to the right edge and tagged as a whole for tests. The
 * column grows with its content up to maxHeight.
 */
@Composable
fun InAppUpdateToolTipView(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    title: String,
    message: String,
    color: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight()
            .heightIn(max = maxHeight)
            .testTag(IN_APP_UPDATE_TOOLTIP_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy((-4).dp),
        horizontalAlignment = Alignment.End
    ) {
        val shape = RoundedCornerShape(8.dp)
        ToolTipContent(
            title = title,
            message = message,
            color = color,
            shape = shape,
            onClick = onClick
        )
        // Start padding of 16.dp adds room to the pointer's left; with End alignment it sits at
        // the right edge. It is tinted with the bubble color so both read as one shape.
        drawableImage(
            id = R.drawable.inappupdate_tooltip_ic_pointer,
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
            colorFilter = ColorFilter.tint(color)
        )
    }
}
