/*
 * Forwards web view load, error, back and close events to the event tracker, and marks the
 * lockscreen content for refresh. Each method wraps its call in an Orbit intent, so the work runs
 * within the container instead of directly in the caller.
 */
package com.lanvora.headlines.v2.features.common.webview.activity

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class WebViewActivityViewModel @Inject constructor(
    private val eventsTracker: WebViewEventTracker,
    private val lockScreenStateUtil: LockScreenStateUtil,
) : ViewModel(), ContainerHost<Unit, Unit> {

    /**
     * Both state and side-effect types are Unit, so there is nothing for the UI to observe; the
     * container only runs the intents.
     */
    override val container: Container<Unit, Unit> = container(Unit)

    fun trackWebViewLoadError(webViewData: WebViewData) = intent {
        eventsTracker.trackError(webViewData)
    }

    fun trackWebViewLoadFinish(webViewData: WebViewData) = intent {
        eventsTracker.trackPageLoadFinish(webViewData)
    }

    /**
     * Back and close take the same arguments and differ only in which tracker method receives the
     * action type.
     */
    fun trackWebViewBack(
        webViewData: WebViewData,
        webViewActionType: WebViewActionType
    ) = intent {
        eventsTracker.trackPageBack(webViewData, webViewActionType)
    }

    fun trackWebViewClose(
        webViewData: WebViewData,
        webViewActionType: WebViewActionType
    ) = intent {
        eventsTracker.trackPageClose(webViewData, webViewActionType)
    }

    /**
     * Only sets the refresh flag to true; nothing in this class clears it.
     */
    fun refreshLockscreenContentOnClose() = intent {
        lockScreenStateUtil.setRefreshState(true)
    }
}
