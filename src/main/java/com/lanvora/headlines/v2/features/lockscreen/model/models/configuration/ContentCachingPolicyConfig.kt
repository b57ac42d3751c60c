/*
 * Groups an enabled flag, an interval in seconds and a CachingDuration window.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class ContentCachingPolicyConfig(
    val isEnabled: Boolean,
    val cacheIntervalInSeconds: Long,
    val cacheDuration: CachingDuration,
)
