/*
 * Wraps an Activity as a no-argument callback that finishes it and removes its whole task.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import android.app.Activity

@Suppress("OPT_IN_USAGE")
private class FinishActivityAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.finishAndRemoveTask()
    }
}
