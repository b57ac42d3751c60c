/*
 * Fires a pixel call by posting the given query parameters through the Retrofit client, and folds
 * every outcome into a NetworkResult so callers never handle exceptions.
 */
package com.lanvora.headlines.v2.data.network.datasource.flashtalking

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import com.lanvora.headlines.v2.data.network.utils.mapToFailureReason

class RemoteFlashTalkingDataSource(private val flashTalkingNetworkClient: FlashTalkingNetworkClient) {
    suspend fun setImagePixel(queryParams: Map<String, String>): NetworkResult<Unit> {
        return try {
            val response = flashTalkingNetworkClient.postImage(queryParams)
            // isSuccessful covers HTTP codes 200 to 299; there is no body to read because the call
            // returns Unit.
            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                NetworkResult.Failure(
                    response.mapToFailureReason()
                )
            }
        } catch (throwable: Throwable) {
            // Any throwable from the call, such as an I/O error, becomes OtherError instead of
            // propagating.
            NetworkResult.Failure(NetworkResultFailureReason.OtherError(throwable))
        }
    }
}
