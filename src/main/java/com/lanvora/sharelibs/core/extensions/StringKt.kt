/*
 * Declares an empty extension on String's companion object that does nothing.
 */
package com.lanvora.sharelibs.core.extensions

public fun String.Companion.requireCompanionReceiver() {}
