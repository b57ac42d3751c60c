package com.lanvora.sharedlibs.urlevent.network

/**
 * Base URL Retrofit needs for the tracker client; each call gives its full URL with @Url.
 */
data class UrlEventTrackerConfig(val baseUrl: String)
