/*
 * Wraps the Play In-App Review API and a Compose feedback overlay. requestReviewFlow creates a
 * ReviewManager and caches the ReviewInfo it returns, and launchReviewFlow does nothing until that
 * request has succeeded, so the request must come first. launchReviewFlow logs a view, then when
 * the flow completes it shows the message as a toast, logs a submit and calls onFinish.
 * showFeedbackDialog works on its own, adding a full-screen overlay to the activity. Both UI paths
 * hold the activity only through the shared activityRef weak reference.
 */
package com.lanvora.sharedlibs.inappreview

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.view.InAppReviewOverlay
import java.lang.ref.WeakReference

class InAppReviewLibManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val inAppReviewEventTracker: InAppReviewEventTracker,
) : InAppReviewLibManager {
    //region Private properties
    private lateinit var manager: ReviewManager

    /**
     * Assigned only on a successful request, and its initialization gates launchReviewFlow.
     */
    private lateinit var reviewInfo: ReviewInfo

    private var composeView: ComposeView? = null

    /**
     * Shared by both UI paths, so a later launch or dialog replaces the reference an earlier one
     * set.
     */
    private var activityRef: WeakReference<Activity>? = null
    //endregion

    /**
     * Renders the feedback overlay for [dialogModel] without a dismiss callback.
     */
    @Composable
    fun FeedBackOverlay(dialogModel: InAppReviewDialogModel) {
        InAppReviewOverlay(dialogModel)
    }

    //region Public Methods
    override fun requestReviewFlow(onSuccess: () -> Unit, onFail: (String) -> Unit) {
        // Each request builds a new manager, replacing the one a later launch will use.
        manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                onSuccess()
            } else {
                val reviewException = task.exception as ReviewException
                onFail(reviewException.localizedMessage)
            }
        }
    }

    override fun launchReviewFlow(activity: Activity, message: String, onFinish: () -> Unit) {
        // Without a prior successful request this returns silently and onFinish is never called.
        if (::reviewInfo.isInitialized) {
            activityRef = WeakReference(activity)

            val flow = manager.launchReviewFlow(activity, reviewInfo)

            inAppReviewEventTracker.loggFeedBackView()

            // The task result is ignored, so the toast, the submit log and onFinish run however
            // the flow ended.
            flow.addOnCompleteListener { _ ->
                activityRef?.get()?.let { activity ->
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                }

                inAppReviewEventTracker.loggFeedBackSubmit(message)

                onFinish()
            }
        }
    }

    override fun showFeedbackDialog(activity: Activity, model: InAppReviewDialogModel, dismissDialog: () -> Unit) {
        activityRef = WeakReference(activity)
        composeView = ComposeView(context = activity).apply {
            setContent {
                InAppReviewOverlay(model, {
                    // Hides the overlay and clears the view reference on the UI thread; if the Activity
                    // is already gone, composeView stays set until the next dialog replaces it.
                    activityRef?.get()?.runOnUiThread {
                        composeView?.visibility = View.GONE
                        composeView = null
                    }

                    activityRef = null

                    dismissDialog()
                })
            }
        }

        // MATCH_PARENT on both axes makes the overlay cover the activity's existing content.
        activity.addContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    //endregion
}
