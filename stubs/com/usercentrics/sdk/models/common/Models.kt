// Stand-in for Usercentrics model enums (com.usercentrics.sdk, not served).
package com.usercentrics.sdk.models.common

enum class UsercentricsLoggerLevel { NONE, ERROR, WARNING, DEBUG }

enum class UsercentricsVariant { DEFAULT, CCPA, TCF }
