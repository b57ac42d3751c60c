/*
 * Decides when to show a review-prompt dialog and drives the follow-up flows through the shared
 * in-app review library. shouldShowDialog reads the remote config and the stored last-shown time
 * from the repository, and compares them with the current time. saveLastShownTime writes the time
 * that the next check measures against, so the caller must call it when the dialog actually
 * appears. A positive answer leads to requestReview and showPlayStoreReview. A negative answer
 * leads to startNegativeAction, which opens a styled feedback form built from the same library
 * config.
 */
package com.lanvora.headlines.v2.features.inappreview

import javax.inject.Inject

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.resources.NeutralCharcoal
import com.lanvora.headlines.v2.features.common.resources.NeutralNight
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.PrimaryColorSkyBlue
import com.lanvora.headlines.v2.features.common.resources.RadioButtonTextColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogConfigModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

class InAppReviewLoveDialogManager @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository,
    private val appInfoUtil: AppInfoUtil,
    private val timeUtil: TimeUtil,
    private val inAppReviewLib: InAppReviewLibManager,
) {
    fun getUiModel(): InAppReviewLoveDialogUiModel? =
        inAppReviewRepository.getDialogUiModel()

    /**
     * Writes the current time as the cached session. shouldShowDialog then switches from the
     * first-appearance rule to the cool-off rule.
     */
    suspend fun saveLastShownTime() {
        inAppReviewRepository.saveSessionTime(timeUtil.getCurrentTimeMillis())
    }

    fun requestReview(
        onSuccess: (() -> Unit)?,
        onFail: (Throwable) -> Unit,
    ) {
        // A null onSuccess is tolerated and simply skipped. The library's failure value is wrapped
        // in a new Throwable before it reaches onFail.
        inAppReviewLib.requestReviewFlow({ onSuccess?.invoke() }, { onFail(Throwable(it)) })
    }

    /**
     * Returns false whenever the config is missing or disabled, or the cardCount is below
     * minSeenCards. A coolOffPeriodHours of 0 also returns false, so 0 turns the dialog off rather
     * than removing the wait.
     */
    suspend fun shouldShowDialog(cardCount: Int): Boolean {
        val config: InAppReviewLoveDialogConfigModel =
            inAppReviewRepository.getDialogConfig()
                ?: return false

        if (
            !config.enabled ||
            cardCount < config.minSeenCards ||
            config.coolOffPeriodHours == 0
        ) {
            return false
        }

        val now = timeUtil.getCurrentTimeMillis()
        val cachedSession = inAppReviewRepository.getCachedSession()

        // Before the first showing, the first-appearance delay counts from the install time
        val hasNeverShownBefore = cachedSession == null || cachedSession == 0L
        // A stored value of 0L counts the same as no value at all. So a zeroed session can never
        // fall into the cool-off branch.
        if (hasNeverShownBefore) {
            val installationTime = appInfoUtil.getLastUpdateTime()
            // With firstAppearanceHours 0, this is true as soon as now reaches the time returned
            // by getLastUpdateTime.
            return now >= installationTime + timeUtil.hoursToMillis(config.firstAppearanceHours.toLong())
        }

        // Example: with coolOffPeriodHours 24, the dialog is allowed again once now is at least
        // the cached time plus hoursToMillis(24).
        val coolOffEndTime = cachedSession + timeUtil.hoursToMillis(config.coolOffPeriodHours.toLong())
        return now >= coolOffEndTime
    }

    /**
     * Does nothing when the repository has no library config. Otherwise, the closing callback
     * finishes the passed activity.
     */
    fun showPlayStoreReview(activity: Activity) {
        inAppReviewRepository.getLibConfig()?.let { config ->
            inAppReviewLib.launchReviewFlow(
                activity,
                config.submitSuccessMessage,
            ) { activity.finish() }
        }
    }

    /**
     * Returns early when there is no library config. In that case onDismiss is never invoked, so
     * callers cannot rely on it to clean up.
     */
    fun startNegativeAction(
        activity: Activity,
        onDismiss: (() -> Unit)?,
    ) {
        val config = inAppReviewRepository.getLibConfig() ?: return

        val inAppReviewLibStyle = InAppReviewStyleModel(
            titleStyle = typography.h4.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialBlack,
            ),
            subtitleStyle = typography.h5.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = NeutralNight,
            ),
            optionsTitleStyle = typography.h5.copy(
                lineHeight = 16.sp,
                color = RadioButtonTextColor,
            ),
            optionsTextStyle = typography.h5.copy(
                lineHeight = 16.sp,
                color = RadioButtonTextColor,
            ),
            manualFeedbackTitleStyle = typography.h5.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = NeutralCharcoal,
            ),
            manualFeedbackTextColor = MaterialBlack,
            manualFeedbackHintTextColor = NeutralSlate,
            submitButtonTextStyle = typography.h5.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White,
            ),
            submitButtonBackgroundColor = PrimaryColorSkyBlue,
        )

        // Submit and header-close clicks are no-ops here. Only the dismiss callback passed below
        // reaches the caller.
        val inAppReviewLibCallbacks = InAppReviewCallbacks(
            onSubmit = {},
            onHeaderCloseClick = {},
        )

        inAppReviewLib.showFeedbackDialog(
            activity,
            InAppReviewDialogModel(
                dataModel = config,
                styleModel = inAppReviewLibStyle,
                callbacks = inAppReviewLibCallbacks,
            ),
            onDismiss ?: {},
        )
    }
}
