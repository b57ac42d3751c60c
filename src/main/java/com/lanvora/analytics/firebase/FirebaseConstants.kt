package com.lanvora.analytics.firebase

/**
 * Maximum number of characters kept from a Firebase event param value.
 */
internal const val FIREBASE_MAX_CHARACTERS = 100
