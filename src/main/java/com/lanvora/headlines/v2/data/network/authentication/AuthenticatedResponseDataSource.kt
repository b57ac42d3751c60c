/*
 * Serves as the base for data sources whose calls need a token. A subclass implements getResponse,
 * and getAuthenticatedResponse hands that call to the authenticator, which returns an
 * AuthenticatedResponse.
 */
package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse

abstract class AuthenticatedResponseDataSource<ParamsT, ResponseT : Any>(
    private val authenticator: NetworkCallAuthenticator<ResponseT>
) {

    /**
     * Performs the actual call using the token the authenticator supplies.
     */
    abstract suspend fun getResponse(token: String, params: ParamsT): ResponseT

    suspend fun getAuthenticatedResponse(
        authenticateDto: AuthenticateDto,
        params: ParamsT
    ): AuthenticatedResponse<ResponseT> {
        // The authenticator supplies the token to the lambda; getResponse runs only inside
        // ensureAuthenticated.
        return authenticator.ensureAuthenticated(authenticateDto) {
            getResponse(it, params)
        }
    }
}
