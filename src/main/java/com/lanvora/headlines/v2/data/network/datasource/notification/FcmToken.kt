/*
 * Wraps a token string so it travels as one typed request value.
 */
package com.lanvora.headlines.v2.data.network.datasource.notification

data class FcmToken(val token: String)
