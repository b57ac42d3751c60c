/*
 * Holds property key names as compile-time string constants in lower snake case. Unlike the event
 * names in Events, these keys carry no "c_" prefix.
 */
package com.lanvora.headlines.v2.core.analytics

/**
 * A list of constants for different properties we may pass with analytics events
 */
object ItemProperties {
    const val RUN_ID = "run_id"
    const val ID = "id"
    const val STATUS = "status"
    const val INDEX = "index"
    const val ITERATION = "iteration"
    const val CONTENT_POSITION = "content_position"
    const val TITLE = "title"
    const val PUBLISHER = "publisher"
    const val CACHE = "cache"
    const val TYPE = "type"
    const val LAYOUT_TYPE = "layout_type"
    const val DESTINATION = "destination"
    const val PATH = "path"
    /**
     * ANALYTICS_METADATA and METADATA are two separate keys, "analytics_metadata" and "metadata",
     * so a value stored under one is not found under the other.
     */
    const val ANALYTICS_METADATA = "analytics_metadata"
    const val METADATA = "metadata"
    const val HOST = "host"
    const val AD_PLACEMENT = "ad_placement"
    const val TARGET = "target"
    const val BUTTON = "button"
    const val CONTENT_TYPE = "content_type"
    const val LIST = "list"
    const val PLACEMENT_ID = "placement_id"
    const val CAMPAIGN_ID = "campaign_id"
    const val ERROR = "error"
    const val MESSAGE = "message"
    const val HEADER = "header"
    const val SCREEN = "screen"
    const val IS_RETARGET = "is_retarget"
    const val IS_FALLBACK = "is_fallback"
    const val LAYOUT_ID = "layout_id"
    const val APP_ERROR = "app_error"
    const val CATEGORY_ID = "category_id"
    const val SOURCE = "source"
    /**
     * Here the Kotlin name has an ONBOARDING_ prefix that the key itself lacks, giving
     * "retargeted_on". The next constant's key, "onboarding_outcome", keeps the prefix.
     */
    const val ONBOARDING_RETARGETED_ON = "retargeted_on"
    const val ONBOARDING_OUTCOME = "onboarding_outcome"
    const val USER_INPUT = "user_input"
    const val ONBOARDED_ON = "onboarded_on"
}
