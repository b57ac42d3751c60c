/*
 * Bundles the automatic and manual feedback models with the action labels and exposes the chosen
 * option's title.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class DisableSettingsModel(
    val autoFeedback: AutoFeedbackModel,
    val manualFeedback: ManualFeedbackModel,
    val actionItemConfig: ActionItemConfig
) : Serializable {
    /**
     * The first selected option wins; the result is empty when none is selected.
     */
    val selectedFeedbackTitle: String
        get() = autoFeedback.feedbackOptions.firstOrNull { it.isSelected }?.title ?: ""
}
