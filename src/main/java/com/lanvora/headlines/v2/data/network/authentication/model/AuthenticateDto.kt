package com.lanvora.headlines.v2.data.network.authentication.model

internal data class AuthenticateDto(
    val token: String
)
