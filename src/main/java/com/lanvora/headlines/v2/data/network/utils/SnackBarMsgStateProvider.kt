/*
 * Builds snackbar states for the UI, choosing a generic-error or no-connection message from
 * ConnectionTypeUtil.isConnected at each read.
 */
package com.lanvora.headlines.v2.data.network.utils

import javax.inject.Inject

import com.lanvora.headlines.v2.core.R
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil

class SnackBarMsgStateProvider @Inject constructor(private val connectionTypeUtil: ConnectionTypeUtil) {

    val errorState: SnackBarMsgState
        get() = if (connectionTypeUtil.isConnected)
            /**
             * Each read creates a new state with a fresh random id, so the same error shown twice
             * still yields distinct values.
             */
            SnackBarMsgState(
                R.string.something_went_wrong,
                "Something went wrong"
            )
        else
            SnackBarMsgState(
                R.string.no_connection, "You're not connected to " +
                        "the " +
                        "internet"
            )

    companion object {
        // Only the resource id is set, so trackingMessage stays empty.
        @JvmStatic
        fun createFromResId(resId: Int): SnackBarMsgState = SnackBarMsgState(localizedMessageResId = resId)
    }
}
