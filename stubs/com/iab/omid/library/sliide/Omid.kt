// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.sliide), which no
// registry serves: activation state, script injection, and a log of what it is given.
package com.iab.omid.library.sliide

import android.content.Context
import android.util.Log

object Omid {
    private var active = false

    /** Everything the app handed to the SDK, in order, e.g. "impressionOccurred <session id>". */
    @JvmField
    val log = mutableListOf<String>()

    @JvmStatic
    fun activate(context: Context) {
        active = true
        record("activate ${context.packageName}")
    }

    @JvmStatic
    fun isActive(): Boolean = active

    internal fun record(entry: String) {
        log += entry
        Log.i("OMID", entry)
    }
}

object ScriptInjector {
    /** Puts the script in a script tag right after the opening head (or html) tag, else in front. */
    @JvmStatic
    fun injectScriptContentIntoHtml(scriptContent: String, html: String): String {
        val tag = "<script type=\"text/javascript\">$scriptContent</script>"
        val head = Regex("<head[^>]*>|<html[^>]*>", RegexOption.IGNORE_CASE).find(html)
        Omid.record("injectScript ${scriptContent.length} chars")
        return if (head == null) tag + html else html.substring(0, head.range.last + 1) + tag + html.substring(head.range.last + 1)
    }
}
