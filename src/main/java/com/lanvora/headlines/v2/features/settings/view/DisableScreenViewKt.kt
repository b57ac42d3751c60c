/*
 * Builds the Compose screen for disabling the feature: a scrolling main section sits above a fixed
 * bottom action bar inside a ConstraintLayout. DisablePage collects the view model's state and
 * side effects and hosts the layout. DisablePageView links the two sections so the main section
 * fills whatever height the bar leaves. Both sections draw nothing until the state holds a
 * DisableSettingsModel, and the bar's buttons call the view model's onCancel or onDisable before
 * hiding the soft keyboard. A fixed sample model feeds a preview path that renders through
 * ConstraintContent without any view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.composables.FullLineDivider
import com.lanvora.headlines.v2.features.common.composables.applyTestTag
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.view.components.RoundedCornerButton
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Tags that UI tests use to find elements; of these, only the Never mind and Disable button tags
 * are applied in this file.
 */
const val DISABLE_BTN_TEST_TAG = "DisableBtnTestTag"
const val DISABLE_SCREEN_DESCRIPTION_TEST_TAG = "DisableScreenDescriptionTestTag"
const val DISABLE_SCREEN_TITLE_TEST_TAG = "DisableScreenTitleTestTag"
const val NEVER_MIND_BTN_TEST_TAG = "NeverMindBtnTestTag"
const val OPTION_CONTAINER_TEST_TAG = "OptionContainerTestTag"

/**
 * Fixed sample content used only by ShowDisableScreenPreview, so the layout can be drawn without a
 * view model; every feedback option starts unselected.
 */
private val disableSettingsModel = DisableSettingsModel(
    AutoFeedbackModel(
        "Please help us \nget better",
        "We want to make Headlines better for you. We'd love to " +
                "hear why you're disabling" +
                "so we can improve our product in the future.",
        listOf(
            FeedbackOption("I Prefer my old lockscreen", false),
            FeedbackOption("Device Performance", false),
            FeedbackOption("Content", false),
            FeedbackOption("Customization", false),
            FeedbackOption("Other", false)
        )
    ),
    ManualFeedbackModel(
        "Anything else",
        "What we can do",
        "Optional",
        250,
        "250/250",
        ""
    ),
    ActionItemConfig("Never mind", "Disable")
)

/**
 * Entry point for showing the Disable Page
 */
@Composable
fun DisablePage(
    appSettingsNavigation: AppSettingsNavigation,
    viewModel: DisableSettingsViewModel = hiltViewModel()
) {
    // Remembered so the scaffold keeps the same state across recompositions.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Created here rather than in MainSectionView so the same ScrollState is shared by the scroll
    // container and by the LaunchedEffect below, which scrolls it.
    val view = rememberScrollState()

    // Narrow screens get a different initial layout behaviour
    val isSmallScreen = LocalConfiguration.current.screenWidthDp < 350

    // The page recomposes whenever the state flow emits, and each read of state.value sees the
    // latest state.
    val state = viewModel.container.stateFlow.collectAsState()

    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful composition, so once the model has loaded the status
    // bar is set to transparent again on each pass; before that, the bar colour is left alone.
    SideEffect {
        if (state.value.disableSettingsModel != null) {
            systemBarsController.applyStatusBarColor(Color.Transparent)
        }
    }

    Theme {
        Scaffold(
            scaffoldState = scaffoldState
        ) {
            // Supplies the scope that DisablePageView uses to create and link its two section
            // references.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                DisablePageView(
                    this,
                    state.value,
                    viewModel,
                    view
                )
            }
        }
    }

    // Keyed on a constant, so this runs once per composition entry and is not restarted by state
    // changes. The scroll happens before collecting, so on narrow screens the view starts at the
    // bottom; the collector then scrolls on SnapToBottomAction and navigates back on cancel or
    // disable.
    LaunchedEffect(key1 = null) {
        if (isSmallScreen) {
            view.animateScrollTo(view.maxValue)
        }
        viewModel.container.sideEffectFlow.collect(SideEffectCollector(isSmallScreen, view, appSettingsNavigation))
    }
}

@Composable
fun ShowDisableScreenView(disableSettingsModel: DisableSettingsModel) {
    // Preview path: the model is drawn directly through ConstraintContent, with no view model,
    // state flow or scroll state involved.
    val modifier = Modifier.fillMaxSize()

    ConstraintLayout(modifier) {
        ConstraintContent(
            disableSettingsModel = disableSettingsModel,
            constraintLayoutScope = this@ConstraintLayout
        )
    }
}

