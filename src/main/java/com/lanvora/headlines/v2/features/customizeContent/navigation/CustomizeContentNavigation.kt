/*
 * Exit callbacks for the flow: finishing with an app-exit flag, or closing.
 */
package com.lanvora.headlines.v2.features.customizeContent.navigation

interface CustomizeContentNavigation {
    fun onDone(forceExitApp: Boolean)
    fun onClose()
}
