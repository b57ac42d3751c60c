package com.lanvora.headlines.v2.data.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

// Logs the outcome of a Remote Config sync and then runs the callback
class RemoteConfigSyncListener<T>(
    val remoteConfig: FirebaseRemoteConfig,
    val onComplete: () -> Unit
) : OnCompleteListener<T> {

    /**
     * The status flags are only logged. onComplete is called unconditionally, so callers cannot
     * tell success from failure through this callback.
     */
    override fun onComplete(task: Task<T>) {
        val successful = task.isSuccessful && task.result != null
        val complete = task.isComplete
        val cancelled = task.isCanceled
        Timber.d("Remote Config sync - successful: $successful, complete: $complete, cancelled: $cancelled")
        onComplete()
    }
}
