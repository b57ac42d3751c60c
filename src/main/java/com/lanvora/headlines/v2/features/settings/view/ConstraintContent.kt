package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.Description
import com.lanvora.headlines.v2.features.settings.view.components.Options
import com.lanvora.headlines.v2.features.settings.view.components.TitleText

/** Preview body of the disable page: the model's title, description and options, without a view model. */
@Composable
internal fun ConstraintContent(disableSettingsModel: DisableSettingsModel, constraintLayoutScope: ConstraintLayoutScope) =
    with(constraintLayoutScope) {
        val (title, description, options) = createRefs()
        TitleText(Modifier.constrainAs(title) { top.linkTo(parent.top) }, disableSettingsModel.autoFeedback.title)
        Description(Modifier.constrainAs(description) { top.linkTo(title.bottom) }, disableSettingsModel.autoFeedback.description)
        Options(Modifier.constrainAs(options) { top.linkTo(description.bottom) }, disableSettingsModel.autoFeedback.feedbackOptions) {}
    }
