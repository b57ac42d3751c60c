/*
 * Holds a session token; the private installation id still counts in equality.
 */
package com.lanvora.headlines.v2.data.network.authentication.model

public data class SessionDto(
    val token: String,
    private val installationId: String = ""
)
