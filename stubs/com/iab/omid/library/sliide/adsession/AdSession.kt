// Stand-in for the IAB Open Measurement SDK ad-session API (com.iab.omid.library.sliide.adsession),
// which no registry serves: sessions, configurations and events are checked as the SDK's public
// API documents and recorded in Omid.log.
package com.iab.omid.library.sliide.adsession

import android.view.View
import android.webkit.WebView
import com.iab.omid.library.sliide.Omid
import java.lang.ref.WeakReference
import java.util.UUID

enum class CreativeType { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }

enum class ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }

enum class Owner { NATIVE, JAVASCRIPT, NONE }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank()) { "Name is null or empty" }
            require(version.isNotBlank()) { "Version is null or empty" }
            return Partner(name, version)
        }
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    webView: WebView,
    val contentUrl: String?,
    val customReferenceData: String?,
) {
    val webView = WeakReference(webView)

    companion object {
        @JvmStatic
        fun createHtmlAdSessionContext(
            partner: Partner,
            webView: WebView,
            contentUrl: String?,
            customReferenceData: String?,
        ) = AdSessionContext(partner, webView, contentUrl, customReferenceData)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean,
        ): AdSessionConfiguration {
            require(impressionOwner != Owner.NONE) { "Impression owner is none" }
            require(
                impressionOwner == Owner.JAVASCRIPT ||
                    (creativeType != CreativeType.DEFINED_BY_JAVASCRIPT && impressionType != ImpressionType.DEFINED_BY_JAVASCRIPT)
            ) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            return AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts)
        }
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    val adSessionId: String = UUID.randomUUID().toString()
    internal var adEvents: AdEvents? = null
    private var adView: WeakReference<View>? = null
    var started = false
        private set
    var finished = false
        private set

    fun registerAdView(view: View?) {
        check(!finished) { "AdSession is finished" }
        adView = view?.let { WeakReference(it) }
        Omid.record("registerAdView $adSessionId")
    }

    fun start() {
        if (started || finished) return
        started = true
        Omid.record("start $adSessionId ${configuration.creativeType} ${context.contentUrl}")
    }

    fun finish() {
        if (finished) return
        finished = true
        adView = null
        Omid.record("finish $adSessionId")
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession {
            check(Omid.isActive()) { "Method called before OM SDK activation" }
            return AdSession(configuration, context).also { Omid.record("createAdSession ${it.adSessionId}") }
        }
    }
}

class AdEvents private constructor(private val session: AdSession) {

    fun loaded() {
        check(!session.finished) { "AdSession is finished" }
        Omid.record("loaded ${session.adSessionId}")
    }

    fun impressionOccurred() {
        check(!session.finished) { "AdSession is finished" }
        Omid.record("impressionOccurred ${session.adSessionId}")
    }

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession): AdEvents {
            check(adSession.adEvents == null) { "AdEvents already exists for AdSession" }
            check(!adSession.finished) { "AdSession is finished" }
            return AdEvents(adSession).also { adSession.adEvents = it }
        }
    }
}
