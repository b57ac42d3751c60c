/*
 * Splits a dot-separated token, Base64-decodes its first two segments as header and payload using
 * the platform default charset, and parses the payload JSON into a string map.
 */
package com.lanvora.headlines.v2.data.network.authentication.token

import javax.inject.Inject

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import timber.log.Timber

class TokenDecoder @Inject constructor(
    private val base64Wrapper: Base64Wrapper
) {

    fun decodeBase64(value: String): String {
        return String(base64Wrapper.decode(value), Charset.defaultCharset())
    }

    fun decodeToken(token: String): Map<String, String>? {
        val values = token.split(".")
        // Fewer than two segments, such as a token with no dot, skips decoding and returns null.
        if (values.size >= 2) {
            val header = decodeBase64(values[0])
            val payload = decodeBase64(values[1])
            Timber.d("Token Data - $header $payload")
            // Parse errors are logged and turned into a null result instead of being thrown.
            return runCatching {
                Gson().fromJson<Map<String, String>>(payload, object : TypeToken<Map<String, String>>() {}.type)
            }.onFailure {
                Timber.d(it, "Error in Decoding Token")
            }.getOrNull()
        }
        return null
    }

    companion object {
        const val LANVORA_ID = "lanvora_id"
        const val PROFILE_ID = "profile_id"
    }
}
