/*
 * Listens to every activity lifecycle event in the app, logs each transition through Timber, and
 * ties in-app message listeners to MainActivity. Listeners are registered when MainActivity is
 * created and again on each resume, and unregistered when it stops. Any other activity that is
 * created goes to the device unlocker along with the remembered MainActivity. That activity is
 * null if no MainActivity has been created yet or it has been garbage collected.
 */
package com.lanvora.headlines.v2.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import java.lang.ref.WeakReference
import timber.log.Timber

class ActivityLifecycleListener(
    private val inAppMsgListener: InAppMsgListener,
    private val deviceUnlocker: DeviceUnlocker,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly, so this reference alone never keeps a finished MainActivity from being
     * collected, and get() can then return null.
     */
    private var refActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Timber.d("Activity is created ${activity.localClassName}")
        if (activity is MainActivity) {
            refActivity = WeakReference(activity)
            inAppMsgListener.registerListeners(activity)
        } else deviceUnlocker.unlockDevice(activity, refActivity?.get())
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("Activity is destroyed ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("Activity is paused ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("Activity is resumed ${activity.localClassName}")

        if (activity is MainActivity) {
            inAppMsgListener.registerListeners(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("Activity save instance state ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("Activity is started ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("Activity is stopped ${activity.localClassName}")
        // Balances the registration in onActivityCreated and onActivityResumed, so after a stop
        // the next resume registers the listeners again.
        if (activity is MainActivity) inAppMsgListener.unregisterListeners()
    }
}
