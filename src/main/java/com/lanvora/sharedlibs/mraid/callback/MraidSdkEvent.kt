/*
 * Defines the closed set of MRAID ad events sent to a listener, so a when over them needs no else
 * branch.
 */
package com.lanvora.sharedlibs.mraid.callback

sealed class MraidSdkEvent {
    object AdImpression : MraidSdkEvent()
    data class AdLoadFinished(val url: String?) : MraidSdkEvent()
    object AdUnloaded : MraidSdkEvent()
    data class DebugLog(val message: String) : MraidSdkEvent()
    data class AdLoadFailed(val error: Throwable) : MraidSdkEvent()
    data class AdLoadStarted(val url: String?) : MraidSdkEvent()

    /**
     * Picture and Video each pass their own URL up as url, so callers can read it without checking
     * which kind of click it was.
     */
    sealed class AdClicked(open val url: String) : MraidSdkEvent() {
        data class Picture(val pictureUrl: String) : AdClicked(pictureUrl)
        data class Video(val videoUrl: String) : AdClicked(videoUrl)
    }
}
