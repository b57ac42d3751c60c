/*
 * Offers ways to end the lock screen: a callable that finishes it, a helper that marks the view
 * model NOT_RUNNING before finishing and removing the task, and a helper that opens a URL
 * externally.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanvora.headlines.v2.core.utils.ActivityState
import timber.log.Timber

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class LockScreenViewFinish(
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        finishLockScreen(activity, viewModel)
    }
}

/**
 * Opens the URL with an ACTION_VIEW intent in a new task.
 */
internal fun openUrlInBrowser(activity: Activity, url: String) {
    // Any failure while parsing the URL or starting the activity, such as no app handling it, is
    // caught and only logged.
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            // FLAG_ACTIVITY_NEW_TASK lets the view intent start its target in a task separate from
            // the lock screen's.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    } catch (e: Throwable) {
        Timber.d(e, "Cannot start activity for MRAID ad: $url.url")
    }
}

internal fun finishLockScreen(activity: Activity, viewModel: DefaultLockScreenViewModel) {
    viewModel.onActivityStateChanged(ActivityState.NOT_RUNNING)
    activity.finishAndRemoveTask()
}
