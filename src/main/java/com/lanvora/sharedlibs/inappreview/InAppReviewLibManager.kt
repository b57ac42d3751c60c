package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel

/**
 * Contract for Play in-app review: requestReviewFlow must succeed before launchReviewFlow does
 * anything, and showFeedbackDialog works on its own without either.
 */
interface InAppReviewLibManager {

    /**
     * Will request review flow from Google Play.
     * If request is successful will keep the received review info and callback [onSuccess].
     * If not will callback [onFail] with error message.
     */
    fun requestReviewFlow(onSuccess: () -> Unit, onFail: (String) -> Unit = {})


    /**
     * Launches review flow, is a no-op if no review info has been received yet.
     * Callback [onFinish] called when review flow completed.
     */
    fun launchReviewFlow(activity: Activity, message: String, onFinish: () -> Unit)

    /**
     * Shows feedback dialog with the given [model].
     *
     * [model] contains all the texts, colors, and functionality for the dialog.
     * [dismissDialog] will be called when the dialog is dismissed.
     *
     * The dialog provided by this method is a compose view added to the content of the given [activity].
     */
    fun showFeedbackDialog(activity: Activity, model: InAppReviewDialogModel, dismissDialog: () -> Unit)
}
