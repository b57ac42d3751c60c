package com.lanvora.headlines.v2.features.common.webview.activity

import android.view.View
import com.lanvora.headlines.v2.core.analytics.WebViewActionType

/**
 * Toolbar click handler: [actionId] 0 triggers the back action, any other value closes the page.
 */
internal class ToolbarClickListener(
    private val activity: WebViewActivity,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only the actionId given at construction decides which action
     * runs.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Back passes its action type explicitly, while close passes none and just finishes
            // the activity, untracked.
            0 -> activity.handleBackAction(WebViewActionType.TOOLBAR_ACTION_BACK)
            else -> activity.finish()
        }
    }
}
