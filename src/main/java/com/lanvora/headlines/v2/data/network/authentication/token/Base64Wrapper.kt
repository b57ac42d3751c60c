/*
 * Decodes URL-safe Base64 by mapping '-' and '_' back to '+' and '/' before standard decoding.
 */
package com.lanvora.headlines.v2.data.network.authentication.token

import javax.inject.Inject

import android.util.Base64

class Base64Wrapper @Inject constructor() {
    fun decode(value: String): ByteArray = Base64.decode(value.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
}
