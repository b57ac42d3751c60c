/*
 * Renders the screen where a user picks content topics and confirms the choice. It is driven by a
 * view model container that exposes a state flow and a side-effect flow. CustomizeContentScreen
 * collects the state and passes it to CustomizeContentView, which sets up the scaffold, snackbar,
 * system bar color and background. CustomizeContentView then hands off to CustomizeContent, which
 * fills the four slots of CustomizeContentColumn with a header, an HTML subtitle, topic chips and
 * an update button. User input travels back as CustomizeAction values through doAction to
 * model.onAction, and the view model's side effects are mapped to navigation callbacks.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.common.composables.CustomizeTopicsContainer
import com.lanvora.headlines.v2.features.common.composables.FullWidthRoundedActionButton
import com.lanvora.headlines.v2.features.common.composables.ScreenBackground
import com.lanvora.headlines.v2.features.common.composables.TitleScreenHeader
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.resources.DialogDescriptionColor
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.Back
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.BackAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicClick
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.UpdateAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.Updated
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.UpdatedAndConsentAccepted

/**
 * Test tag put on the update button so UI tests can locate it.
 */
const val UPDATE_BTN_TEST_TAG = "UpdateBtnTestTag"

/**
 * Lays out the slots top to bottom in a fixed order: header, subtitle, content, then bottom
 * section. Every slot defaults to an empty lambda, so callers may leave any of them out.
 */
@Composable
internal fun CustomizeContentColumn(
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.() -> Unit = {},
    subtitle: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
    bottomSection: @Composable ColumnScope.() -> Unit = {}
) {
    Column(modifier = modifier) {
        header()
        subtitle()
        content()
        bottomSection()
    }
}

/**
 * The view model defaults to a Hilt-provided instance, while the navigation callbacks must always
 * be supplied by the caller.
 */
@Composable
internal fun CustomizeContentScreen(
    model: CustomizeContentViewModel = hiltViewModel(),
    customizeContentNavigation: CustomizeContentNavigation
) {
    val state by model.container.stateFlow.collectAsState()
    CustomizeContentView(
        state = state,
        doAction = model::onAction
    )
    // Keyed on a constant null, so the collector starts once when the screen enters composition
    // and is not restarted by recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(null) {
        // Each of the three side effects maps to exactly one navigation call. Back and Updated
        // both finish through onDone and differ only in its flag, while UpdatedAndConsentAccepted
        // uses onClose instead.
        model.container.sideEffectFlow.throttleFirst(1000).collect { navigationEffect ->
            when (navigationEffect) {
                Back -> {
                    customizeContentNavigation.onDone(false)
                }

                Updated -> {
                    customizeContentNavigation.onDone(true)
                }

                UpdatedAndConsentAccepted -> {
                    customizeContentNavigation.onClose()
                }
            }
        }
    }
}

@Composable
private fun CustomizeContentView(
    state: CustomizeContentScreenState,
    doAction: (CustomizeAction) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    // The snackbar is shown only while the state carries a message resource id. The string is
    // resolved here, outside LaunchedEffect, because stringResource is composable and cannot be
    // called inside the coroutine.
    if (state.snackBarMsgState.localizedMessageResId != null) {
        val message = stringResource(state.snackBarMsgState.localizedMessageResId)
        // Keyed on the whole snackBarMsgState, so a new message state relaunches the effect and
        // shows the snackbar again. Recompositions that keep the same state do not show it a
        // second time.
        LaunchedEffect(state.snackBarMsgState) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
            )
        }
    }

    val systemBarsController = rememberSystemBarsController()

    // SideEffect runs after every successful composition, so the bar appearance follows
    // isCustomSystemColorSupported whenever the state changes.
    SideEffect {
        systemBarsController.updateBarAppearance(
            color = Seagull,
            useColor = state.isCustomSystemColorSupported
        )
    }

    Theme {
        // With custom system colors the scaffold background is transparent; otherwise it is
        // painted Seagull, the same color handed to the system bars.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = {
                SnackbarHost(
                    hostState = scaffoldState.snackbarHostState,
                    modifier = Modifier.navigationBarsPadding(),
                )
            },
            backgroundColor = if (state.isCustomSystemColorSupported) Color.Transparent else Seagull,
        ) {
            // The background image is composed before CustomizeContent, so the content draws on
            // top of it. Without image support, the content gets a white fill instead.
            if (state.isBackgroundImageSupported) {
                ScreenBackground(R.drawable.background_image)
            }

            val backgroundModifier = if (state.isBackgroundImageSupported) {
                Modifier
            } else {
                Modifier
                    .background(Color.White)
            }
            // fillMaxSize plus statusBarsPadding keeps the header below the status bar. Navigation
            // bar padding is added inside CustomizeContent.
            CustomizeContent(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .then(backgroundModifier),
                state = state,
                doAction = doAction
            )
        }
    }
}

