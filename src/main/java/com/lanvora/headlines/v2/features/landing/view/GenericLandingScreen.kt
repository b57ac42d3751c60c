/*
 * Builds the landing screen in Compose from the state held by GenericLandingViewModel, and sends
 * user input back to it as LandingAction values. AppLandingScreen collects the view model's state
 * flow, starts a one-time effects job with the navigation callback, resets the system bars after
 * each recomposition, and passes state and an action handler into the themed view. The list of
 * landing items becomes buttons: lock-screen entries become a tall rounded button, and all other
 * actions become flat white two-row buttons. The error view and the size-gated dialog image also
 * report back through the same onAction callback.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.common.resources.ErrorIconColor
import com.lanvora.headlines.v2.features.common.resources.ErrorMessageColor
import com.lanvora.headlines.v2.features.common.resources.Gray
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * Set on the description Text through testTag so UI tests can find that node.
 */
const val DESCRIPTION_TEST_TAG = "DescriptionTestTag"

/**
 * Set on every HeadlinesButton, so a list with several lock-screen items gives several nodes with
 * this tag.
 */
const val GO_TO_BUTTON_TEST_TAG = "GoToButtonTestTag"

/**
 * Set on every TwoRowsImageButton, so tests that match on it may find more than one node.
 */
const val LIST_ITEM_BUTTON_TEST_TAG = "ListItemButtonTestTag"

@Composable
internal fun AppLandingScreen(
    landingNavigation: LandingNavigation,
    model: GenericLandingViewModel = hiltViewModel(),
) {
    // Collecting the flow as Compose state makes the screen recompose each time the container
    // emits a new LandingViewState.
    val state by model.container.stateFlow.collectAsState()

    // The key is constant, so the job starts once when the screen enters composition and is not
    // restarted by recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(null) {
        AppLandingScreenEffectsJob(model, landingNavigation).run()
    }

    val controller = rememberSystemBarsController()

    // SideEffect runs after every successful recomposition, so the system-bar reset is applied
    // again each time the state changes.
    SideEffect {
        SystemBarsResetAction(controller)()
    }

    AppLandingView(state, LandingActionHandler(model))
}

@Composable
private fun AppLandingView(
    state: LandingViewState,
    onAction: (LandingAction) -> Unit,
) {
    HeadlinesTheme {
        // AppLandingViewBody returns a composable lambda, and the trailing parentheses invoke it
        // inside the theme.
        AppLandingViewBody(state, onAction)()
    }
}

@Composable
private fun HeadlinesButton(
    isSelected: Boolean,
    isDisabled: Boolean,
    textRes: Int,
    model: ListItemModel,
    onClick: () -> Unit,
) {
    // Only this lock-screen button uses a rounded shape. The list item buttons use RectangleShape.
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)

    // The button stays enabled unless the item is hard-disabled, and it turns Gray while disabled.
    // isSelected does not affect enabling and is only passed on to the row content.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.buttonTopPadding,
                bottom = AppTheme.dimens.buttonBottomPadding,
            )
            .height(60.dp)
            .testTag(GO_TO_BUTTON_TEST_TAG),
        shape = shape,
        enabled = !isDisabled,
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = Gray,
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.defaultPadding,
        ),
    ) {
        // The row content object is invoked with this RowScope as its receiver, so its children
        // are laid out in the button's row.
        HeadlinesButtonRowContent(model, textRes, isSelected).invoke(this)
    }
}

@Composable
private fun TwoRowsImageButton(
    text: String,
    textRes: Int,
    description: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.White,
    )

    val shape = RectangleShape
    // Zero elevation in the default, pressed and disabled states, together with a white background
    // and a rectangle shape, makes these buttons look like plain list rows rather than raised
    // buttons.
    val elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)

    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.defaultPadding,
        ),
    ) {
        with(TwoRowsImageButtonContent(text, textRes, label, description)) { Content() }
    }
}

