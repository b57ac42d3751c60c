/*
 * Builds the content of the disable (offboarding) screen: selectable feedback reasons, a free-text
 * comment field with a character limit, and cancel and disable button labels. It reads the cached
 * settings configuration. When that configuration has a headlines toggle config, all text and the
 * limit come from its offboarding section. Otherwise it falls back to string resources and a fixed
 * limit of 250. Every reason starts unselected and the comment text starts empty. getDomainResult
 * wraps the built model in a success result.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import javax.inject.Inject

class DisableSettingsRepository @Inject constructor(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
) {
    /**
     * The cached configuration may be null. A null configuration and a configuration without a
     * headlines toggle config both take the resource-based branch.
     */
    suspend fun createDisableSettingsModel(): DisableSettingsModel {
        val cacheSettingsConfiguration = cacheSettingsConfigurationDataSource
            .getSettingsConfiguration()
        val headlinesToggleConfig = cacheSettingsConfiguration?.headlinesToggleConfig
        return if (headlinesToggleConfig != null) {
            // Each configured reason becomes an unselected option. An empty reasons list yields no
            // options; it does not fall back to the default array.
            val feedbackOptionsConfig = headlinesToggleConfig
                .offboardingConfig
                .reasons
                .map { FeedbackOption(title = it, isSelected = false) }

            val autoFeedbackModel = AutoFeedbackModel(
                title = headlinesToggleConfig
                    .offboardingConfig
                    .title,
                description = headlinesToggleConfig
                    .offboardingConfig
                    .description,
                feedbackOptions = feedbackOptionsConfig
            )
            // One value feeds both the enforced limit and its display text. For example, a
            // maxLength of 500 sets charLimit to 500 and passes "500" twice into the format
            // string.
            val manualFeedbackCharLimit = headlinesToggleConfig
                .offboardingConfig
                .additionalComments
                .maxLength

            // The comment field starts empty; let then wraps this model together with the
            // auto-feedback model and the button labels.
            ManualFeedbackModel(
                title = headlinesToggleConfig
                    .offboardingConfig
                    .additionalComments
                    .label,
                placeholderText = headlinesToggleConfig
                    .offboardingConfig
                    .additionalComments
                    .placeholder,
                feedbackType = headlinesToggleConfig
                    .offboardingConfig
                    .additionalComments
                    .optionalText,
                charLimit = manualFeedbackCharLimit,
                charLimitDisplay = stringResolver.resolveFormattedArgs(
                    R.string.settings_disable_action_char_limit,
                    manualFeedbackCharLimit.toString(),
                    manualFeedbackCharLimit.toString(),
                ),
                feedbackText = "",
            ).let {
                // The button labels also come from the offboarding config, so this branch uses no
                // string resources except the limit format.
                DisableSettingsModel(
                    autoFeedback = autoFeedbackModel,
                    manualFeedback = it,
                    actionItemConfig = ActionItemConfig(
                        cancel = headlinesToggleConfig
                            .offboardingConfig
                            .cancelButtonText,
                        disable = headlinesToggleConfig
                            .offboardingConfig
                            .disableButtonText,
                    )
                )
            }
        } else {
            // The default description is formatted with the app name from the running app.
            val defaultAutoFeedbackModel = AutoFeedbackModel(
                title = stringResolver.resolveString(R.string.settings_disable_feedback_title),
                description = stringResolver.resolveFormatted(
                    R.string.settings_disable_feedback_description,
                    appInfoUtil.getAppName(),
                ),
                feedbackOptions = stringResolver
                    .resolveStringArray(R.array.settings_disable_feedback_options)
                    .map { FeedbackOption(title = it, isSelected = false) },
            )
            // The fallback limit of 250 appears both here and as the two display arguments below,
            // so changing it means updating all three.
            ManualFeedbackModel(
                title = stringResolver.resolveString(R.string.settings_disable_feedback_manual_title),
                placeholderText = stringResolver.resolveString(R.string.settings_disable_feedback_manual_desc),
                feedbackType = stringResolver
                    .resolveString(R.string.settings_disable_feedback_manual_optional),
                charLimit = 250,
                charLimitDisplay = stringResolver.resolveFormattedArgs(
                    R.string.settings_disable_action_char_limit,
                    "250",
                    "250",
                ),
                feedbackText = "",
            ).let {
                // The fallback button labels are resolved from resources, matching the
                // resource-based texts above.
                DisableSettingsModel(
                    autoFeedback = defaultAutoFeedbackModel,
                    manualFeedback = it,
                    actionItemConfig = ActionItemConfig(
                        cancel = stringResolver.resolveString(R.string.settings_disable_action_cancel),
                        disable = stringResolver.resolveString(R.string.settings_disable_action_disable)
                    )
                )
            }
        }
    }

    /**
     * Always returns Success, even when no configuration is cached, because the fallback branch
     * always produces a model.
     */
    suspend fun getDomainResult() =
        DomainResult.Success(createDisableSettingsModel())
}
