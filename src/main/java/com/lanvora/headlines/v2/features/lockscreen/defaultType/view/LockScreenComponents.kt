/*
 * Builds the default lock screen's Compose pieces: a fixed-width call-to-action label, a stacked
 * time and date clock, and the "more news" pill button. The button's width, label, enabled state
 * and red-dot badge all come from LockScreenViewState. If either the banner or the MPU content is
 * loading, the button is disabled, shows its loading label and hides the badge. Previews copy one
 * shared MoreNewsButtonModel with different flags, and the test-tag constants let UI tests find
 * the button and badge.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x87
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.lockscreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMoreNewsButtonFullWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMoreNewsButtonSmallWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.view.NativeTextClockView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton

/**
 * Shared base that the button previews copy with overrides. With hasFullWidth = false, the small,
 * min-width layout is used unless a preview overrides it.
 */
private val moreNewsButtonModelPreview = MoreNewsButtonModel(
    loadingProgressLabel = "Loading",
    loadingCompletedLabel = "More News",
    hasBadge = false,
    showBadge = false,
    hasFullWidth = false
)

/**
 * Strings for testTag lookups in UI tests. MORE_NEWS_BUTTON_TEST_TAG and RED_DOT_BADGE_TEST_TAG
 * are applied to the button and badge below.
 */
const val MPU_TITLE_TEST_TAG = "MPUTitleTestTag"
const val MPU_PUBLISHER_TEST_TAG = "MPUPublisherTestTag"
const val MORE_NEWS_BUTTON_TEST_TAG = "MoreNewsButtonTestTag"
const val RED_DOT_BADGE_TEST_TAG = "RedDotBadgeTestTag"

/**
 * Draws a label in a column exactly 67dp wide that fills the parent's height, so the caller's
 * modifier controls the height, as the 71dp preview does.
 */
@Composable
fun CTAButton(label: String, modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxHeight()
            .width(67.dp)
            .background(color = Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxWidth plus TextAlign.Center centres the label horizontally within the 67dp, and
        // the Row's vertical alignment centres it vertically. A label too long for 67dp wraps onto
        // more lines.
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = TransparentBlack_x87,
            fontSize = FontSize.fontSize16,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}


@Composable
fun TimeAndDate(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Time line. In 24-hour mode, "HH:mm" renders 14:05 as "14:05". In 12-hour mode, "h:mm"
        // renders it as "2:05", with no AM/PM marker and no leading zero on the hour.
        NativeTextClockView(
            textSize = lockscreenDimensions().lockscreenTimeSizeSp,
            true,
            modifier = Modifier.fillMaxWidth(),
            format24Hour = "HH:mm",
            format12Hour = "h:mm"
        )

        // Date line. "EEE, MMMM d" gives an abbreviated weekday, the full month name and the day
        // number without padding. The typeface is loaded from the font resource through the
        // current context each time this composes.
        NativeTextClockView(
            textSize = lockscreenDimensions().lockscreenDateSizeSp,
            true,
            modifier = Modifier.fillMaxWidth(),
            format24Hour = "EEE, MMMM d",
            typeface = ResourcesCompat.getFont(LocalContext.current,
                R.font.product_sans_regular
            )
        )
    }
}

/**
 * height is taken as a Float and converted to dp. onMoreNewsClick is wired straight to the
 * button's onClick, so it fires only while the button is enabled.
 */