@Composable
fun ShowDisableScreenPreview() {
    // Renders the private sample model, for example five unselected feedback options and the Never
    // mind and Disable labels.
    ShowDisableScreenView(disableSettingsModel)
}

/**
 * Main view of the Disable Page
 */
@Composable
fun DisablePageView(
    scope: ConstraintLayoutScope,
    state: DisablePageViewState,
    model: DisableSettingsViewModel,
    view: ScrollState
) {
    // The main section is stretched between the parent's top and the bottom section's top, while
    // the bottom section is pinned to the parent's bottom, so the bar always stays visible below
    // the scrolling content.
    val (mainSectionViewRef, bottomSectionRef) = scope.createRefs()
    MainSectionView(
        modifier = with(scope) {
            Modifier.constrainAs(mainSectionViewRef) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomSectionRef.top)
                // fillToConstraints sizes the height from the linked anchors instead of from the
                // content; in an 800 dp tall layout with the 76 dp bar, the main section gets 724
                // dp.
                height = Dimension.fillToConstraints
            }
        },
        state = state,
        model = model,
        scrollState = view,
    )
    BottomSectionView(
        modifier = with(scope) {
            Modifier.constrainAs(bottomSectionRef) {
                bottom.linkTo(parent.bottom)
            }
        },
        state = state,
        model = model
    )
}

/**
 * Handles the main section info View of the screen
 */
@Composable
fun MainSectionView(
    modifier: Modifier,
    state: DisablePageViewState,
    model: DisableSettingsViewModel,
    scrollState: ScrollState
) {
    // Nothing is drawn until the state carries a model, so a state without one leaves this area
    // blank.
    state.disableSettingsModel?.let {
        Column(
            modifier = modifier.background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Content is capped at 560 dp wide and centred, so it doesn't stretch edge to edge on
            // wide screens, and the shared scroll state drives its scrolling.
            ScrollableWithFade(
                Modifier
                    .sizeIn(maxWidth = 560.dp)
                    .align(Alignment.CenterHorizontally),
                scrollState = scrollState
            ) {
                // Calls the four-argument MainSectionView overload, which takes the loaded model
                // as its second argument; it is not a recursive call to this function.
                MainSectionView(modifier, it, state, model)
            }
        }
    }
}

@Composable
fun BottomSectionView(
    modifier: Modifier,
    state: DisablePageViewState,
    model: DisableSettingsViewModel
) {
    // Read here because click lambdas can't read composition locals; it can be null, which is why
    // the handlers below use safe calls.
    val keyboard = LocalSoftwareKeyboardController.current
    // As with the main section, the bar only appears once a model is present.
    state.disableSettingsModel?.let {
        // The bar has a fixed height of 76 dp, which DisablePageView relies on to leave the rest
        // of the height to the main section.
        Column(
            modifier = modifier
                .height(76.dp)
                .fillMaxWidth()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Box draws a divider along the top edge of the bar, separating it from the scrolling
            // content.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                FullLineDivider(modifier)
            }
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding
                    )
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Int overload of RoundedCornerShape takes a percentage, so each corner is
                // rounded by 20% of the button's shorter side.
                val roundShape = RoundedCornerShape(20)
                // The view model is told first, then the keyboard is hidden; if no keyboard
                // controller is available, only the view model call happens.
                Button(
                    onClick = {
                        model.onCancel()
                        keyboard?.hide()
                    },
                    modifier = Modifier.applyTestTag(NEVER_MIND_BTN_TEST_TAG),
                    shape = roundShape,
                ) {
                    Text(text = it.actionItemConfig.cancel)
                }

                // Horizontal spacing on both sides keeps the Disable button apart from the Never
                // mind button and the bar's edge.
                val disableButtonModifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalSpacing,
                    end = AppTheme.dimens.horizontalSpacing
                ).applyTestTag(DISABLE_BTN_TEST_TAG)
                // isActive is read from the view state on each recomposition, so the button's
                // active look follows the view model's updates.
                RoundedCornerButton(
                    modifier = disableButtonModifier,
                    buttonText = it.actionItemConfig.disable,
                    isActive = state.isActive,
                    onClick = {
                        model.onDisable()
                        keyboard?.hide()
                    }
                )
            }
        }
    }
}
