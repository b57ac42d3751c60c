/*
 * Lifecycle observer that sets the activity's bottom navigation bar visibility from
 * webViewData.showBottomNavBar on every ON_RESUME, so returning to the screen restores it. All
 * other events are ignored.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lanvora.headlines.v2.core.utils.model.WebViewData

class WebViewResumeObserver(
    val activity: Activity,
    val webViewData: WebViewData,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            activity.applyBottomNavBarVisibility(webViewData.showBottomNavBar)
        }
    }
}
