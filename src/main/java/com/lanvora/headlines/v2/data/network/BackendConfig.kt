/*
 * Holds a backend base URL and a port, which defaults to 443.
 */
package com.lanvora.headlines.v2.data.network

data class BackendConfig(val baseUrl: String, val port: Int = 443)
