package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

interface ConnectionTypeUtil {
    val isConnected: Boolean

    val networkType: AppNetworkType

    val connectionType: NetworkConnectionType
}
