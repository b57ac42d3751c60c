/*
 * Lays out the main section of the disable-settings screen as a full-width, black
 * ConstraintLayout. The title, description and option list are stacked from the top, and a divider
 * and a manual feedback field are added below them only while the page view state is active. Texts
 * come from the settings model's autoFeedback and manualFeedback parts. User input goes straight
 * to the view model: option picks through onFeedbackOptionSelected and typed text through
 * onFeedbackValueChange.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.Description
import com.lanvora.headlines.v2.features.settings.view.components.LineDivider
import com.lanvora.headlines.v2.features.settings.view.components.ManualFeedback
import com.lanvora.headlines.v2.features.settings.view.components.Options
import com.lanvora.headlines.v2.features.settings.view.components.TitleText
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

@Composable
fun MainSectionView(
    modifier: Modifier,
    settingsModel: DisableSettingsModel,
    pageViewState: DisablePageViewState,
    viewModel: DisableSettingsViewModel,
) = ConstraintLayout(modifier.fillMaxWidth(1f).background(Color.Black)) {

    // All five references are created on every composition, but divider and manualFeedback are
    // constrained only in the active branch.
    val (title, description, options, divider, manualFeedback) = createRefs()

    TitleText(Modifier.constrainAs(title) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        // Title bottom and description top link to each other, so the two form a vertical chain
        // rather than a one-way stack.
        bottom.linkTo(description.top)

        // fillToConstraints stretches the width between the start and end links, so the title
        // spans the parent and each element below copies its edges.
        width = Dimension.fillToConstraints
    }.testTag("DisableScreenTitleTestTag"), settingsModel.autoFeedback.title)

    Description(Modifier.constrainAs(description) {
        start.linkTo(title.start)
        end.linkTo(title.end)
        top.linkTo(title.bottom)

        width = Dimension.fillToConstraints
    }.testTag("DisableScreenDescriptionTestTag"), settingsModel.autoFeedback.description)

    Options(Modifier.constrainAs(options) {
        start.linkTo(description.start)
        end.linkTo(description.end)
        top.linkTo(description.bottom)

        width = Dimension.fillToConstraints
    }.testTag("OptionContainerTestTag"), settingsModel.autoFeedback.feedbackOptions) { selected ->
        viewModel.onFeedbackOptionSelected(selected)
    }

    // When inactive, nothing below the options links to the parent bottom, so the vertical chain
    // ends at the description.
    if (pageViewState.isActive) {
        LineDivider(Modifier.constrainAs(divider) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The 8.dp margin leaves a gap between the options and the divider.
            top.linkTo(options.bottom, 8.dp)

            width = Dimension.fillToConstraints
        })

        // The callback gets value first and maxLength second, and forwards them to
        // onFeedbackValueChange with maxLength first. The isActive passed here is always true,
        // because the surrounding if has already checked it.
        ManualFeedback(Modifier.constrainAs(manualFeedback) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(divider.bottom)
            bottom.linkTo(parent.bottom)

            width = Dimension.fillToConstraints
        }, settingsModel.manualFeedback, pageViewState.isActive) { value, maxLength ->
            viewModel.onFeedbackValueChange(maxLength, value)
        }
    }
}
