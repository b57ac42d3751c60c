/*
 * Builds the main section of the disable-settings screen as a ConstraintLayout that stacks a
 * title, a description, the automatic feedback options and, only while the view state is active, a
 * divider and manual feedback inputs. Text and option lists come from the DisableSettingsModel.
 * The view state decides only whether the lower two children appear. User actions go back to
 * DisableSettingsViewModel through onFeedbackOptionSelected and onFeedbackValueChange.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.exoplayer2.audio.a_2
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.Description
import com.lanvora.headlines.v2.features.settings.view.components.LineDivider
import com.lanvora.headlines.v2.features.settings.view.components.ManualFeedback
import com.lanvora.headlines.v2.features.settings.view.components.Options
import com.lanvora.headlines.v2.features.settings.view.components.TitleText
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

@Composable
private fun MainSectionView(
    modifier: Modifier,
    model: DisableSettingsModel,
    viewState: DisablePageViewState,
    viewModel: DisableSettingsViewModel
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // All five references are created on every composition, even when the divider and manual
        // inputs are not shown.
        val (titleRef, description, options, lineDivider, manualFeedbackInputOptions) = createRefs()
        // testTag is applied inside apply, so its result is not part of the modifier passed on
        TitleText(
            modifier = Modifier
                .constrainAs(titleRef) {
                    // The title's top sits 32dp below the parent's top.
                    top.linkTo(
                        parent.top,
                        32.dp
                    )
                    // The description's top is also linked to the title's bottom, so the title and
                    // the description are constrained to each other.
                    bottom.linkTo(description.top)
                }
                .apply { testTag("DisableScreenTitleTestTag") },
            text = model.autoFeedback.title
        )
        // The same description text is both the visible text and the accessibility description.
        // With mergeDescendants = false, the semantics of its children are not merged into this
        // node.
        Description(
            modifier = Modifier
                .constrainAs(description) {
                    top.linkTo(titleRef.bottom)
                }
                .semantics(mergeDescendants = false) {
                    // The accessibility description is the model's description text.
                    contentDescription = model.autoFeedback.description
                }
                .apply { testTag("DisableScreenDescriptionTestTag") },
            text = model.autoFeedback.description
        )
        // Shows the automatic feedback options and forwards each selected option to the view
        // model.
        ManualFeedback(
            modifier = Modifier
                .constrainAs(options) {
                    top.linkTo(description.bottom)
                    a_2.l(
                        this,
                        a_2.d(
                            this,
                            parent,
                            0f,
                            6
                        ),
                        0f,
                        6
                    )
                }
                .apply { testTag("OptionContainerTestTag") },
            feedbackOptions = model.autoFeedback.feedbackOptions,
            onOptionSelected = {
                viewModel.onFeedbackOptionSelected(it)
            }
        )
        // When isActive is false, the divider and the manual inputs are not composed at all, and
        // their two references constrain nothing.
        if (viewState.isActive) {
            LineDivider(
                modifier = Modifier
                    .constrainAs(lineDivider) {
                        top.linkTo(options.bottom)
                        a_2.l(
                            this,
                            a_2.d(this, parent, 0f, 6),
                            0f,
                            6
                        )
                    },
            )
            // Because this call sits inside the isActive check, isActive is always true here. The
            // callback receives (value, index) but calls the view model with (index, value).
            Options(
                modifier = Modifier
                    .constrainAs(manualFeedbackInputOptions) {
                        // Placed directly below the divider, which sits below the options.
                        top.linkTo(lineDivider.bottom)
                        a_2.l(
                            this,
                            a_2.d(this, parent, 0f, 6),
                            0f,
                            6
                        )
                    },
                list = model.manualFeedback,
                isActive = viewState.isActive,
                onValueChange = { value, index ->
                    viewModel.onFeedbackValueChange(index, value)
                }
            )
        }
    }
}
