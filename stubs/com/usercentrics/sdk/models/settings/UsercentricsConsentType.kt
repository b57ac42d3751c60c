// Stand-in for the Usercentrics consent type (com.usercentrics.sdk, not served).
package com.usercentrics.sdk.models.settings

enum class UsercentricsConsentType { EXPLICIT, IMPLICIT }
