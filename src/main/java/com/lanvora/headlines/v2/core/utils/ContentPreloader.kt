/*
 * Declares a single suspending hook for implementations that load content ahead of use.
 */
package com.lanvora.headlines.v2.core.utils

interface ContentPreloader {
    suspend fun preload()
}
