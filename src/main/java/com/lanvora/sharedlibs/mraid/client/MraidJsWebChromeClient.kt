package com.lanvora.sharedlibs.mraid.client

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MraidJsWebChromeClient is used to handle the JavaScript console messages and send
 * them to the eventListener
 */
internal class MraidJsWebChromeClient(
    private val eventListener: ValuationEngineBaseListener
) : WebChromeClient() {

    //==============================================================================================
    // WebChromeClient API
    //==============================================================================================

    /**
     * onConsoleMessage is used to send JavaScript console messages as debug log events to
     * the eventListener
     */
    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        // A null message produces no debug event, but it is still passed to the superclass below.
        message?.let { it ->
            val locale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss", locale)
            val now = simpleDateFormat.format(Date())
            val messageLevel = it.messageLevel()
            val sourceId = it.sourceId().split("/").first()
            val lineNumber = it.lineNumber()
            val messageText = it.message()
            // Produces lines such as "14:03:27 [LOG] source:12 | text", timestamped in local time
            // with the default locale.
            val newMessage = "$now [$messageLevel] $sourceId:$lineNumber | $messageText"
            eventListener(MraidSdkEvent.DebugLog(newMessage))
        }

       // The superclass result is returned, so the platform's default console handling is kept.
       return super.onConsoleMessage(message)
    }
}
