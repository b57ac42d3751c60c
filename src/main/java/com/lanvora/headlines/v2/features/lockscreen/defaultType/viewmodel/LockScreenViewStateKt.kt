/*
 * Maps ContentState to and from a nullable ContentType. Loaded unwraps to its type and every other
 * state gives null, while null maps back to Empty, never to Loading.
 */
@file:JvmName("LockScreenViewStateKt")

package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

internal fun ContentState.toContentType(): ContentType? {
    return if (this is ContentState.Loaded) {
        contentType
    } else {
        null
    }
}

internal fun ContentType?.toContentState(): ContentState {
    return if (this == null) {
        ContentState.Empty
    } else {
        ContentState.Loaded(this)
    }
}
