/*
 * Holds analytics event names as compile-time string constants, so every caller uses the same
 * spelling for each event. Each value starts with "c_", then an area (ad, dynamic item, dynamic
 * image, content or page), then an action in lower case.
 */
package com.lanvora.headlines.v2.core.analytics

/**
 * A list of analytic event constants
 */
object Events {
    const val EVENT_AD_REQUEST = "c_ad_request"
    const val EVENT_AD_OPPORTUNITY = "c_ad_opportunity"
    const val EVENT_AD_CLICK = "c_ad_click"
    const val EVENT_AD_VIEW = "c_ad_view"
    /**
     * Load outcomes are written as one word after the area, as in "loadfinish" and "loadfail",
     * with no underscore between "load" and the result.
     */
    const val EVENT_AD_LOAD_FINISH = "c_ad_loadfinish"
    const val EVENT_AD_LOAD_FAIL = "c_ad_loadfail"
    const val EVENT_DYNAMIC_ITEM_VIEW = "c_dynamic_item_view"
    const val EVENT_DYNAMIC_ITEM_REQUEST = "c_dynamic_item_request"
    const val EVENT_DYNAMIC_ITEM_CLICK = "c_dynamic_item_click"
    const val EVENT_DYNAMIC_ITEM_LOAD_FINISH = "c_dynamic_item_loadfinish"
    const val EVENT_DYNAMIC_ITEM_LOAD_FAIL = "c_dynamic_item_loadfail"
    const val EVENT_DYNAMIC_IMAGE_REQUEST = "c_dynamic_image_request"
    const val EVENT_DYNAMIC_IMAGE_LOAD_FINISH = "c_dynamic_image_loadfinish"
    const val EVENT_DYNAMIC_IMAGE_LOAD_FAIL = "c_dynamic_image_loadfail"
    const val EVENT_CONTENT_REQUEST = "c_content_request"
    const val EVENT_CONTENT_IMPRESSION = "c_content_impression"
    const val EVENT_CONTENT_CLICK = "c_content_click"
    const val EVENT_CONTENT_LOAD_FAIL = "c_content_loadfail"
    const val EVENT_CONTENT_ITEM_READ_SUCCESS = "c_content_item_read_success"
    const val EVENT_CONTENT_ITEM_READ_FAIL = "c_content_item_read_fail"

    const val EVENT_PAGE_CLOSE = "c_page_close"
    const val EVENT_PAGE_LOADING = "c_page_loading"
    const val EVENT_PAGE_LOAD_FINISH = "c_page_loadfinish"
    const val EVENT_PAGE_BACK = "c_page_back"
    /**
     * The value is "c_page_error", not a "loadfail"-style name like its neighbours, so anything
     * that matches events by value must look for that exact string.
     */
    const val EVENT_PAGE_LOAD_ERROR = "c_page_error"
}
