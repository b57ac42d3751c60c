/*
 * Runs a caller-supplied gRPC call with a session token, and gets a new token from the
 * authenticate endpoint when none is held or the server rejects the current one.
 * ensureAuthenticated first tries the call directly, then falls back to reAuthenticate, which
 * authenticates and repeats the call with the new token. Any remaining exception is folded into a
 * failure result through toFailureReason. A successful re-authentication is returned as
 * NewSessionResponse carrying the new SessionDto, so the caller can keep the fresh token.
 */
package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse
import com.lanvora.headlines.v2.data.network.authentication.model.SessionDto
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import io.grpc.Status
import io.grpc.StatusException
import javax.inject.Inject
import timber.log.Timber

class NetworkCallAuthenticator<ResponseT> @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * Overwritten at the start of every ensureAuthenticated call; its token is what the direct
     * call path sends.
     */
    private lateinit var authenticateDto: AuthenticateDto

    suspend fun ensureAuthenticated(
        authenticateDto: AuthenticateDto,
        grpcCall: suspend (String) -> ResponseT
    ): AuthenticatedResponse<ResponseT> {
        this.authenticateDto = authenticateDto

        return runCatching {
            // An empty token means there is no session yet, so a session is created first instead
            // of sending a call that carries no token.
            if (authenticateDto.token.isNotEmpty()) {
                AuthenticatedResponse.Response(grpcCall(this.authenticateDto.token))
            } else {
                reAuthenticate(
                    grpcCall,
                    authToken = authenticateDto.token
                )
            }
        }.recoverCatching { ex ->
            // Only an unauthenticated status triggers a retry with a fresh session
            if (ex is StatusException && ex.status.code == Status.UNAUTHENTICATED.code) {
                // Only one retry happens: if the retried call also fails with UNAUTHENTICATED,
                // getOrElse reports it as Unauthorized. The retry also runs when the empty-token
                // path failed this way.
                Timber.d("Network call failed due to unauthenticated error. Re-authentication..")

                reAuthenticate(
                    grpcCall = grpcCall,
                    authToken = authenticateDto.token
                )
            } else {
                // Rethrowing keeps the result a failure, so getOrElse maps it instead of retrying.
                throw ex
            }
        }.getOrElse { ex ->
            when {
                // A gRPC status is classified by its code; any other exception, including one
                // thrown inside grpcCall, becomes OtherError.
                ex is StatusException -> AuthenticatedResponse.AuthenticatedCallFailed(
                    ex.toFailureReason()
                )
                else -> AuthenticatedResponse.AuthenticatedCallFailed(
                    NetworkResultFailureReason.OtherError(
                        ex
                    )
                )
            }
        }
    }

    private suspend fun reAuthenticate(
        grpcCall: suspend (String) -> ResponseT,
        authToken: String,
    ): AuthenticatedResponse<ResponseT> {
        val response = authenticate(authToken)

        // The token returned by the server replaces the old one for the call that follows.
        val sessionDto = SessionDto(token = response.authToken)

        return AuthenticatedResponse.NewSessionResponse(
            sessionDto = sessionDto,
            data = grpcCall(sessionDto.token)
        )
    }

    private suspend fun authenticate(authToken: String): AuthenticateResponse {
        return headlinesApi.authenticate(
            createAuthenticationRequest(
                authToken = authToken
            )
        )
    }

    private suspend fun createAuthenticationRequest(authToken: String): AuthenticateRequest {
        return AuthenticateRequest.newBuilder()
            .setAppContext(
                appContextFactory.create(authToken)
            )
            .build()
    }

    /**
     * Codes without a dedicated reason, for example DEADLINE_EXCEEDED, fall through to OtherError.
     */
    private fun StatusException.toFailureReason(): NetworkResultFailureReason {
        return when (status.code) {
            Status.Code.UNAUTHENTICATED -> {
                NetworkResultFailureReason.Unauthorized(this)
            }
            Status.Code.UNAVAILABLE -> {
                NetworkResultFailureReason.Unavailable(this)
            }
            Status.Code.INTERNAL -> {
                NetworkResultFailureReason.InternalError(this)
            }
            Status.Code.NOT_FOUND -> {
                NetworkResultFailureReason.NotFound(this)
            }
            else -> {
                NetworkResultFailureReason.OtherError(this)
            }
        }
    }
}
