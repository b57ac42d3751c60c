/*
 * Puts plain text on the system clipboard under an optional label, replacing the previous primary
 * clip.
 */
package com.lanvora.headlines.v2.features.settings.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun copyToClipboard(context: Context, label: String?, copiedText: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager
    val clip = ClipData.newPlainText(label, copiedText)
    clipboard.setPrimaryClip(clip)
}
