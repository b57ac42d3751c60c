package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto

abstract class AuthenticatedResponseDataSource<ParamsT, ResponseT : Any>(
    private val networkCallAuthenticator: NetworkCallAuthenticator<ResponseT>
) {

    abstract suspend fun fetchResponse(token: String, params: ParamsT?): ResponseT?

    suspend fun getAuthenticatedResponse(
        authenticateDto: AuthenticateDto,
        params: ParamsT?
    ): ResponseT? {
        // The authenticator supplies the token to the lambda; fetchResponse runs only inside
        // authenticate, and its null result is passed through.
        return networkCallAuthenticator.authenticate(authenticateDto) {
            fetchResponse(it, params)
        }
    }
}