/**
 * Fills the column slots from state. Over a background image the header is transparent; otherwise
 * it is Seagull. The topic chips get weight(1f), so they take the height left between subtitle and
 * button, which keeps the button at the bottom. The chips are centered and capped at 630dp wide.
 */
@Composable
private fun CustomizeContent(
    modifier: Modifier = Modifier,
    state: CustomizeContentScreenState,
    doAction: (CustomizeAction) -> Unit
) {
    // Missing config fields fall back to empty strings. The title, subtitle and button label
    // therefore render blank until personalizeScreenConfigModel is present, rather than failing on
    // null.
    CustomizeContentColumn(
        modifier = modifier.navigationBarsPadding(),
        header = {
            val headerTitle = state.personalizeScreenConfigModel?.title ?: ""
            val headerColor = if (state.isBackgroundImageSupported) Color.Transparent else Seagull
            TitleScreenHeader(
                title = headerTitle,
                onBack = { doAction(BackAction) },
                backgroundColor = headerColor
            )
        },
        subtitle = {
            val subtitleText = state.personalizeScreenConfigModel?.description ?: ""
            PickTopicsTitle(text = subtitleText)
        },
        content = {
            CustomizeTopicsContainer(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(maxWidth = 630.dp)
                    .padding(horizontal = AppTheme.dimens.chipsHorizontalPadding),
                topics = state.topics,
                onSelectionChanged = { topic -> doAction(TopicClick(topic)) }
            )
        },
        bottomSection = {
            val bottomButtonText = state.personalizeScreenConfigModel?.actionButton?.label ?: ""
            UpdateButton(
                modifier = Modifier.padding(
                    top = AppTheme.dimens.buttonTopPadding,
                    bottom = AppTheme.dimens.buttonBottomPadding
                ),
                text = bottomButtonText,
                buttonEnabled = state.isUpdateAvailable
            ) {
                // The button is enabled only while isUpdateAvailable is true. Pressing it only
                // sends UpdateAction; any navigation happens later, when the view model emits an
                // effect.
                doAction(UpdateAction)
            }
        }
    )
}

/**
 * Needs the ColumnScope receiver to call align. The text is parsed with AnnotatedString.fromHtml,
 * so markup in the description becomes styling, and an empty description yields empty text.
 */
@Composable
private fun ColumnScope.PickTopicsTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .padding(
                start = AppTheme.dimens.screenHorizontalPadding,
                top = AppTheme.dimens.titleTopPadding,
                end = AppTheme.dimens.screenHorizontalPadding,
                bottom = AppTheme.dimens.titleBottomPadding,
            ),
        textAlign = TextAlign.Center,
        text = AnnotatedString.fromHtml(text),
        color = DialogDescriptionColor,
        style = typography.body1.copy(
            fontSize = 18.sp
        )
    )
}

/**
 * The caller's modifier goes to the button, not the Box. The Box always fills the width, so
 * align(Center) centers the button horizontally.
 */
@Composable
private fun UpdateButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonEnabled: Boolean,
    onUpdate: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        FullWidthRoundedActionButton(
            modifier.align(Alignment.Center),
            text,
            enabled = buttonEnabled,
            testTag = UPDATE_BTN_TEST_TAG,
            onClick = onUpdate
        )
    }
}

/**
 * Renders only an empty Theme, so the preview shows none of the screen's content.
 */
@Preview(showBackground = true)
@Composable
internal fun CustomizeContentViewPreview() {
    Theme {
    }
}
