/*
 * String keys that name content sources, plus a fixed provider id and caller address value.
 */
package com.lanvora.headlines.v2.features.common.utils

const val START_MAGAZINE = "START_MAGAZINE"

const val TABOOLA_SPONSORED = "TABOOLA_SPONSORED"

const val TABOOLA_MAGAZINE = "TABOOLA_MAGAZINE"

const val PROVIDER_ID = "YOUR_PROVIDER_ID"

const val CALLER_REMOTE_ADDRESS = "203.0.113.10"
