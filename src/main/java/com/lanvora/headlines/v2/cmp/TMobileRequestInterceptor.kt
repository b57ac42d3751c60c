package com.lanvora.headlines.v2.cmp

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import java.net.URI
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Bridges CMP consent with a WebView page: pushes the stored do-not-sell state into the page's
 * sessionStorage on load, and saves consent when the page requests a toggle URL.
 */
internal class TMobileRequestInterceptor @Inject constructor(
    private val cmpCore: CMPCore,
    @CoroutineScopeIo private val coroutineIo: CoroutineScope,
) : WebViewRequestInterceptor {

    override fun onPageFinished(view: WebView?, url: String) {
        if (view != null) {
            // A null host or malformed URL throws inside this block, so both fall back to the
            // English variant.
            val isSpanishVariant = try {
                val host = URI(url).host
                host.startsWith(SPAIN_PREFIX)
            } catch (e: Throwable) {
                Timber.d("isSpanishVariant - Invalid URL - $e")
                false
            }

            // resetConsent() is called up to twice inside runBlocking, which blocks the calling
            // thread until each call returns.
            val isDoNotSellEnabled =
                runBlocking { (cmpCore.getIABString() == DNS_CONSENT_DENIED_IAB_STRING || cmpCore.getIABString() == DNS_CONSENT_DENIED_NO_NOTICE_IAB_STRING) }
            // Either denied string means do-not-sell is on, so the page gets "DoNotSell";
            // otherwise it gets the localised "Vender" or "Sell".
            val doNotSellState = if (!isDoNotSellEnabled) {
                if (isSpanishVariant) {
                    String.format(DNS_SESSION_STORAGE_VALUE, DNS_SESSION_STORAGE_TRUE_ES)
                } else {
                    String.format(DNS_SESSION_STORAGE_VALUE, DNS_SESSION_STORAGE_TRUE_EN)
                }
            } else {
                String.format(DNS_SESSION_STORAGE_VALUE, DNS_SESSION_STORAGE_FALSE)
            }

            Timber.d("Local Toggle $doNotSellState")

            // The JSON is placed inside single quotes in the script, so it must not contain a
            // single quote.
            view.evaluateJavascript("window.sessionStorage.setItem('${DNS_SESSION_STORAGE_VALUE_KEY}', '$doNotSellState')", null)

        }
    }

    /**
     * Inspects the request URL to see if it's one of the toggle endpoints we handle to determine
     * the toggle state based on the URL.
     *
     * If the URL matches any of these endpoints and the CMP is ready, the appropriate consent
     * state is saved.
     *
     * @param request The request to examine.
     */
    override fun onRequestIntercepted(request: WebResourceRequest?) {
        // Requests arriving before the CMP is ready are ignored, and no toggle is saved for them.
        if (cmpCore.isReady()) {
            val url: String = try {
                // Decoding turns "%20" into a space, so a URL can match the constants below, which
                // contain a literal space. A null request decodes to "null" and matches nothing.
                URLDecoder.decode(request?.url.toString(), UTF_8_ENCODING)
            } catch (exceptions: IllegalArgumentException) {
                ""
            }

            // A URL matching neither constant launches a coroutine that does nothing.
            coroutineIo.launch {
                if (url.contains(DNS_URL_VALUE_TRUE)) {
                    Timber.d("DO NOT SELL = FALSE")
                    cmpCore.updateIABStringForCCPA(false, false)
                } else if (url.contains(DNS_URL_VALUE_FALSE)) {
                    Timber.d("DO NOT SELL = TRUE")
                    cmpCore.updateIABStringForCCPA(true, false)
                }
            }
        }
    }

    companion object {
        // The URL for turning on the toggle
        private const val DNS_URL_VALUE_TRUE = "t-mobile.com/dns&v13=Toggle On"

        // The URL for turning off the toggle
        private const val DNS_URL_VALUE_FALSE = "t-mobile.com/dns&v13=Toggle Off"

        // The `dns` session storage item affects the state of the toggle in the WebView
        private const val DNS_SESSION_STORAGE_VALUE_KEY = "dns"
        /**
         * The %s slot receives one of the three setting values below.
         */
        private const val DNS_SESSION_STORAGE_VALUE =
            "{\"Brand\":\"Assurance\",\"LocaldoNotSellSetting\":\"%s\",\"Origin_URL\":\"https://www.t-mobile.com\",\"Site\":\"Sell_Web\"}"

        private const val DNS_SESSION_STORAGE_TRUE_ES = "Vender"
        private const val DNS_SESSION_STORAGE_TRUE_EN = "Sell"
        private const val DNS_SESSION_STORAGE_FALSE = "DoNotSell"
        private const val SPAIN_PREFIX = "es"
        private const val UTF_8_ENCODING = "UTF-8"

        private const val DNS_CONSENT_DENIED_IAB_STRING = "1YYN"
        private const val DNS_CONSENT_DENIED_NO_NOTICE_IAB_STRING = "1NYN"
    }
}
