/*
 * Lists argument kinds; only STRING changes how the formatter renders a value.
 */
package com.lanvora.sharedlibs.mraid.model

enum class EventArgumentType { STRING, JS_OBJECT, INT, BOOLEAN }
