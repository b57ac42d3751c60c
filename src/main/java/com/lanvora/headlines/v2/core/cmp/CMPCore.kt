/*
 * Contract whose suspending calls set up the platform, apply a CCPA opt-out and read or validate
 * the IAB string; isReady alone does not suspend.
 */
package com.lanvora.headlines.v2.core.cmp

interface CMPCore {
    suspend fun initialize()
    suspend fun updateIABStringForCCPA(optedOut: Boolean, fromUserCentrics: Boolean)
    fun isReady(): Boolean
    suspend fun isOptedInByDefault(): Boolean
    suspend fun getIABString(): String
    suspend fun validateIABString(): String
}
