package com.lanvora.headlines.v2.core.utils

/**
 * Declares no members, so it only serves as a type to bind or inject.
 */
interface ContentPreloader {
}
