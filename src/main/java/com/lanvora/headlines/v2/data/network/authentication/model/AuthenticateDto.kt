/*
 * Data object carrying a single token string for authentication.
 */
package com.lanvora.headlines.v2.data.network.authentication.model

data class AuthenticateDto(
    val token: String
)
