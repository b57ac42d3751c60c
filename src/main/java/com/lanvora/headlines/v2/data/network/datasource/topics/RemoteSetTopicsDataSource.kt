/*
 * Sends a list of topic IDs to the server as the subscribed topics. getResponse takes a token and
 * the IDs and builds one TopicSubscription per ID, each stamped with the current time. It wraps
 * them with an app context made from the token and suspends on setSubscribedTopics, returning the
 * server's response unchanged.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import javax.inject.Inject

import com.google.protobuf.Timestamp
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetSubscribedTopicsRequest
import com.lanvora.headlines.proto.SetSubscribedTopicsResponse
import com.lanvora.headlines.proto.TopicSubscription
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

import java.util.concurrent.TimeUnit

class RemoteSetTopicsDataSource @Inject constructor(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetSubscribedTopicsResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<List<String>, SetSubscribedTopicsResponse>(authenticator) {

    override suspend fun getResponse(
        token: String,
        param: List<String>
    ): SetSubscribedTopicsResponse {
        // IDs keep their list order and duplicates are not removed, and an empty list sends a
        // request with no subscriptions. The time is whole seconds only, for example 5,999 ms
        // becomes 5 seconds. The clock is read once per ID, so IDs in one request can get
        // different seconds.
        val request = SetSubscribedTopicsRequest.newBuilder()
            .setAppContext(appContextFactory.create(token))
            .addAllTopicSubscriptions(
                param.map { topicId ->
                    TopicSubscription.newBuilder()
                        .setTopicId(topicId)
                        .setSubscribedTime(
                            Timestamp.newBuilder()
                                .setSeconds(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                        )
                        .build()
                }
            )
            .build()

        // Any gRPC failure is thrown out of this suspend call, not caught here.
        return headlinesApi.setSubscribedTopics(request)
    }
}