@Composable
internal fun MoreNewsButton(
    height: Float,
    viewState: LockScreenViewState,
    onMoreNewsClick: () -> Unit
) {
    // Loading of either content slot is enough. For example, bannerState Empty with mpuState
    // Loading disables the button, switches to the loading label and suppresses the badge.
    val isMpuOrBannerLoading = viewState.bannerState is ContentState.Loading
            || viewState.mpuState is ContentState.Loading

    // With a full-width model, the width is fixed. With a small model, only a minimum width is
    // set, so a longer label can widen the button. With no model at all, there is no width
    // constraint and the button wraps its content.
    val modifier: Modifier = viewState.moreNewsButton?.let {
        if (it.hasFullWidth)
            Modifier.width(getMoreNewsButtonFullWidth().dp)
        else
            Modifier
                .widthIn(min = getMoreNewsButtonSmallWidth().dp)
    } ?: Modifier

    // All five elevation states get the same badgeSize value, so elevation does not change on
    // press, hover, focus or disable. disabledBackgroundColor matches backgroundColor, so the
    // disabled state keeps the same fill. Zero contentPadding leaves the text's vertical padding
    // as the only inner spacing.
    TextButton(
        onClick = onMoreNewsClick,
        modifier = modifier.height(height.dp).testTag(MORE_NEWS_BUTTON_TEST_TAG),
        enabled = !isMpuOrBannerLoading,
        elevation = ButtonDefaults.elevation(
            AppTheme.dimens.badgeSize,
            AppTheme.dimens.badgeSize,
            AppTheme.dimens.badgeSize,
            AppTheme.dimens.badgeSize,
            AppTheme.dimens.badgeSize
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ContentBackgroundColor,
            disabledBackgroundColor = ContentBackgroundColor
        ),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(modifier = Modifier) {
            // Label precedence: the model's label for the current state if non-null, else the
            // matching string resource. For example, a model with loadingProgressLabel = null
            // while loading shows lockscreen_more_news_button_loading. A null model falls back to
            // the resources directly.
            Text(text = viewState.moreNewsButton?.let {
                if (isMpuOrBannerLoading)
                    it.loadingProgressLabel ?: stringResource(id = R.string.lockscreen_more_news_button_loading)
                else
                    it.loadingCompletedLabel ?: stringResource(id = R.string.lockscreen_more_news_button_completed)
            } ?: if (isMpuOrBannerLoading)
                    stringResource(R.string.lockscreen_more_news_button_loading)
            else
                stringResource(R.string.lockscreen_more_news_button_completed),
                    modifier = Modifier.padding(vertical = AppTheme.dimens.smallSpace),
                    color = ContentTextColor,
                    style = typography.h3.copy(
                        fontSize = FontSize.fontSize16,
                        fontWeight = FontWeight.SemiBold
                    )
            )

            // right badge
            viewState.moreNewsButton?.let {
                // The badge needs both model flags true and no loading in progress. That is why
                // the loading preview shows no dot even though hasBadge and showBadge are both
                // set.
                if (it.hasBadge && it.showBadge && !isMpuOrBannerLoading) {
                    val badgeModifier = Modifier
                        .padding(top = AppTheme.dimens.badgeTopPadding)
                        .size(AppTheme.dimens.badgeSize)
                        .testTag(RED_DOT_BADGE_TEST_TAG)
                    Image(
                        resId = R.drawable.lockscreen_ic_badge_red_dot,
                        contentDescription = "red dot",
                        modifier = badgeModifier
                    )
                }
            }
        }
    }
}

/**
 * Both slots are Loading, so this renders the disabled button with the "Loading" label and no
 * badge.
 */
@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p, showSystemUi = false, showBackground = true)
fun MoreNewsButtonLoadingPreview() {
    var moreNewsButtonModel = moreNewsButtonModelPreview.copy(hasBadge = true, showBadge = true)
    MoreNewsButton(
        height = 51f,
        viewState = LockScreenViewState(
            bannerState = ContentState.Loading,
            mpuState = ContentState.Loading,
            moreNewsButton = moreNewsButtonModel
        )
    ) {}
}

@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p, showSystemUi = false, showBackground = true)
fun MoreNewsButtonPreview() {
    // Both slots are Empty, so the button is enabled, shows "More News" and shows the red dot,
    // because both badge flags are on.
    var moreNewsButtonModel = moreNewsButtonModelPreview.copy(hasBadge = true, showBadge = true)
    MoreNewsButton(
        height = 51f,
        viewState = LockScreenViewState(
            bannerState = ContentState.Empty,
            mpuState = ContentState.Empty,
            moreNewsButton = moreNewsButtonModel
        )
    ) {}
}

@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p, showSystemUi = false, showBackground = true)
fun MoreNewsFullWidthPreview() {
    // Same as the enabled preview, except the button takes the fixed full width from
    // getMoreNewsButtonFullWidth().
    var moreNewsButtonModel = moreNewsButtonModelPreview.copy(hasFullWidth = true, hasBadge = true, showBadge = true)
    MoreNewsButton(
        height = 51f,
        viewState = LockScreenViewState(
            bannerState = ContentState.Empty,
            mpuState = ContentState.Empty,
            moreNewsButton = moreNewsButtonModel
        )
    ) {}
}

@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p, showSystemUi = false, showBackground = true)
private fun CTAButtonPreview() {
    // The 71dp height modifier fills the CTAButton's fillMaxHeight, showing the label centred in
    // that height.
    CTAButton(
        stringResource(R.string.read_button),
        Modifier.height(71.dp)
    )
}

@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p , showSystemUi = true)
fun NotificationsImageButtonPreview() {
    NotificationsImageButton(Modifier, {}, true)
}