@Composable
internal fun AppLandingViewContent(
    modifier: Modifier = Modifier,
    model: AppLandingModel,
    isDeviceTablet: Boolean,
    onAction: (LandingAction) -> Unit,
) {
    // Wraps the column so the content can scroll when it is taller than the screen.
    ScrollableWithFade {
        AppLandingViewContentColumn(modifier, model, isDeviceTablet, onAction)()
    }
}

@Composable
internal fun ColumnScope.LandingDescription(description: String) {
    // The row is centred in the parent column and capped at 400dp wide, so on wide screens the
    // text wraps in a narrow block.
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .widthIn(0.dp, 400.dp)
            .padding(
                start = AppTheme.dimens.descriptionHorizontalPadding,
                top = AppTheme.dimens.defaultPadding,
                end = AppTheme.dimens.descriptionHorizontalPadding,
                bottom = AppTheme.dimens.descriptionBottomPadding,
            ),
    ) {
        Text(
            text = description,
            modifier = Modifier.testTag(DESCRIPTION_TEST_TAG),
            color = NeutralSlate,
            style = typography.body1.copy(lineHeight = 24.sp),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun ColumnScope.LandingScreenContentItems(
    list: List<ListItemModel>,
    isLockScreenEnabled: Boolean,
    isHardDisabled: Boolean,
    onAction: (LandingAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.defaultPadding,
                end = AppTheme.dimens.defaultPadding,
            )
            .widthIn(0.dp, 800.dp),
        Arrangement.Top
    ) {
        // Items are drawn in list order, and an empty list gives an empty column. Only
        // ACTION_LOCKSCREEN gets the HeadlinesButton, and every other action goes to the else
        // branch.
        list.forEach { listItemModel ->
            when (listItemModel.action) {
                ItemAction.ACTION_LOCKSCREEN -> {
                    // fallbackImage is passed as the text resource. The click sends the
                    // isLockScreenEnabled value captured at composition, which is refreshed when
                    // the screen recomposes.
                    HeadlinesButton(
                        isLockScreenEnabled,
                        isHardDisabled,
                        listItemModel.fallbackImage,
                        listItemModel,
                        onClick = { onAction(HeadlinesButtonClick(isLockScreenEnabled)) },
                    )
                }
                else -> {
                    // iconUrl is passed as the text argument. The click reports the item's own
                    // action, so two items with the same action send the same LandingItemClick.
                    TwoRowsImageButton(
                        text = listItemModel.iconUrl,
                        textRes = listItemModel.fallbackImage,
                        description = listItemModel.description,
                        label = listItemModel.label,
                        onClick = { onAction(LandingItemClick(listItemModel.action)) },
                        modifier = Modifier.testTag(LIST_ITEM_BUTTON_TEST_TAG),
                    )
                }
            }
        }
    }
}

/**
 * The dialog image appears only when the smallest screen width is above 320dp. For example, 360
 * shows it, while 320 or 300 shows nothing. Both branches return Unit.
 */
@Composable
internal fun ScreenSizeDependentDialogImageView(
    text: String,
    isTablet: Boolean,
) = when (LocalConfiguration.current.smallestScreenWidthDp > 320) {
    true -> DialogImageView(text, false, isTablet)
    else -> Unit
}

@Composable
internal fun ShowErrorView(
    type: ErrorType,
    onAction: (LandingAction) -> Unit,
) {
    // The retry button uses the theme's primary colour with white content. The panel is white with
    // a primary-coloured title.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = AppTheme.colors.primary,
        contentColor = Color.White,
    )
    // Any retry click, whatever the errorType, sends the single RetryClick action to onAction.
    ErrorStateView(
        errorType = type,
        onRetryAction = { onAction(RetryClick) },
        backgroundColor = Color.White,
        titleTextColor = AppTheme.colors.primary,
        descriptionTextColor = ErrorMessageColor,
        iconTintColor = ErrorIconColor,
        retryButtonColors = buttonColors,
    )
}
