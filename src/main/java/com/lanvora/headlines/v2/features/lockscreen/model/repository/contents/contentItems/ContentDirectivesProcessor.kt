package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel

/**
 * An unknown network type maps to Invalid rather than to either real connection type.
 */
fun NetworkConnectionType.toConnectionTypeModel() = when (this) {
    NetworkConnectionType.CELLULAR -> ConnectionTypeModel.Cellular
    NetworkConnectionType.WIFI -> ConnectionTypeModel.Wifi
    NetworkConnectionType.UNKNOWN -> ConnectionTypeModel.Invalid
}
