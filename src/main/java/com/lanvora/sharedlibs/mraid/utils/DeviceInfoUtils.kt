package com.lanvora.sharedlibs.mraid.utils

import javax.inject.Inject

/**
 * Device facts for the MRAID controllers (they hold it but ask nothing of it yet).
 */
class DeviceInfoUtils @Inject constructor()
