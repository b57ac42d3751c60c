/*
 * Turns an event argument into JavaScript text: strings get wrapped in double quotes, so hi
 * becomes "hi", while other types pass through unchanged.
 */
package com.lanvora.sharedlibs.mraid.model

internal val EventArgumentFormatter: (EventArgument) -> String = {
    when (it.type) {
        EventArgumentType.STRING -> "\"${it.value}\""
        EventArgumentType.JS_OBJECT -> it.value
        EventArgumentType.INT -> it.value
        EventArgumentType.BOOLEAN -> it.value
    }
}
