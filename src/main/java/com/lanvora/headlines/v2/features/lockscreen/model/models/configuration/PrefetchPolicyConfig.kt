/*
 * Joins the pre- and post-engagement configs into one immutable policy value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class PrefetchPolicyConfig(
    val preUserEngagement: PreUserEngagementConfig,
    val postUserEngagement: PostUserEngagementConfig
)
